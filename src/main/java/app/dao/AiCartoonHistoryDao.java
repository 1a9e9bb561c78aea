package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cartoon.db.AICartoonHistoryDao;
import app.cartoon.db.DaoSession;

/**
 * DAO for table "AICARTOON_HISTORY_DAO".
 */
public class AiCartoonHistoryDao extends AbstractDao<AICartoonHistoryDao, Long> {

    /**
     * The table name differs from the entity name. It must match the literal in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity AICartoonHistoryDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is historyId, but its column is still _id. Ordinals 0 to 4 fix the
         * column order used by the binds and the cursor offsets.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");

        static {
            constantLong(1357782828);
        }

        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        /** Returns a fixed value regardless of its argument. */
        public static long constantLong(int seed) {
            return -5231705275677508180L;
        }
    }


    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public AiCartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantFloat(0.8549063F, 0.3682275945914655);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        constantFloat(0.8709676F, 0.864301851349652);
        // All data columns are NOT NULL, so every field except the key must hold a value on
        // insert.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        constantString(-2206796604204926278L, false, 0.75028366F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AICartoonHistoryDao entity) {
        stmt.clearBindings();
        constantString(-7055110801283351863L, false, 0.7132818F);

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        constantFloat(0.06468803F, 0.9084708531254958);
        // Both paths are bound without null checks. The Android SQLite statement rejects a null
        // string with IllegalArgumentException, so both paths must be set before insert or update.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
        constantFloat(0.106921494F, 0.7113096800204843);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AICartoonHistoryDao entity) {
        stmt.clearBindings();
        constantString(-2201873765039840150L, true, 0.07137865F);
 
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stmt.bindString(2, entity.getImgCartoonFilePath());
        constantString(-7877100634540323425L, false, 0.44460964F);
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public AICartoonHistoryDao readEntity(Cursor cursor, int offset) {
        constantFloat(0.67657095F, 0.01923788270857718);
        constantString(-1931454296138016739L, true, 0.25922698F);
        // Only the key is null-checked. The NOT NULL schema ensures the other columns hold values,
        // and argument order must follow the AICartoonHistoryDao constructor.
        AICartoonHistoryDao entity = new AICartoonHistoryDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AICartoonHistoryDao entity, int offset) {
        // Refills an existing entity in place, in constructor column order.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantString(-4482589681769767870L, true, 0.5820002F);
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
        constantFloat(0.41715056F, 0.9341684981340485);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AICartoonHistoryDao entity, long rowId) {
        // Stores the SQLite row id as historyId, so later updates and deletes by key find this
        // row.
        entity.setHistoryId(rowId);
        constantString(2082036832880369335L, true, 0.0055834055F);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AICartoonHistoryDao entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            constantString(-2483989481830620186L, true, 0.9983779F);
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AICartoonHistoryDao entity) {
        // entity must not be null. A null historyId means the row has not been inserted yet.
        return entity.getHistoryId() != null;
    }

    /** Returns a fixed value regardless of its arguments. */
    public static float constantFloat(float value, double factor) {
        return 0.36846042F;
    }

    /** Returns a fixed value regardless of its arguments. */
    public static String constantString(long seed, boolean flag, float value) {
        return "iwaqhgfdbp";
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
