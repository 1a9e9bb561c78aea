package lorveno;

import androidx.annotation.NonNull;

/**
 * 全屏视频（插全屏）广告
 */
public interface FullInteractionAdLoader {

    interface FullInteractionListener {
        void onAdShow(String adSource);

        void onAdClicked();

        void onError(int code, String msg);

        void onAdClose(String adSource);

        default void onSkip() {
        }
    }

    void showAd(@NonNull FullInteractionListener listener);

    void show(@NonNull FullInteractionListener listener, boolean showOnly);
}
