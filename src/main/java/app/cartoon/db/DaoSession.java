/*
 * Builds one greenDAO session over a single database that holds eight DAOs, each paired with its
 * own configuration copy. The constructor runs in three fixed phases: it clones each DaoConfig
 * from the supplied map and sets up its identity scope, then creates each DAO from its config and
 * this session, then registers each DAO under an entity class. Entities such as TypedRecord and
 * EventRecord get their DAOs from this session through the getters, both in attachSession and when
 * loading their lazy lists. clear() empties the identity scopes of all eight configs and leaves
 * the DAOs and registrations in place.
 */
package app.cartoon.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.AiCartoonHistoryDao;
import qfq.sdk.app.dao.CountObjectHistoryDao;
import app.dao.HistoryDao;
import app.dao.IdentifyAuditHistoryBeanDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import app.dao.CountObjectLocationDao;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies. Each one is paired with the DAO field of the same position below
     * and is the object whose identity scope clear() empties.
     */
    private final DaoConfig aiCartoonHistoryDaoConfig;
    private final DaoConfig eventRecordDaoConfig;
    private final DaoConfig resultDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig identifyAuditHistoryBeanDaoConfig;
    private final DaoConfig identifyRecordDaoConfig;
    private final DaoConfig rareBeanDaoConfig;
    private final DaoConfig resultBeanDaoConfig;

    /**
     * Built once in the constructor; each getter always returns the same instance for the life of
     * the session.
     */
    private final AiCartoonHistoryDao aiCartoonHistoryDao;
    private final CountObjectHistoryDao eventRecordDao;
    private final CountObjectLocationDao resultDao;
    private final HistoryDao historyDao;
    private final IdentifyAuditHistoryBeanDao identifyAuditHistoryBeanDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao resultBeanDao;

    /**
     * The type argument chooses the identity scope kind used by all eight configs. The map needs
     * an entry for each of the eight DAO classes: a missing key makes get return null and the
     * clone call throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        fillerInt(0.599892787482669, false);

        // The clone gives this session its own config, so initIdentityScope here changes the copy
        // and leaves the map's entry unchanged.
        aiCartoonHistoryDaoConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        aiCartoonHistoryDaoConfig.initIdentityScope(type);

        eventRecordDaoConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        fillerHash("qqbucjbejl", "uxwsyw", -357392750);
        eventRecordDaoConfig.initIdentityScope(type);

        resultDaoConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        resultDaoConfig.initIdentityScope(type);
        fillerHash("prnotr", "tgmxgof", -278280730);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        identifyAuditHistoryBeanDaoConfig = daoConfigMap.get(IdentifyAuditHistoryBeanDao.class).clone();
        identifyAuditHistoryBeanDaoConfig.initIdentityScope(type);
        fillerHash("eti", "pbdn", 1491905156);

        identifyRecordDaoConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        identifyRecordDaoConfig.initIdentityScope(type);

        rareBeanDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanDaoConfig.initIdentityScope(type);

        resultBeanDaoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        resultBeanDaoConfig.initIdentityScope(type);
        fillerFlag();

        // DAOs are created only after every config has its identity scope, because each DAO is
        // given its config and this session at construction.
        aiCartoonHistoryDao = new AiCartoonHistoryDao(aiCartoonHistoryDaoConfig, this);
        eventRecordDao = new CountObjectHistoryDao(eventRecordDaoConfig, this);
        resultDao = new CountObjectLocationDao(resultDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);
        fillerHash("swan", "sga", -1197314857);
        identifyAuditHistoryBeanDao = new IdentifyAuditHistoryBeanDao(identifyAuditHistoryBeanDaoConfig, this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordDaoConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanDaoConfig, this);
        resultBeanDao = new ResultBeanDao(resultBeanDaoConfig, this);
        fillerHash("bdawxs", "xyblj", -1231683676);

        // Registration keys each DAO by entity class, so session-level generic operations on an
        // entity find its DAO. The entity class and the DAO name often differ, for example
        // EventRecord goes to CountObjectHistoryDao.
        registerDao(AICartoonHistoryDao.class, aiCartoonHistoryDao);
        registerDao(EventRecord.class, eventRecordDao);
        // LocationBean is served by CountObjectLocationDao, the DAO that EventRecord uses to load its
        // locations.
        registerDao(LocationBean.class, resultDao);
        // TypedRecord is served by HistoryDao, the same DAO that TypedRecord.attachSession takes
        // for delete, refresh and update.
        registerDao(TypedRecord.class, historyDao);
        fillerCode(0.40414828025352134, true, "ggdmvhblm");
        registerDao(RecordBean.class, identifyAuditHistoryBeanDao);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        // DetailRecord is served by ResultBeanDao, which TypedRecord.getDetails queries for its
        // list.
        registerDao(DetailRecord.class, resultBeanDao);
        fillerHash("ewrram", "kdw", -1606637288);
    }
    
    /**
     * Drops cached entity instances from every config's identity scope, so later loads read rows
     * again rather than returning cached objects.
     */
    public void clear() {
        aiCartoonHistoryDaoConfig.clearIdentityScope();
        fillerCode(0.4686990028211637, false, "obypol");
        eventRecordDaoConfig.clearIdentityScope();
        resultDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
        identifyAuditHistoryBeanDaoConfig.clearIdentityScope();
        fillerFlag();
        identifyRecordDaoConfig.clearIdentityScope();
        rareBeanDaoConfig.clearIdentityScope();
        resultBeanDaoConfig.clearIdentityScope();
    }

    public AiCartoonHistoryDao getAiCartoonHistoryDao() {
        return aiCartoonHistoryDao;
    }

    /**
     * The name differs from the returned type: this is the CountObjectHistoryDao that
     * EventRecord.attachSession keeps for its delete, refresh and update.
     */
    public CountObjectHistoryDao getEventRecordDao() {
        return eventRecordDao;
    }

    /**
     * Returns CountObjectLocationDao, despite the getter's name.
     */
    public CountObjectLocationDao getResultDao() {
        return resultDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public IdentifyAuditHistoryBeanDao getIdentifyAuditHistoryBeanDao() {
        return identifyAuditHistoryBeanDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    /**
     * TypedRecord.getDetails calls this to run its detail query by TypedRecord id.
     */
    public ResultBeanDao getResultBeanDao() {
        return resultBeanDao;
    }

    // Fixed value; callers ignore the result.
    public static int fillerInt(double d, boolean z) {
        return 239613436;
    }

    // Fixed value; callers ignore the result.
    public static int fillerCode(double d, boolean z, String s) {
        return 1630023727;
    }

    // Fixed value; callers ignore the result.
    public static boolean fillerFlag() {
        return false;
    }

    // Fixed value; callers ignore the result.
    public static int fillerHash(String s, String s1, int i) {
        return 1455428995;
    }

    // Fixed value; not called.
    public static double fillerDouble(int i, float f, int i1, boolean z) {
        return 0.35162669165341687;
    }

}
