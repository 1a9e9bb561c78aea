/*
 * Builds one greenDAO session over a database and gives access to eight DAOs, each built from its
 * own copy of the config passed in. Copying each config gives every session its own identity
 * scope, so two sessions over the same database keep separate entity caches. Each DAO is
 * registered under an entity class so that the session's generic entity calls reach the right DAO.
 * The pairs do not match by name: CartoonItem goes to HistoryDao, ScanRecord to
 * IdentifyAuditHistoryDao and ProfileBean to ResultBeanDao. ScanTask entities hold this session
 * and read their locations through getBeanDao.
 */
package app.cartoon.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.history.dao.CartoonHistoryDao;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.CountObjectLocationDao;
import app.history.dao.HistoryDao;
import app.history.dao.IdentifyAuditHistoryDao;
import app.history.dao.IdentifyRecordDao;
import app.history.dao.RareBeanDao;
import app.history.dao.ResultBeanDao;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cartoonHistoryConfig;
    private final DaoConfig scanTaskConfig;
    private final DaoConfig locationConfig;
    private final DaoConfig historyConfig;
    private final DaoConfig identifyAuditConfig;
    private final DaoConfig identifyRecordConfig;
    private final DaoConfig rareBeanConfig;
    private final DaoConfig resultBeanConfig;

    private final CartoonHistoryDao cartoonHistoryDao;
    private final CountObjectHistoryDao scanTaskDao;
    private final CountObjectLocationDao locationDao;
    private final HistoryDao historyDao;
    private final IdentifyAuditHistoryDao identifyAuditHistoryDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao resultBeanDao;

    /**
     * Every one of the eight DAO classes must be a key in daoConfigMap. A missing key makes get
     * return null, and the clone call on it throws NullPointerException before any DAO exists.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning leaves the shared map's config untouched, so initIdentityScope here and
        // clearIdentityScope in clearAll affect only this session.
        cartoonHistoryConfig = daoConfigMap.get(CartoonHistoryDao.class).clone();
        cartoonHistoryConfig.initIdentityScope(type);

        scanTaskConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        scanTaskConfig.initIdentityScope(type);

        locationConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        locationConfig.initIdentityScope(type);

        historyConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyConfig.initIdentityScope(type);

        identifyAuditConfig = daoConfigMap.get(IdentifyAuditHistoryDao.class).clone();
        identifyAuditConfig.initIdentityScope(type);

        identifyRecordConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        identifyRecordConfig.initIdentityScope(type);

        rareBeanConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanConfig.initIdentityScope(type);

        resultBeanConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        resultBeanConfig.initIdentityScope(type);
        // DAOs are built only after all configs have their identity scope set, because each DAO
        // takes its finished config. Passing this lets the DAOs attach the session to the entities
        // they load, as ScanTask.attach expects.
        cartoonHistoryDao = new CartoonHistoryDao(cartoonHistoryConfig, this);
        scanTaskDao = new CountObjectHistoryDao(scanTaskConfig, this);
        locationDao = new CountObjectLocationDao(locationConfig, this);
        historyDao = new HistoryDao(historyConfig, this);
        identifyAuditHistoryDao = new IdentifyAuditHistoryDao(identifyAuditConfig, this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanConfig, this);

        resultBeanDao = new ResultBeanDao(resultBeanConfig, this);
        // Registration keys are entity classes, not DAO classes. A session call on an entity whose
        // class is not listed here finds no DAO.
        registerDao(CartoonHistory.class, cartoonHistoryDao);
        registerDao(ScanTask.class, scanTaskDao);
        registerDao(LocationBean.class, locationDao);
        registerDao(CartoonItem.class, historyDao);
        registerDao(ScanRecord.class, identifyAuditHistoryDao);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(ProfileBean.class, resultBeanDao);
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public ResultBeanDao getResultBeanDao() {
        return resultBeanDao;
    }

    /**
     * Clears the cache of all eight configs. Entities held before this call are no longer tied to
     * the cache, and later loads build new instances from the database.
     */
    public void clearAll() {
        cartoonHistoryConfig.clearIdentityScope();
        scanTaskConfig.clearIdentityScope();
        locationConfig.clearIdentityScope();
        historyConfig.clearIdentityScope();
        identifyAuditConfig.clearIdentityScope();
        identifyRecordConfig.clearIdentityScope();
        rareBeanConfig.clearIdentityScope();
        resultBeanConfig.clearIdentityScope();
    }

    public CountObjectHistoryDao getScanTaskDao() {
        return scanTaskDao;
    }

    public CartoonHistoryDao getRecordDao() {
        return cartoonHistoryDao;
    }

    /**
     * Returns the location DAO. ScanTask.getLocations calls it to load a task's LocationBean list.
     */
    public CountObjectLocationDao getBeanDao() {
        return locationDao;
    }

    public IdentifyRecordDao getProfileDao() {
        return identifyRecordDao;
    }

    public RareBeanDao getRareDao() {
        return rareBeanDao;
    }

    /**
     * Returns the DAO registered for ScanRecord.
     */
    public IdentifyAuditHistoryDao getRecordDao2() {
        return identifyAuditHistoryDao;
    }
}
