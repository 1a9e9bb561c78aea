/*
 * Maps RareBean objects to rows of the RARE_BEAN SQLite table through greenDAO's AbstractDao,
 * keyed by a Long id. createTable and dropTable manage the table's schema. The bindValues pair
 * writes an entity into an insert or update statement by 1-based parameter index. The readKey and
 * readEntity methods read the same three columns back from a cursor, starting at a caller-given
 * offset. After an insert, updateKeyAfterInsert copies the generated row id back into the entity.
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
import app.cartoon.db.RareBean;

/**
 * DAO for table "RARE_BEAN".
 */
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Each ordinal equals the cursor offset used in readEntity,
         * and the bind index in bindValues is the ordinal plus one.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");

        static {
            constantDouble(0.86640544778301);
        }

        /**
         * The boolean is stored as INTEGER: 1 for true, 0 for false.
         */
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

        public static void noOp() {}

        /** Returns a fixed value regardless of its argument. */
        public static double constantDouble(double value) {
            return 0.43745939063750694;
        }
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
        constantFloat(false, "nrw");
    }
    
    /**
     * The session variant passes a DaoSession to greenDAO so the DAO is tied to that session.
     */
    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite generate _id when none is bound. IS_RARE and DATE_TIME are NOT
        // NULL, so every row must carry both.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        constantInt(0.9956697F, 1643227709201515684L);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        constantFloat(true, "efgegbid");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing first means an entity with a null id leaves parameter 1 as NULL, so SQLite
        // assigns the key instead of reusing a value from an earlier bind.
        stmt.clearBindings();

        Long id = entity.getId();
        constantInt(0.79091316F, 5744630104733570826L);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        constantInt(0.4568594F, -6528248248956199210L);
        // dateTime is bound with no null check, unlike id, which matches the NOT NULL column.
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
        noOp(false);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noOp(false);
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor row. A NULL _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        constantFloat(true, "geocypdngg");
        // isRare is read as any non-zero value, so a stored 1 yields true and 0 yields false.
        RareBean entity = new RareBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        constantInt(0.96529967F, 3133662177620597709L);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same column order as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRare(cursor.getShort(offset + 1) != 0);
        noOp(true);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // rowId is the id SQLite generated on insert. Storing it in the entity makes later updates
        // and deletes find the same row.
        entity.setId(rowId);
        constantInt(0.3009237F, -6397468052473404681L);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RareBean entity) {
        if(entity != null) {
            noOp(true);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RareBean entity) {
        // A non-null id is what separates an entity already tied to a row from a new one.
        return entity.getId() != null;
    }

    public static int constantInt(float value, long seed) {
        return 1974244614;
    }

    public static float constantFloat(boolean flag, String text) {
        return 0.3459258F;
    }

    public static void noOp(boolean flag) {}

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO refresh and update instances of this entity.
        return true;
    }
    
}
