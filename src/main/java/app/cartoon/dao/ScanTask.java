package app.cartoon.dao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.history.dao.CountObjectHistoryDao;
import app.history.dao.CountObjectLocationDao;

/**
 * The LocationBean list is loaded lazily by this task's id. delete, refresh, update and
 * getLocations need attach to have been called with a non-null session first.
 */
public class ScanTask {

    private Long id;
    private String name;//名字
    private int type; //类型
    private String path;//路径
    private int count;

    private int flags;

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CountObjectHistoryDao dao;

    private List<LocationBean> locations;

    public ScanTask(Long id, String name, int type, String path, int count,
            int flags) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.path = path;
        this.count = count;
        this.flags = flags;
    }

    public ScanTask() {
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<LocationBean> getLocations() {
        // The query runs outside the lock, so two threads may both query. Only the first result is
        // kept, and later ones are dropped.
        if (locations == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The location DAO is reached through getBeanDao.
            CountObjectLocationDao targetDao = daoSession.getBeanDao();
            List<LocationBean> locationsNew = targetDao._queryResultBean_Locations(id);
            synchronized (this) {
                if (locations == null) {
                    locations = locationsNew;
                }
            }
        }
        // Callers get the cached list itself, so later callers see any edits to it until
        // resetLocations.
        return locations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLocations() {
        locations = null;
    }

    public String getPath() {
        return this.path;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCount() {
        return this.count;
    }

    public int getType() {
        return this.type;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attach(DaoSession dao) {
        this.daoSession = dao;
        // A null session clears both fields. After that, delete, refresh, update and a
        // getLocations call with no loaded list throw DaoException.
        this.dao = dao != null ? dao.getScanTaskDao() : null;
    }

}
