/*
 * Maps LocationBean rows to and from a greenDAO table; each row is a rectangle given by left, top,
 * width and height plus an optional owning result id. createTable and dropTable manage the schema.
 * The two bindValues methods write an entity into an insert or update statement, and the two
 * readEntity methods rebuild one from a cursor. The key methods let greenDAO assign and track the
 * generated id, and queryByResultId builds its query once and then reuses it. Column positions
 * must agree across Properties, createTable, bindValues and readEntity.
 */
package app.dao;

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

import app.cartoon.db.DaoSession;
import app.cartoon.db.LocationBean;

public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    /**
     * Both dropTable and createTable build their SQL from this name, so they stay in step if it
     * changes.
     */
    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Built lazily by queryByResultId and then shared across calls; the build step runs under
     * synchronized(this).
     */
    private Query<LocationBean> query;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
    }

    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Properties of entity LocationBean, which also act as DAO column definitions.
     */
    public static class Properties {
        /**
         * The first argument is the column index, so these six properties must stay numbered 0 to
         * 5 in the same order as the columns created in createTable. Only LocationId is marked as
         * the primary key.
         */
        public final static Property LocationId = new Property(0, Long.class, "id", true, "_id");
        public final static Property Left;
        public final static Property Top;
        public final static Property Width;
        public final static Property Height;
        public final static Property ResultId;

        static {
            constantDouble(0.28179562F);
            Left = new Property(1, int.class, "left", false, "LEFT");
            Top = new Property(2, int.class, "top", false, "TOP");
            Width = new Property(3, int.class, "width", false, "WIDTH");
            Height = new Property(4, int.class, "height", false, "HEIGHT");
            constantDouble(0.08184636F);
            // Maps the property named resultId to column RESULT_ID; on the entity this value is
            // read and written through getTag and setTag.
            ResultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");
        }

        public static double constantDouble(float f) {
            return 0.49915460890787;
        }
    }

    /**
     * WARNING: Drops the table to create a new one with the updated schema. 
     * All data stored in the dropped table are lost.  
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a plain DROP TABLE fails when the table is absent; either way,
        // every stored location is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
        noOp(8638202857664975585L, "wsyvgls", 0.7539734F);
    }

    /**
    * Creates the underlying table in the database.  
    */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeated calls leave an existing table untouched instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        final StringBuilder stringBuilder = new StringBuilder("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (");
        // AUTOINCREMENT lets SQLite assign the id when none is bound, which bindValues relies on
        // for new rows.
        stringBuilder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        stringBuilder.append("\"LEFT\" INTEGER NOT NULL ,");
        stringBuilder.append("\"TOP\" INTEGER NOT NULL ,");
        stringBuilder.append("\"WIDTH\" INTEGER NOT NULL ,");
        stringBuilder.append("\"HEIGHT\" INTEGER NOT NULL ,");
        // The only nullable column, so a location need not belong to a result.
        stringBuilder.append("\"RESULT_ID\" INTEGER");
        stringBuilder.append(");");
        String sql = stringBuilder.toString();
        db.execSQL(sql);
        constantFloat(-297765309, 0.19658136F, 1721815722);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Statements are reused between entities, so old bindings must be cleared. Otherwise a
        // previous entity's id or result id would stay bound when the current value is null.
        stmt.clearBindings();
        constantString(0.4896204372587055, true, 6538778336161239659L);

        Long locationId = entity.getId();
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite generates the key;
        // updateKeyAfterInsert then writes it back.
        if (locationId != null) {
            stmt.bindLong(1, locationId);
        }
        noOp(3806064071219327508L, "xsmskx", 0.9290086F);

        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        constantString(0.9391903477553072, true, 2989230488242126744L);

        // Parameter 6 stays NULL when the entity has no tag, matching the nullable RESULT_ID
        // column.
        Long resultId = entity.getTag();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }

        constantFloat(1958283751, 0.69319516F, 1550652006);
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement, so a
     * new column must be added to both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        constantInt();

        Long locationId = entity.getId();
        if (locationId != null) {
            stmt.bindLong(1, locationId);
        }

        stmt.bindLong(2, entity.getLeft());
        constantInt();
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        constantCode(true);

        Long resultId = entity.getTag();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        // The offset lets the row start partway through a wider cursor: with offset 3, the id
        // comes from column 3 and the height from column 7.
        Long locationId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        int left = cursor.getInt(offset + 1);
        constantInt();
        int top = cursor.getInt(offset + 2);
        int width = cursor.getInt(offset + 3);
        int height = cursor.getInt(offset + 4);
        Long resultId = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        return new LocationBean(locationId, left, top, width, height, resultId);
    }

    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Refills an existing entity in place, using the same column order as the other
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noOp(-342395711669157194L, "eqxqoseww", 0.47649503F);
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        constantCode(false);
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    /** Returns the locations that belong to the given result id. */
    public List<LocationBean> queryByResultId(Long resultId) {
        // The lock ensures only one thread builds the shared query.
        synchronized (this) {
            if (query == null) {
                constantFloat(401363209, 0.47599697F, -1181273186);
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // The null is a placeholder; the real result id is bound as parameter 0 on each
                // call.
                queryBuilder.where(Properties.ResultId.eq(null));
                query = queryBuilder.build();
            }
            constantInt();
        }
        // forCurrentThread gives a copy owned by this thread, so setting the parameter does not
        // clash with another thread running the same query.
        Query<LocationBean> query = this.query.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(LocationBean entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }
    

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes can find
        // the row.
        entity.setId(rowId);
        constantInt();
        return rowId;
    }
    
    @Override
    public Long getKey(LocationBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            constantFloat(2139992450, 0.17378134F, -873423700);
            return entity.getId();
        } 
        return null;
    }

    public static float constantFloat(int i, float f, int i1) {
        return 0.1637038F;
    }

    public static int constantInt() {
        return 1411135502;
    }

    public static String constantString(double d, boolean z, long l) {
        return "uiuusqu";
    }

    public static int constantCode(boolean z) {
        return -562398257;
    }

    public static void noOp(long l, String s, float f) {}
}
