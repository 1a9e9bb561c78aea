package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.AdBuilder;
import app.ads.RewardInfo;
import app.callback2.AdCallbacks;
import app.callback2.MessageListener;

public interface SocialService extends SdkModule {

    @Override
    String getName();

    /**
     * Share calls take an AdBuilder plus a callback type that differs per method: Dislike, Video,
     * Response, AdClose or AdShow.
     */
    void shareToWechat(AdBuilder builder, AdCallbacks.DislikeCallback callback);

    void shareToQq(AdBuilder builder, AdCallbacks.VideoCallback callback);

    void initShare(Context context, String wxAppId, AdCallbacks.StatusCallback callback);

    /**
     * Unlike the other share calls, this takes an Activity, a URL and RewardInfo instead of an
     * AdBuilder.
     */
    void shareWithCallback(Activity activity, String url, RewardInfo rewardInfo, MessageListener listener);

    /**
     * Takes only the builder and has no callback to report the outcome.
     */
    void cancelShare(AdBuilder builder);

    void shareImage(AdBuilder builder, AdCallbacks.ResponseCallback callback);

    void shareLink(AdBuilder builder, AdCallbacks.AdCloseCallback callback);

    void shareText(AdBuilder builder, AdCallbacks.VideoCallback callback);

    void shareVideo(AdBuilder builder, AdCallbacks.VideoCallback callback);

    void shareMiniProgram(AdBuilder builder, AdCallbacks.VideoCallback callback);

    void shareFile(AdBuilder builder, AdCallbacks.VideoCallback callback);

    void shareMusic(AdBuilder builder, AdCallbacks.ResponseCallback callback);

    void shareWeibo(AdBuilder builder, AdCallbacks.AdShowCallback callback);

    void shareNews(AdBuilder builder, AdCallbacks.AdShowCallback callback);

    void attachShareView(View view);
}
