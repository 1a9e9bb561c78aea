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
 * DAO for table "RARE_BEAN": one row per rare-item scan, flagged when the item was rare.
 */
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
    }

    public RareBeanDao(DaoConfig config) {
        super(config);
    }

    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"IS_RARE\" INTEGER NOT NULL ," +
                "\"DATE_TIME\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RareBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        Long dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(3, dateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        Long dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(3, dateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        return new RareBean(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getShort(offset + 1) != 0,
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RareBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RareBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
