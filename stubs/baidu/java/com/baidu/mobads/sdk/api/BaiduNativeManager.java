/*
 * Stand-in for the Baidu Mobads SDK, which is not served here. It loads a plain placeholder ad on
 * this machine and calls back as the app expects; no network.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;

/** Loads the native or express ads of an ad place and calls back on the main thread. */
public class BaiduNativeManager {
    /** The code of a request without an ad place id. */
    public static final int ERROR_NO_AD_PLACE = 3001;

    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    private boolean missing() {
        return adPlaceId == null || adPlaceId.isEmpty();
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        Placeholder.post(() -> {
            if (missing()) {
                listener.onNativeFail(ERROR_NO_AD_PLACE, "ad place id missing");
            } else {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse(adPlaceId)));
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        Placeholder.post(() -> {
            if (missing()) {
                listener.onNativeFail(ERROR_NO_AD_PLACE, "ad place id missing");
            } else {
                listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, adPlaceId)));
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(java.util.List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(java.util.List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
