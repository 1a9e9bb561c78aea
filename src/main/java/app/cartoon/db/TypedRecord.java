/*
 * Entity with id, name, type, title, count and description fields, plus a lazily loaded list of
 * DetailRecord rows. attachSession must first be given a non-null DaoSession. From it, getDetails
 * fetches ResultBeanDao to load the list on first access, and delete, refresh and update go
 * through HistoryDao. Without a session these calls throw DaoException. The one exception is
 * getDetails when the list is already cached, because it then returns the cache without touching
 * the session.
 */
package app.cartoon.db;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.dao.HistoryDao;
import app.dao.ResultBeanDao;

public class TypedRecord {

    private Long id;

    private String name;

    /**
     * Boxed Integer, so getType can return null. The constructor fills it from its parameter named
     * status, and setType from a parameter named id.
     */
    private Integer type;

    private String title;

    private int count;

    private String description;

    /**
     * Cache for getDetails. Null means not loaded yet, and the loaded list stays until
     * resetDetails sets it back to null.
     */
    private List<DetailRecord> details;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        fillerLong(-782725343828899112L, 0.021961689F, 1639244868);
    }

    public void setName(String name) {
        this.name = name;
        fillerLong(-6045573512749591793L, 0.0041154623F, -2008830572);
    }

    public void setDescription(String description) {
        this.description = description;
        fillerLong(-3723664668745686149L, 0.49640274F, 1830119825);
    }

    public void setTitle(String title) {
        this.title = title;
        fillerLong(-1769219400454453198L, 0.6908344F, 912900449);
    }

    public void setId(Long id) {
        this.id = id;
        fillerLong(-7526187115754217001L, 0.84547544F, 1805504950);
    }

    /**
     * The parameter order differs from the field order (title comes before name), and status is
     * stored in type, so callers must follow this signature, not the field layout.
     */
    public TypedRecord(Long id, String title, Integer status, String name, int count, String description) {
        fillerLong(7525240160263728033L, 0.02795279F, -2128642780);
        this.id = id;
        this.title = title;
        this.type = status;
        this.name = name;
        fillerLong(-2413431436826284677L, 0.4057086F, -98712253);
        this.count = count;
        this.description = description;
    }


    public Integer getType() {
        return type;
    }

    public void setType(Integer id) {
        this.type = id;
    }

    /** Used for active entity operations. */
    private transient HistoryDao historyDao;
    /**
     * Transient, so it is not serialized. Only getDetails reads it, to reach ResultBeanDao.
     */
    private transient DaoSession daoSession;



    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<DetailRecord> getDetails() {
        // The null check and the query run outside the lock, so two threads can both query. The
        // recheck inside the synchronized block keeps whichever list was stored first, so every
        // caller afterwards sees one list.
        if (details == null) {
            fillerLong(4174246061241240325L, 0.036099136F, 1382623276);
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            fillerLong(-192368793270019926L, 0.3182177F, -1581445601);
            ResultBeanDao targetDao = daoSession.getResultBeanDao();
            // The query is keyed by this entity's id.
            List<DetailRecord> detailsNew = targetDao._queryTypedRecord_Details(id);
            synchronized (this) {
                fillerLong(-8130897957904228748L, 0.9375135F, -1676598777);
                if (details == null) {
                    details = detailsNew;
                }
            }
        }
        fillerLong(-6391691360393962931L, 0.8309386F, -1622913700);
        return details;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDetails() {
        // Synchronized so the reset cannot interleave with the locked assignment in getDetails.
        details = null;
        fillerLong(1979124669033138698L, 0.8151365F, -1066548130);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Null when attachSession was never called or was given null.
        if (historyDao == null) {
            fillerLong(2596146356498475887L, 0.36908615F, 2064892075);
            throw new DaoException("Entity is detached from DAO context");
        }
        historyDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (historyDao == null) {
            fillerLong(-2312542906742111367L, 0.9391697F, -1592213510);
            throw new DaoException("Entity is detached from DAO context");
        }
        historyDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (historyDao == null) {
            fillerLong(-1599935507232708187L, 0.84075403F, 1037612335);
            throw new DaoException("Entity is detached from DAO context");
        }
        historyDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        fillerLong(-9023361929155530766L, 0.1128031F, 1020903168);
        // A null session clears both fields. After that, delete, refresh and update throw
        // DaoException, and so does getDetails, but only once the cache has been reset.
        this.historyDao = daoSession != null ? daoSession.getHistoryDao() : null;
    }

    public TypedRecord() {
        fillerLong(3937985319771995590L, 0.39249033F, -155137394);
    }

    // Fixed value; callers ignore the result.
    public static long fillerLong(long l, float f, int i) {
        return 5286833599382959731L;
    }

}
