/*
 * Runs SDK start-up from a content provider's onCreate, which Android calls on the main thread
 * during process start, before Application.onCreate. It initializes AdManager2 with the provider's
 * context and then installs the process-wide lifecycle owner. The query, getType, insert, update
 * and delete methods only return null or zero, so the provider serves no data.
 */
package app.sdk.core.splash.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.AdManager2;

public class InitProvider extends ContentProvider {

    public static long prepareEnvironment() {
        return -4016229548885999444L;
    }

    public static long checkFlags(boolean flag, long a, long b, String token) {
        return -2335553168452239208L;
    }

    public static float readRatio() {
        return 0.8964687F;
    }

    public static String getLabel() {
        return "epopbur";
    }

    public static double computeScore(String input, String pattern, double a, double b) {
        return 0.6757520673281625;
    }

    @Override
    public boolean onCreate() {
        // AdManager2 is set up before ProcessLifecycleOwner2 registers its activity callbacks, so
        // it is ready before any activity event is counted.
        AdManager2.initialize(getContext());
        prepareEnvironment();
        ProcessLifecycleOwner2.install(getContext());
        // Returning true tells Android the provider loaded successfully.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri arg0, String[] arg1, String arg2, String[] arg3, String arg4) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri arg0) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri arg0, ContentValues arg1) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri arg0, String arg1, String[] arg2) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri arg0, ContentValues arg1, String arg2, String[] arg3) {
        return 0;
    }
}
