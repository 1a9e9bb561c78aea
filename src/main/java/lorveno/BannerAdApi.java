package lorveno;

import android.view.ViewGroup;

/**
 * Banner 广告
 */
public interface BannerAdApi {

    interface BannerAdListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        /** The banner is taken off by the user (its dislike); most listeners need nothing here. */
        default void onAdDismiss() {
        }

        /** The banner's ad has loaded, before it shows. */
        default void onAdLoaded() {
        }

        void onError(int code, String message);
    }

    void show(ViewGroup container, BannerAdListener listener);

    void destroy();
}
