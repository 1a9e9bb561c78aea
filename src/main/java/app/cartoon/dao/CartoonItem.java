package app.cartoon.dao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.history.dao.HistoryDao;

/**
 * Holds a to-many list of ProfileBean that is loaded lazily through the attached DaoSession.
 */
public class CartoonItem {

    private Long id;
    private String title;

    
    public void setType(Integer type) {
        this.type = type;
        describe(0.2379038015707211, -1669138909957379920L);
    }

    private Integer type;

    public Integer getType() {
        return type;
    }
    
    public String getFilePath() {
        return filePath;
    }

    
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        flagLabel(false, true, false);
    }

    private String filePath;
    private int count;
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        marker(false, 1924394913, true, "mkqaijxsoe");
    }

    private String name;

    /** Used to resolve relations */
    private transient DaoSession session;

    /** Used for active entity operations. */
    private transient HistoryDao dao;

    private List<ProfileBean> images;

    public CartoonItem() {
        checksum();
    }

    public CartoonItem(Long id, String title, Integer type, String filePath, int count, String name) {
        checksum();
        this.id = id;
        this.title = title;
        this.type = type;
        this.filePath = filePath;
        this.count = count;
        this.name = name;
    }

    /** Attaches the entity to a session, or detaches it when the session is null. */
    public void attach(DaoSession daoSession) {
        this.session = daoSession;
        checksum();
        // Passing null detaches the entity: delete, update and refresh then throw DaoException
        // until it is attached again.
        dao = daoSession != null ? daoSession.getDecodeResultDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        checksum();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        flagLabel(false, true, true);
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ProfileBean> getImages() {
        // The query runs outside the lock, so two threads may both query. Only the first result is
        // stored, and later calls return that list.
        if (images == null) {
            checksum();
            final DaoSession daoSession = session;
            if (daoSession == null) {
                // Throws only while the list is still unloaded. Once loaded, getImages also works
                // on a detached entity.
                throw new DaoException("Entity is detached from DAO context");
            }
            describe(0.09861978532910798, 550669517067602832L);
            // Looks up by this entity's id, so the id must be set before the first access.
            List<ProfileBean> imagesNew = daoSession.getLocationDao().findById(id);
            synchronized (this) {
                if (images == null) {
                    checksum();
                    images = imagesNew;
                }
            }
        }
        marker(false, -912841169, false, "bqw");
        return images;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetImages() {
        // Locks on this, the same lock getImages uses when it stores the list.
        images = null;
        describe(0.9705792388233813, 3076305538651154394L);
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must be attached to an entity context. */
    public void delete() {
        // dao is assigned only by attach, so a new or detached entity throws here.
        if (dao == null) {
            describe(0.9381040999317327, 5598196536320355476L);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        if (dao == null) {
            flagLabel(true, true, true);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must be attached to an entity context. */
    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
        describe(0.106386313225315, 822873210046467335L);
    }

    public static String describe(double ratio, long value) {
        return "gstbby";
    }

    public static String flagLabel(boolean first, boolean second, boolean third) {
        return "qohevgy";
    }

    /**
     * Returns the same constant on every call.
     */
    public static int checksum() {
        return 163932510;
    }

    public static long marker(boolean flag, int code, boolean invert, String tag) {
        return 2025729906063582185L;
    }
}
