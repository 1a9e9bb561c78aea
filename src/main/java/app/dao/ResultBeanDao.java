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
import app.cartoon.db.DetailRecord;

/**
 * DAO for table "RESULT_BEAN": the detail rows of one history record, linked by OWNER_ID.
 */
public class ResultBeanDao extends AbstractDao<DetailRecord, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    public static class Properties {
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property code = new Property(2, String.class, "code", false, "CODE");
        public final static Property note = new Property(3, String.class, "note", false, "NOTE");
        public final static Property amount = new Property(4, Double.class, "amount", false, "AMOUNT");
        public final static Property title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property category = new Property(6, String.class, "category", false, "CATEGORY");
        public final static Property extra = new Property(7, String.class, "extra", false, "EXTRA");
        public final static Property ownerId = new Property(8, Long.class, "ownerId", false, "OWNER_ID");
    }

    private Query<DetailRecord> typedRecord_DetailsQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT,\"CODE\" TEXT,\"NOTE\" TEXT,\"AMOUNT\" REAL,\"TITLE\" TEXT," +
                "\"CATEGORY\" TEXT,\"EXTRA\" TEXT,\"OWNER_ID\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DetailRecord entity) {
        stmt.clearBindings();
        Object[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v instanceof String) {
                stmt.bindString(i + 1, (String) v);
            } else if (v instanceof Double) {
                stmt.bindDouble(i + 1, (Double) v);
            } else if (v instanceof Long) {
                stmt.bindLong(i + 1, (Long) v);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DetailRecord entity) {
        stmt.clearBindings();
        Object[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v instanceof String) {
                stmt.bindString(i + 1, (String) v);
            } else if (v instanceof Double) {
                stmt.bindDouble(i + 1, (Double) v);
            } else if (v instanceof Long) {
                stmt.bindLong(i + 1, (Long) v);
            }
        }
    }

    /** The column values in column order; a null leaves its column NULL. */
    private static Object[] values(DetailRecord e) {
        return new Object[]{e.getRecordId(), e.getName(), e.getCode(), e.getNote(), e.getAmount(),
                e.getTitle(), e.getCategory(), e.getExtra(), e.getOwnerId()};
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DetailRecord readEntity(Cursor cursor, int offset) {
        DetailRecord entity = new DetailRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DetailRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNote(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmount(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategory(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtra(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOwnerId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(DetailRecord entity, long rowId) {
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DetailRecord entity) {
        return entity != null ? entity.getRecordId() : null;
    }

    @Override
    public boolean hasKey(DetailRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** The details of one history record (to-many relation TypedRecord.details). */
    public List<DetailRecord> _queryTypedRecord_Details(Long ownerId) {
        synchronized (this) {
            if (typedRecord_DetailsQuery == null) {
                QueryBuilder<DetailRecord> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ownerId.eq(null));
                typedRecord_DetailsQuery = queryBuilder.build();
            }
        }
        Query<DetailRecord> query = typedRecord_DetailsQuery.forCurrentThread();
        query.setParameter(0, ownerId);
        return query.list();
    }
}
