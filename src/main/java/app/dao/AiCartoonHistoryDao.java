package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cartoon.db.AICartoonHistoryDao;
import app.cartoon.db.DaoSession;

/**
 * DAO for table "AICARTOON_HISTORY_DAO": the saved face-effect pictures (entity AICartoonHistoryDao).
 */
public class AiCartoonHistoryDao extends AbstractDao<AICartoonHistoryDao, Long> {

    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    public static class Properties {
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
    }

    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
    }

    public AiCartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"IMG_CARTOON_FILE_PATH\" TEXT,\"IMG_ORIGINAL_FILE_PATH\" TEXT," +
                "\"SAVE_TIME\" INTEGER,\"IS_DELETE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AICartoonHistoryDao entity) {
        stmt.clearBindings();
        if (entity.getHistoryId() != null) {
            stmt.bindLong(1, entity.getHistoryId());
        }
        if (entity.getImgCartoonFilePath() != null) {
            stmt.bindString(2, entity.getImgCartoonFilePath());
        }
        if (entity.getImgOriginalFilePath() != null) {
            stmt.bindString(3, entity.getImgOriginalFilePath());
        }
        if (entity.getSaveTime() != null) {
            stmt.bindLong(4, entity.getSaveTime());
        }
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AICartoonHistoryDao entity) {
        stmt.clearBindings();
        if (entity.getHistoryId() != null) {
            stmt.bindLong(1, entity.getHistoryId());
        }
        if (entity.getImgCartoonFilePath() != null) {
            stmt.bindString(2, entity.getImgCartoonFilePath());
        }
        if (entity.getImgOriginalFilePath() != null) {
            stmt.bindString(3, entity.getImgOriginalFilePath());
        }
        if (entity.getSaveTime() != null) {
            stmt.bindLong(4, entity.getSaveTime());
        }
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AICartoonHistoryDao readEntity(Cursor cursor, int offset) {
        AICartoonHistoryDao entity = new AICartoonHistoryDao();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AICartoonHistoryDao entity, int offset) {
        entity.setHistoryId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setImgCartoonFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaveTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AICartoonHistoryDao entity, long rowId) {
        entity.setHistoryId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AICartoonHistoryDao entity) {
        return entity != null ? entity.getHistoryId() : null;
    }

    @Override
    public boolean hasKey(AICartoonHistoryDao entity) {
        return entity.getHistoryId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
