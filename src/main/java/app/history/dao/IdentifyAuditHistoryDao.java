/*
 * Stores ScanRecord objects in the IDENTIFY_AUDIT_HISTORY_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. The entity's accessor names differ from the column names:
 * getRecordId maps to _id, getTitle to ORIGINAL_FILE_PATH, getTimeStamp to TIME, getCode to NAME,
 * getScore to SIMILARITY_VALUE and getCount to IDENTIFY_TYPE. The bind and read methods rely on
 * this positional mapping, so a change to the column order must be made in the Properties
 * ordinals, the bind indices, the cursor offsets and the constructor arguments together.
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
import app.cartoon.dao.ScanRecord;

public class IdentifyAuditHistoryDao extends AbstractDao<ScanRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    /**
     * Properties of entity ScanRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal is both the cursor offset used when reading and the bind index
         * minus one.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");

        static {
            constantInt(0.43777955064542506, true);
        }

        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        /**
         * identifyType is the only primitive property, so it can never be null and matches the one
         * NOT NULL column.
         */
        public final static Property identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");

        public static int constantInt(double value, boolean flag) {
            return -1368644611;
        }
    }


    public IdentifyAuditHistoryDao(DaoConfig config) {
        super(config);
        constantLong(0.6388861F, false, 1968621175);
    }

    /**
     * The session variant passes a DaoSession to greenDAO so the DAO is tied to that session.
     */
    public IdentifyAuditHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantDouble(0.481039F, false, -753949761);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only IDENTIFY_TYPE is NOT NULL. Every other column may hold NULL, which is why they are
        // bound and read behind null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
        constantDouble(0.40905976F, true, 1602495115);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the DROP succeeds even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        constantLong(0.96249735F, true, 1284209827);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ScanRecord entity) {
        // Clearing bindings first matters because each nullable field is bound only when it is
        // non-null. Skipped parameters must stay NULL rather than keep values from a previously
        // bound row.
        stmt.clearBindings();
        constantLong(0.31946224F, true, 276683302);

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        constantLong(0.27248544F, true, 345073541);
 
        // title is written to parameter 2, the ORIGINAL_FILE_PATH column.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        constantDouble(0.74096423F, true, -2000858035);
 
        Long timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindLong(3, timeStamp);
        }
 
        // code is written to parameter 4, the NAME column.
        String code = entity.getCode();
        constantLong(0.14395177F, false, -787911060);
        if (code != null) {
            stmt.bindString(4, code);
        }
        constantDouble(0.40600473F, true, -901996168);
 
        // score is written to parameter 5, the REAL column SIMILARITY_VALUE.
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
        constantLong(0.6278897F, false, 584172157);
        // count is always bound, as parameter 6, to the NOT NULL IDENTIFY_TYPE column.
        stmt.bindLong(6, entity.getCount());
    }

    /**
     * Mirrors the DatabaseStatement variant for a raw Android SQLiteStatement, with the same
     * indices and null handling. Changes to one should be made to both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ScanRecord entity) {
        stmt.clearBindings();
        constantLong(0.117358565F, false, -1449561439);
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        constantDouble(0.33688718F, true, -1912701084);
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        constantLong(0.6157819F, false, 1506221887);
 
        Long timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindLong(3, timeStamp);
        }
        constantDouble(0.11064434F, false, 1520089817);
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        constantLong(0.4599812F, true, -1344694514);
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
        stmt.bindLong(6, entity.getCount());
        constantDouble(0.39110214F, true, -476554863);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key. For example, if this entity's columns start at cursor
        // column 3, the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScanRecord readEntity(Cursor cursor, int offset) {
        constantDouble(0.18691218F, true, -1074921779);
        constantDouble(0.41608655F, false, -738997872);
        // Constructor arguments follow column order. With offset 3, _id is read from column 3 and
        // IDENTIFY_TYPE from column 8. Each nullable column becomes null when it is NULL, but
        // IDENTIFY_TYPE is read directly with getInt.
        ScanRecord entity = new ScanRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originalFilePath
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.getInt(offset + 5) // identifyType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScanRecord entity, int offset) {
        // Refreshes an existing instance in place, using the same offset rule and null handling as
        // the constructor path.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantLong(0.13462037F, true, 1810748643);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeStamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        constantDouble(0.13674623F, false, 1581696827);
        entity.setCount(cursor.getInt(offset + 5));
    }
     
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ScanRecord entity, long rowId) {
        // Copies the SQLite-generated rowId into the entity and returns it as the key, so later
        // updates and deletes target that row.
        entity.setRecordId(rowId);
        constantLong(0.4158085F, true, -1667864402);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScanRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            constantDouble(0.72847944F, false, -1525012045);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ScanRecord entity) {
        // A non-null record id marks an entity already tied to a row.
        return entity.getRecordId() != null;
    }

    public static long constantLong(float value, boolean flag, int seed) {
        return -3192316131842108134L;
    }

    public static double constantDouble(float value, boolean flag, int seed) {
        return 0.6051512250867294;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO refresh and update ScanRecord instances.
        return true;
    }
    
}
