package app.cartoon.db;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import qfq.sdk.app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;

/**
 * Entity whose to-many LocationBean list is loaded through CountObjectLocationDao and cached in locations.
 */
public class EventRecord {

    private Long recordId;

    private String title;

    private int count;

    private String name;

    private int priority;

    private int kind;

    private List<LocationBean> locations;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setCount(int count) {
        this.count = count;
        fillerDouble(0.44583905F, 0.7660675491672574, 0.15457094F);
    }

    public int getCount() {
        return count;
    }

    public void setName(String name) {
        this.name = name;
        fillerDouble(0.60360533F, 0.9645854531928034, 0.2891714F);
    }

    public String getName() {
        return name;
    }

    public void setKind(int kind) {
        this.kind = kind;
        fillerDouble(0.9487461F, 0.003093218831853428, 0.7264117F);
    }

    public int getKind() {
        return kind;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        fillerDouble(0.8103852F, 0.534744071953492, 0.7770373F);
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Stores all six fields as given; the session and DAO stay null until attachSession is called.
     */
    public EventRecord(Long recordId, String title, int count, String name, int priority, int kind) {
        this.recordId = recordId;
        this.title = title;
        fillerDouble(0.14697784F, 0.7139254429031888, 0.27370226F);
        this.count = count;
        this.name = name;
        this.priority = priority;
        this.kind = kind;
    }


    /** Used to resolve relations */
    private transient DaoSession daoSession;


    /** Used for active entity operations. */
    private transient CountObjectHistoryDao eventRecordDao;

    /**
     * No-arg constructor leaves every field at its default, with a null recordId and zero numbers.
     */
    public EventRecord() {
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<LocationBean> getDetails() {
        if (locations == null) {
            // The session is read once into a local so a concurrent detach cannot change it
            // between the null check and the query.
            final DaoSession daoSession = this.daoSession;
            fillerDouble(0.034027576F, 0.46267527250234164, 0.038262784F);
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            fillerDouble(0.084035754F, 0.39191129325601304, 0.83789843F);
            CountObjectLocationDao targetDao = daoSession.getResultDao();
            // The query runs without the lock; if threads race, each may run it, and the
            // synchronized block keeps the first list.
            List<LocationBean> locationsNew = targetDao
                    .queryByResultId(recordId);
            synchronized (this) {
                fillerDouble(0.7179281F, 0.644525237292272, 0.46352732F);
                // This second null check under the lock keeps an already stored list from being
                // overwritten.
                if (locations == null) {
                    locations = locationsNew;
                }
            }
        }
        fillerDouble(0.086957574F, 0.6339649954483051, 0.004494667F);
        return locations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDetails() {
        locations = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // delete, refresh and update throw until attachSession has supplied a non-null session.
        if (eventRecordDao == null) {
            fillerDouble(0.9031459F, 0.7446795348477463, 0.58031553F);
            throw new DaoException("Entity is detached from DAO context");
        }
        eventRecordDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (eventRecordDao == null) {
            fillerDouble(0.8190959F, 0.14146185887601948, 0.55695045F);
            throw new DaoException("Entity is detached from DAO context");
        }
        eventRecordDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (eventRecordDao == null) {
            fillerDouble(0.54029083F, 0.6070680896865893, 0.96037245F);
            throw new DaoException("Entity is detached from DAO context");
        }
        eventRecordDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        fillerDouble(0.41805726F, 0.37144715323847954, 0.23259628F);
        // The DAO is derived from the session, so both are always set or cleared together.
        this.eventRecordDao = daoSession != null ? daoSession.getEventRecordDao() : null;
    }

    // Fixed value; callers ignore the result.
    public static double fillerDouble(float f, double d, float f1) {
        return 0.13938968754723857;
    }
}
