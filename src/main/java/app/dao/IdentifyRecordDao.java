/*
 * Stores IdentifyRecord entities in a greenDAO table; each one is a generated id, a record time
 * held as a long and an integer type. Static methods create and drop the table. bindValues writes
 * the fields to statement parameters 1 to 3, and readEntity reads cursor columns offset to
 * offset+2. After an insert, the key methods hand the generated id back to the entity.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cartoon.db.DaoSession;
import app.cartoon.db.IdentifyRecord;

public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {
    /**
     * createTable and dropTable spell this name out as a literal instead of using the constant, so
     * a rename must change all three places.
     */
    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord, which also act as DAO column definitions.
     */
    public static class Properties {
        /**
         * Indices 0 to 2 match the column order in createTable and the cursor offsets in
         * readEntity.
         */
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property RecordTime;
        public final static Property Type;

        static {
            constantDouble(0.7980007F, false);
            RecordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
            Type = new Property(2, int.class, "type", false, "TYPE");
        }

        public static double constantDouble(float f, boolean z) {
            return 0.22034159360732708;
        }

        public static String constantLabel(boolean z, double d, int i, float f) {
            return "lbufytlf";
        }

        public static String constantText() {
            return "yxo";
        }
    }
    

    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        constantFloat();
    }

    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantFloat();
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RECORD_TIME and TYPE are NOT NULL, which matches the primitive long and int the entity
        // returns, so both are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops every stored record; with ifExists false, the statement fails when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        constantFloat();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        // Clears earlier bindings so that a null recordId on a reused statement leaves parameter 1
        // as NULL rather than the previous row's id.
        stmt.clearBindings();
        constantFloat();

        Long recordId = entity.getRecordId();
        // Leaving the id unbound lets AUTOINCREMENT pick the key on insert.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        constantFloat();
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    /**
     * Mirrors the SQLiteStatement overload; keep the two in step.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();
        constantFloat();

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        constantFloat();
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        constantFloat();
        // Builds the entity with its constructor in column order; a NULL _id becomes a null
        // recordId.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        constantFloat();
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Updates an existing instance instead of allocating a new one.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantFloat();
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }
    
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // Stores the row id returned by the insert, for example 42, in the entity and returns the
        // same value as the key.
        entity.setRecordId(rowId);
        constantFloat();
        return rowId;
    }
    
    @Override
    public Long getKey(IdentifyRecord entity) {
        if(entity != null) {
            constantFloat();
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // A record with no id is treated as not yet saved.
        return entity.getRecordId() != null;
    }

    public static float constantFloat() {
        return 0.0032646656F;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
