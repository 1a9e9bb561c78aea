/*
 * Maps CartoonItem entities to the six-column HISTORY_DAO table through greenDAO's AbstractDao,
 * keyed by the Long _id. The bindValues methods write an entity's getters into statement
 * parameters 1 to 6 in column order. The readEntity methods read the same columns back from a
 * cursor, starting at a given offset. The column names differ from the entity accessors:
 * CREATE_DATE holds the title, LOCAL_IMAGE the file path, IS_DELETE the count and CONTENT the
 * name. After an insert, updateKeyAfterInsert copies the new row id into the entity.
 */
package app.history.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cartoon.dao.CartoonItem;
import app.cartoon.dao.DaoSession;

public class HistoryDao extends AbstractDao<CartoonItem, Long> {

    /**
     * createTable and dropTable spell this name literally, so all three must change together.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity CartoonItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Each ordinal must match the cursor offset used in readEntity.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
        public final static Property isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
        public final static Property content = new Property(5, String.class, "content", false, "CONTENT");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor, attachEntity
     * passes null.
     */
    private DaoSession daoSession;


    public HistoryDao(DaoConfig config) {
        super(config);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;

    }

    /**
     * Returning true lets AbstractDao update stored rows of this entity type.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The NOT NULL columns are the ones bindValues binds unconditionally. AUTOINCREMENT
        // supplies _id when the id parameter is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonItem entity) {
        // Statements are reused, so clearing stops a null field from keeping the previous entity's
        // value. Unbound parameters become NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // getTitle() must be non-null, because SQLiteStatement.bindString rejects null.
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getType());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(4, filePath);
        }
        stmt.bindLong(5, entity.getCount());
        String content = entity.getName();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload, and the parameter order in both must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        /**
         * 这里是将id插入到第一个占位符里面去
         * */
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getType());
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(4, filePath);
        }
        stmt.bindLong(5, entity.getCount());
        String content = entity.getName();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CartoonItem readEntity(Cursor cursor, int offset) {
        // The offset lets these six columns sit after other columns in a joined cursor. Indices 1,
        // 2 and 4 are read without null checks because those columns are NOT NULL.
        CartoonItem entity = new CartoonItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // createDate
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
                cursor.getInt(offset + 4), // is_delete
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CartoonItem entity, int offset) {
        // Refreshes an existing entity in place, using the same column-to-setter mapping as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CartoonItem entity, long rowId) {
        // The _id column is INTEGER PRIMARY KEY, so SQLite's row id is the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CartoonItem entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void attachEntity(CartoonItem entity) {
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CartoonItem entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

}
