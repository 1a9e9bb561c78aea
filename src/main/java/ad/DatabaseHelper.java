/*
 * Opens a SQLite database at schema version 2 through SQLiteOpenHelper. It runs CREATE_SQL when
 * the database is first created, and a fixed sequence of four statements when an older database is
 * upgraded to version 2. StringDecoder produces all SQL text and the database name. The trace
 * methods are empty or return constants, so they have no effect on the database.
 */
package ad;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.text.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int VERSION_0 = 0;

    public static final int VERSION_TWO = 2;
    private static final int VERSION_TWO_PRIVATE = 2;

    public static final int VERSION_1 = 1;
    public static final int VERSION_3 = 3;
    public static final int VERSION_4 = 4;
    public static final int VERSION_5 = 5;

    public static final String DATABASE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CREATE_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_SQL_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_SQL_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_SQL_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public DatabaseHelper(@Nullable Context context) {
        // The framework compares this version, 2, with the one stored in the file to choose
        // between onCreate and onUpgrade.
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, VERSION_TWO);
        traceValue(0.5720899f, -1901940747);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);
        traceEvent(-6923583622167121211L, 0.18851256f);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a move from a version below 2 to exactly 2 runs the statements; any other pair of
        // versions runs only the trace call.
        if (oldVersion < VERSION_TWO && newVersion == VERSION_TWO) {
            traceStep(-1588824173090066374L, 995062551, 0.62353474f);

            db.execSQL(UPGRADE_SQL_ONE);

            // CREATE_SQL runs after UPGRADE_SQL_ONE and before the other two statements, so those
            // two see whatever the creation statement builds.
            db.execSQL(CREATE_SQL);

            db.execSQL(UPGRADE_SQL_TWO);
            db.execSQL(UPGRADE_SQL_THREE);
        }
        traceValue(0.005417943f, 170677773);
    }

    /**
     * tracing always reports true, the trace methods below ignore their arguments, and both
     * callers discard the fixed number that traceValue returns.
     */
    public static boolean tracing() {
        return true;
    }

    public static void traceEvent(long a, float b) {
    }

    public static void traceStep(long a, int b, float c) {
    }

    public static int traceValue(float a, int b) {
        return 2062012765;
    }
}
