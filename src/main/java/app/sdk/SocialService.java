package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.AdRequest;
import app.ads.RewardInfo;
import app.callback2.AdCallbacks;
import app.callback2.MessageListener;

public interface SocialService extends SdkModule {

    @Override
    String getName();

    /**
     * Share calls take an AdRequest plus a callback type that differs per method: Dislike, Video,
     * Response, AdClose or AdShow.
     */
    void shareToWechat(AdRequest builder, AdCallbacks.DislikeCallback callback);

    void shareToQq(AdRequest builder, AdCallbacks.VideoCallback callback);

    void initShare(Context context, String wxAppId, AdCallbacks.StatusCallback callback);

    /**
     * Unlike the other share calls, this takes an Activity, a URL and RewardInfo instead of an
     * AdRequest.
     */
    void shareWithCallback(Activity activity, String url, RewardInfo rewardInfo, MessageListener listener);

    /**
     * Takes only the builder and has no callback to report the outcome.
     */
    void cancelShare(AdRequest builder);

    void shareImage(AdRequest builder, AdCallbacks.ResponseCallback callback);

    void shareLink(AdRequest builder, AdCallbacks.AdCloseCallback callback);

    void shareText(AdRequest builder, AdCallbacks.VideoCallback callback);

    void shareVideo(AdRequest builder, AdCallbacks.VideoCallback callback);

    void shareMiniProgram(AdRequest builder, AdCallbacks.VideoCallback callback);

    void shareFile(AdRequest builder, AdCallbacks.VideoCallback callback);

    void shareMusic(AdRequest builder, AdCallbacks.ResponseCallback callback);

    void shareWeibo(AdRequest builder, AdCallbacks.AdShowCallback callback);

    void shareNews(AdRequest builder, AdCallbacks.AdShowCallback callback);

    void attachShareView(View view);
}
