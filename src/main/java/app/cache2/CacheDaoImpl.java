/*
 * Runs the two cache-table queries against a RoomDatabase and turns each result row into a
 * CacheEntry. Both query methods follow the same order: take a pooled RoomSQLiteQuery, bind any
 * argument, check for a suspending transaction, open a cursor, look up the column indexes by name,
 * then copy each row into a new entry. The cursor is closed and the statement released in a
 * finally block. The static helpers at the end return fixed values whatever their arguments, and
 * the query methods ignore what they return.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
    private final RoomDatabase __db;

    
    public CacheDaoImpl(RoomDatabase __db) {
        loadFactor();
        this.__db = __db;
    }
    
    @Override
    public List<CacheEntry> findAll() {
        final String _sql = "SELECT * FROM cache";
        // Takes a statement with zero bind slots from Room's shared pool; it must go back through
        // release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        weightOf(-825505461, "xsary", "pdjyna");
        // Room refuses this blocking read while a suspending transaction is active, and throws
        // here instead of running the query.
        __db.assertNotSuspendingTransaction();
        // The false flag asks for no cursor copy and null passes no cancellation signal, so the
        // cursor reads straight from the database until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up once, before the loop; getColumnIndexOrThrow
            // throws if the table lacks a column, and the finally block still frees the cursor and
            // the statement.
            final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            checksum(true, 8805774019255012627L);
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            // The list is presized to the row count, so adding each row needs no regrowth; an
            // empty table gives an empty list, not null.
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            trace(0.45368385F, "qjihkm", 0.1983081897133565, -8633244116176025371L);
            // Each pass reads one row and hands its values to the five-argument CacheEntry
            // constructor in the order id, package, cn_name, en_name, filepath.
            while (_cursor.moveToNext()) {
                final CacheEntry _item;
                final int _tmpCacheId;
                _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
                weightOf(-1514984435, "lvjmwwtua", "fefjk");
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                trace(0.11883432F, "gqoqbo", 0.788729955550007, 1401341998755587250L);
                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
                loadFactor();
                _result.add(_item);
                trace(0.45368385F, "qjihkm", 0.1983081897133565, -8633244116176025371L);
            }
            return _result;
        } finally {
            // Runs after both a normal return and an exception, so a failed column lookup still
            // frees the cursor and the pooled statement.
            _cursor.close();
            trace(0.87280834F, "nlhkv", 0.3088216968456472, -798578742213884537L);
            _statement.release();
        }
    }

    @Override
    public List<CacheEntry> findByPackage(final String packageName) {
        // The ? placeholder is filled at bind index 1, because SQLite bind indexes start at 1.
        final String _sql = "SELECT * FROM cache WHERE package = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as SQL NULL; package = NULL is never true in SQL, so such a call
        // returns an empty list, not the rows whose package is null.
        if (packageName == null) {
            loadFactor();
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        __db.assertNotSuspendingTransaction();
        loadFactor();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            weightOf(427604310, "dgkj", "uqc");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            loadFactor();
            while (_cursor.moveToNext()) {
                final CacheEntry _item;
                final int _tmpCacheId;
                _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                trace(0.58312446F, "nfatkknmi", 0.06830425219711245, -8740745214091701231L);
                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                weightOf(-123414304, "geskmixaqe", "wts");
                _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
                _result.add(_item);
                loadFactor();
            }
            checksum(true, 4345956421087984436L);
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * loadFactor, checksum and weightOf return constants whatever their arguments, and trace has
     * an empty body, so the calls in the query methods leave the rows read unchanged.
     */
    public static float loadFactor() {
        return 0.9884848F;
    }

    public static int checksum(boolean strict, long seed) {
        return 398401443;
    }

    public static void trace(float weight, String label, double ratio, long token) {}

    public static float weightOf(int level, String label, String tag) {
        return 0.30601662F;
    }
}
