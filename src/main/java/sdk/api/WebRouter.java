package sdk.api;

import android.app.Activity;
import android.content.Context;

import web.LuckyPageRequest;

public interface WebRouter extends sdk.api.Versioned {
    @Override
    String getName();

    /**
     * A raw Class, so the returned type is not tied to any Activity subtype.
     */
    Class getActivityClass();

    String getPackageName();

    String getAppId();

    String getAppKey();

    String getAppSecret();

    String getChannel();

    String getShareTitle();

    String getShareDesc();

    String getShareImage();

    String getShareUrl();

    /**
     * These mirror the Activity lifecycle callbacks of the same names, and each is given the
     * current Activity.
     */
    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity);

    void onBackPressed(Activity activity);

    String buildSignature(String clickCache);

    /**
     * Takes a Context rather than an Activity, unlike the lifecycle methods.
     */
    void initialize(Context context, LuckyPageRequest pageRequest);
}
