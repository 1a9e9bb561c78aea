/*
 * Declares a page module that receives the Activity lifecycle callbacks and exposes page and
 * session details such as ids, title, URL, referrer and parameters. initLifecycle takes a Context
 * and a LuckyPageRequest. ServiceLocator.getLifecycleService returns the registered
 * implementation, or null when none is registered.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;

import web.LuckyPageRequest;

/**
 * 页面生命周期相关接口
 */
public interface LifecycleService extends SdkModule {

    @Override
    String getName();

    void initLifecycle(Context context, LuckyPageRequest fr);

    String getPageId();

    String getPageName();

    String getTrackId();

    String getPageTitle();

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onBackPressed(Activity activity);

    void onNewIntent(Activity activity);

    void onRestart(Activity activity);

    /**
     * Returns a raw Class, so no generic type is checked for callers.
     */
    Class getActivityClass();

    String getReferrer();

    String getParam(String key);

    String getUrl();

    String getTitle();

    String getSessionId();

    String getScreenName();
}
