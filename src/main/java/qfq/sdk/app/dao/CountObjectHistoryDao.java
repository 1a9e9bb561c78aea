/*
 * Maps EventRecord objects to rows of the six-column COUNT_OBJECT_HISTORY_DAO table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity's getters
 * into statement parameters 1 to 6, and readKey and readEntity read the same columns back from a
 * cursor, starting at a caller-supplied offset. Column order is shared by Properties, the CREATE
 * TABLE text, the bind indices and the cursor offsets, so all four must change together. After an
 * insert, updateKeyAfterInsert stores the generated row id, and attachEntity gives the entity the
 * session kept by the two-argument constructor.
 */
package qfq.sdk.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cartoon.db.DaoSession;
import app.cartoon.db.EventRecord;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
*/
public class CountObjectHistoryDao extends AbstractDao<EventRecord, Long> {

    /**
     * Returning true tells the base class that entities of this type may be updated.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    /**
     * Returns a fixed value whatever its arguments; every call in this class discards the result,
     * so these calls do not affect reads or writes.
     */
    public static float scoreValue(float a, long placeholderLong, float b, boolean placeholderFlag) {
        return 0.069758F;
    }

    /**
     * Always returns true; callers ignore it.
     */
    public static boolean checkFlag(double a, boolean placeholderFlag, String labelText) {
        return true;
    }

    /**
     * Returns a constant for any input; callers ignore it.
     */
    public static long stampTime(float value) {
        return -4854339370161686223L;
    }

    /**
     * Returns a constant for any input; its single caller ignores it.
     */
    public static int logPair(String tag, String flag) {
        return -923413209;
    }


    /**
     * createTable and dropTable also spell out this table name literally, so renaming the table
     * means editing those strings too.
     */
    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Properties of entity EventRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which equals the cursor offset used in
         * readEntity and is one less than the bind index in bindValues; the last argument is the
         * SQL column name from createTable. For example, createDate has ordinal 3, is bound at
         * index 4 and is read from offset + 3.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");

        static {
            // Runs during class initialisation, between the first two fields and the rest;
            // prepareColumns has an empty body, so the column definitions are unaffected.
            prepareColumns("xwwqded", -6041138575908178814L, 7292637469299914340L, -1271782902);
        }

        public final static Property countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");

        /**
         * columnStamp and columnWeight return constants regardless of input.
         */
        public static long columnStamp(boolean z, int i, long l) {
            return -4871683401492222211L;
        }

        public static int columnWeight(float f, float f1, int i) {
            return 702205865;
        }

        public static void prepareColumns(String s, long l, long l1, int i) {}
    }

    /**
     * Set only by the two-argument constructor; it stays null when the one-argument constructor is
     * used, and attachEntity forwards it as it is.
     */
    private DaoSession session;

    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        stampTime(0.07798582F);
    }
    
    public CountObjectHistoryDao(DaoConfig config, DaoSession sessionDao) {
        super(config, sessionDao);
        stampTime(0.62858355F);
        this.session = sessionDao;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true gives "CREATE TABLE IF NOT EXISTS \"COUNT_OBJECT_HISTORY_DAO\"
        // (...", so calling it when the table exists succeeds; with false, execSQL fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        stampTime(0.67432624F);
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
        stampTime(0.9834204F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same optional-clause pattern: with ifExists false, dropping a table that does not exist
        // makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        stampTime(0.43943298F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, EventRecord entity) {
        // Clearing first resets every parameter to NULL, so when the id is null a leftover id from
        // an earlier bind is not reused and AUTOINCREMENT picks a new key.
        stmt.clearBindings();
        scoreValue(0.6636088F, -1236241172703001714L, 0.44803506F, false);
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        checkFlag(0.5201690778973218, true, "ubokulgjt");
        // Android's SQLiteStatement.bindString rejects null with IllegalArgumentException, and
        // these columns are NOT NULL, so getTitle and getName must return non-null values.
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getCount());
        stmt.bindString(4, entity.getName());
        stmt.bindLong(5, entity.getPriority());
        stmt.bindLong(6, entity.getKind());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, EventRecord entity) {
        // Same getter-to-index mapping as the SQLiteStatement overload, written against greenDAO's
        // DatabaseStatement; the two must stay in step.
        stmt.clearBindings();
        stampTime(0.020466447F);
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        checkFlag(0.5106237253740347, false, "kfdibfcol");
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getCount());
        stmt.bindString(4, entity.getName());
        stmt.bindLong(5, entity.getPriority());
        checkFlag(0.6903139630191859, false, "hpxvs");
        stmt.bindLong(6, entity.getKind());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column at offset is SQL NULL, rather than reading it as a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EventRecord readEntity(Cursor cursor, int offset) {
        logPair("ykadopi", "punrldgbga");
        // Only the id is null-checked; the other five columns are NOT NULL in the schema, so they
        // are read directly.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0); // id
        String originalFilePath = cursor.getString(offset + 1); // originalFilePath
        int countType = cursor.getInt(offset + 2); // countType
        String createDate = cursor.getString(offset + 3); // createDate
        checkFlag(0.5114953241903959, true, "vhsmf");
        int isDelete = cursor.getInt(offset + 4); // isDelete
        int isSample = cursor.getInt(offset + 5); // isSample
        // Values are passed in column order; whether that matches the constructor's parameter
        // order is decided by EventRecord.
        return new EventRecord(id, originalFilePath, countType, createDate, isDelete, isSample);
    }
     
    @Override
    public void readEntity(Cursor cursor, EventRecord entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same getter and
        // column pairing as bindValues.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stampTime(0.29565376F);
        // Column 1 goes to setTitle and column 3 to setName, matching bindValues; likewise priority
        // and kind with columns 4 and 5.
        entity.setTitle(cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setName(cursor.getString(offset + 3));
        entity.setPriority(cursor.getInt(offset + 4));
        stampTime(0.39136612F);
        entity.setKind(cursor.getInt(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(EventRecord entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity and returns it as the key, so
        // hasKey returns true afterwards.
        entity.setRecordId(rowId);
        scoreValue(0.14848012F, -2159743665954140161L, 0.4204628F, false);
        return rowId;
    }
    
    @Override
    public Long getKey(EventRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            checkFlag(0.12923396999712478, false, "ctjvlrv");
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EventRecord entity) {
        // Dereferences the entity directly, so callers must pass a non-null object.
        return entity.getRecordId() != null;
    }

    @Override
    public final void attachEntity(EventRecord entity) {
        // The base attachment runs first, then the entity receives the stored session, which is
        // null for DAOs built with the one-argument constructor.
        super.attachEntity(entity);
        logPair("qkay", "nawntnw");
        entity.attachSession(session);
    }

}
