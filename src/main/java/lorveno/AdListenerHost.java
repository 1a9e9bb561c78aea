package lorveno;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 开屏广告：在容器中展示，结果经 AdCallback 回调
 */
public interface AdListenerHost {

    interface AdCallback {
        void onAdShow(String type, String ecpm);

        void onAdClicked();

        void onAdClose();

        void onTimeout();

        void onError(int code, String msg);

        void onSkip();
    }

    void show(ViewGroup container, @NonNull AdCallback callback);

    void showAd(ViewGroup container, @NonNull AdCallback callback, boolean preload);

    void destroy();
}
