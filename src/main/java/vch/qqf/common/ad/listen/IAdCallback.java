package vch.qqf.common.ad.listen;

/** Callbacks of the ads that {@link vch.qqf.common.ad.AdConfig} describes. */
public interface IAdCallback {
    interface IVideoCallback {
        void onResponse(boolean success, String adType);

        void onVideoShow(String adType);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String adType);

        void onAdShow(String adType);

        void onAdClicked();

        void onSkip();
    }
}
