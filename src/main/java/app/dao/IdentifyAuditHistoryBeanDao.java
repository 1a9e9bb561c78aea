package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cartoon.db.DaoSession;
import app.cartoon.db.RecordBean;

/**
 * DAO for table "IDENTIFY_AUDIT_HISTORY_BEAN": one row per review-mode identification.
 */
public class IdentifyAuditHistoryBeanDao extends AbstractDao<RecordBean, Long> {

    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");
    }

    public IdentifyAuditHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public IdentifyAuditHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ORIGINAL_FILE_PATH\" TEXT,\"TIME\" INTEGER,\"NAME\" TEXT," +
                "\"SIMILARITY_VALUE\" REAL,\"IDENTIFY_TYPE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordBean entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getPath() != null) {
            stmt.bindString(2, entity.getPath());
        }
        if (entity.getTimestamp() != null) {
            stmt.bindLong(3, entity.getTimestamp());
        }
        if (entity.getName() != null) {
            stmt.bindString(4, entity.getName());
        }
        if (entity.getRatio() != null) {
            stmt.bindDouble(5, entity.getRatio());
        }
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordBean entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getPath() != null) {
            stmt.bindString(2, entity.getPath());
        }
        if (entity.getTimestamp() != null) {
            stmt.bindLong(3, entity.getTimestamp());
        }
        if (entity.getName() != null) {
            stmt.bindString(4, entity.getName());
        }
        if (entity.getRatio() != null) {
            stmt.bindDouble(5, entity.getRatio());
        }
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RecordBean readEntity(Cursor cursor, int offset) {
        return new RecordBean(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4),
                cursor.getInt(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, RecordBean entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRatio(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecordBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecordBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RecordBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
