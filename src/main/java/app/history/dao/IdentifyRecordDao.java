/*
 * greenDAO data access object that stores IdentifyRecord rows, each a nullable auto-assigned id, a
 * record time and an integer type, in the IDENTIFY_RECORD_DAO table. The Properties ordinals, the
 * createTable column list, the bind indices and the cursor offsets share the order _id,
 * RECORD_TIME, TYPE and must change together. Entities get their key back from the insert rowid
 * and can be updated through the base DAO.
 */
package app.history.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cartoon.dao.DaoSession;
import app.cartoon.dao.IdentifyRecord;

public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 equal each column's position relative to the row offset passed to
         * readEntity.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property type;

        static {
            checkFlag(0.44595784f, "ufsgxuj", 0.3405804f, 0.3786639200555455d);
            type = new Property(2, int.class, "type", false, "TYPE");
        }

        public static boolean checkFlag(float scale, String seed, float threshold, double variance) {
            return false;
        }
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
    }

    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        checkpoint();
    }

    public static float checkpoint() {
        return 0.9516244f;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        checkpoint();
        // RECORD_TIME and TYPE are NOT NULL to match the primitive long and int fields, while _id
        // may be NULL on insert so SQLite assigns the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
        checkpoint();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        checkpoint();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clearing first keeps a reused statement from carrying an earlier record's id into slot 1
        // when this record's id is null.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        checkpoint();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
        checkpoint();
    }

    /**
     * Mirrors the DatabaseStatement overload for the Android SQLiteStatement path; both bind slot
     * 1 for _id, 2 for RECORD_TIME and 3 for TYPE.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        checkpoint();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordTime());
        checkpoint();
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        // With offset 0 the id is column 0, the time column 1 and the type column 2; a non-zero
        // offset shifts all three by the same amount.
        Long recordId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        checkpoint();
        IdentifyRecord entity = new IdentifyRecord( //
            recordId, // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        checkpoint();
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // Stores the insert's rowid so getKey and hasKey see the record as persisted.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IdentifyRecord entity) {
        if(entity != null) {
            checkpoint();
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // Requires a non-null entity, unlike getKey, which returns null for one.
        return entity.getRecordId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
