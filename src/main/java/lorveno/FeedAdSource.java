package lorveno;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * 信息流（自渲染）广告
 */
public interface FeedAdSource {

    interface FeedAdCallback {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }

    void load(FeedAdCallback callback);

    void registerViewForInteraction(Activity activity, ViewGroup nativeView, List<View> clickViews,
            List<View> creativeViews, List<View> dislikeViews, TTNativeAd.AdInteractionListener listener,
            IMediationViewBinder adViewBinder);

    void destroy();
}
