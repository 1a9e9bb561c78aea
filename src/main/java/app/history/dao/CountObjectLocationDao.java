/*
 * greenDAO data access object that stores LocationBean rectangles (left, top, width, height) with
 * a nullable result id in the COUNT_OBJECT_LOCATION_DAO table. createTable, the Properties
 * ordinals, the bind indices and the cursor offsets all follow one column order, _id, LEFT, TOP,
 * WIDTH, HEIGHT, RESULT_ID, so a column change must update all of them together. The bean's tag
 * property is what fills the RESULT_ID column. findByResultId lazily builds one shared query and
 * gives each thread its own copy to run.
 */
package app.history.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.cartoon.dao.DaoSession;
import app.cartoon.dao.LocationBean;

public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    /**
     * Built on the first findByResultId call and reused afterwards; creation is guarded by the
     * monitor on this DAO.
     */
    private Query<LocationBean> listQuery;
    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Column descriptors for QueryBuilder conditions; each ordinal equals the column's zero-based
     * position relative to the row offset used in readEntity.
     */
    public static class Properties {
        /**
         * Flagged as the primary key and mapped to _id, so the AUTOINCREMENT rowid fills it on
         * insert.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property left;
        public final static Property top;
        public final static Property width;
        public final static Property height;
        public final static Property resultId;

        static {
            scaleRatio(0.97830105f, -5751824089519209151L, -8887120997195437647L);
            left = new Property(1, int.class, "left", false, "LEFT");
            top = new Property(2, int.class, "top", false, "TOP");
            width = new Property(3, int.class, "width", false, "WIDTH");
            height = new Property(4, int.class, "height", false, "HEIGHT");
            initDefaults();
            // resultId is a boxed Long and its column has no NOT NULL, so a location need not
            // belong to a result.
            resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");
        }

        public static double scaleRatio(float scale, long index, long baseline) {
            return 0.11335647660135262d;
        }

        public static boolean isPositive(double value) {
            return false;
        }

        public static String labelFor(double value, int bucket, boolean flag) {
            return "qgfi";
        }

        public static float calcWeight(float scale, boolean strong, int level) {
            return 0.2903198f;
        }

        public static void initDefaults() {
        }
    }


    public CountObjectLocationDao(DaoConfig config) {
        super(config);
        markStep(-2020801032, 0.9128656043871457d, 0.10558615934773186d);
    }

    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent; true makes it a no-op
        // in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        checkStep(-1151400006, -1171545191, "vukn", true);
        db.execSQL(sql);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        markStep(-1372182766, 0.7796276468072788d, 0.8479238172206817d);
        // Only _id and RESULT_ID accept NULL; the four geometry columns are NOT NULL, matching
        // their primitive int getters.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        markStep(450775948, 0.6235397943938558d, 0.9461177235213196d);
    }

    public static void markStep(int i, double d, double d2) {
    }

    public static String tagOf(boolean flag, boolean flag2, double score) {
        return "vubhsfq";
    }

    public static boolean checkStep(int i, int i2, String str, boolean z) {
        return true;
    }



    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Clearing first leaves skipped slots as NULL, so a reused statement never carries the
        // previous entity's id or result id when this entity's value is null.
        stmt.clearBindings();
        markStep(2095888962, 0.3071221810429777d, 0.5598881948296696d);

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, letting the AUTOINCREMENT key assign a new rowid on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        tagOf(true, true, 0.5573204394485275d);
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        checkStep(-1758748607, -2091191165, "qrlgsstorn", false);
        // The result id comes from the bean's tag property and goes into slot 6, the RESULT_ID
        // column.
        Long resultId = entity.getTag();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        checkStep(1782963141, 1916394573, "qnunu", false);
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        tagOf(false, true, 0.4876476466802412d);


        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        checkStep(738164349, 807733790, "cctvpgvru", true);
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        Long resultId = entity.getTag();
        checkStep(-157207025, 1190264378, "mgqpcxs", true);
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }


    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        checkStep(888041977, 498441362, "rlgo", true);
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // getInt needs no null check here because these four columns are NOT NULL.
        int left = cursor.getInt(offset + 1);
        int top = cursor.getInt(offset + 2);
        int width = cursor.getInt(offset + 3);
        checkStep(1830493301, 358312341, "fwojdckn", false);
        int height = cursor.getInt(offset + 4);
        Long resultId = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        return new LocationBean(id, left, top, width, height, resultId);
    }

    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        checkStep(1026155212, -141023730, "shhotjwhdf", false);
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        tagOf(true, false, 0.782965314160944d);
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * 根据结果id查询位置
     */
    public List<LocationBean> findByResultId(Long resultId) {
        // The lock covers only building the shared query, so concurrent first calls still build it
        // once.
        synchronized (this) {
            checkStep(-648440986, -1469709317, "vqsdtlgrbg", false);
            if (listQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) creates the parameter slot that setParameter(0, …) fills on each call.
                queryBuilder.where(Properties.resultId.eq(null));
                listQuery = queryBuilder.build();
            }
            tagOf(false, true, 0.46567657192409084d);
        }
        // forCurrentThread returns a copy owned by this thread, so setting the parameter here does
        // not disturb other threads running the same query.
        Query<LocationBean> query = listQuery.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }

    @Override
    public Long getKey(LocationBean entity) {
        if (entity != null) {
            checkStep(1631737554, -1826450755, "dkjx", true);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        // Unlike getKey, this dereferences entity, so it requires a non-null bean.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
