package lorveno;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 原生自渲染广告
 */
public interface AdController {

    interface AdListener2 {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);
    }

    void show(ViewGroup container, @NonNull AdListener2 listener);

    void showAd(ViewGroup container, @NonNull AdListener2 listener, boolean reload);

    void destroy();
}
