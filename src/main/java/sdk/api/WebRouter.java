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

    String getDefaultHost();

    String getWebBaseUrl();

    String getCommonApiUrl();

    String getDataApiUrl();

    String getWebHost();

    String getData3ApiUrl();

    String getData4ApiUrl();

    String getData2ApiUrl();

    String getWithdrawDataApiUrl();

    /**
     * Each opens one of the app's H5 pages (or the withdraw page) over the given Activity.
     */
    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivitySaveInstanceState(Activity activity);

    void onActivityDetached(Activity activity);

    void onActivityStarted(Activity activity);

    void openWithdraw(Activity activity);

    String appendParams(String url);

    /**
     * Takes a Context rather than an Activity, unlike the page methods above.
     */
    void openPage(Context ctx, LuckyPageRequest request);
}
