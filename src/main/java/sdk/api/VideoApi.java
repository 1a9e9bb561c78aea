package sdk.api;

import android.app.Activity;

public interface VideoApi extends sdk.api.Versioned {
    void cacheMixVideo(Activity activity, String videoId, String videoUrl);

    @Override
    String getName();

    /**
     * Each call receives its Activity again instead of taking one at init.
     */
    void init(Activity activity, String appId);
    void show(Activity activity, String token);
    void loading(Activity activity, String vkey);
    void showForm(Activity activity, String tenantPolicy);
    /**
     * stop and pause take a token just as show does.
     */
    void stop(Activity activity,  String token);
    void pause(Activity activity, String token);
}
