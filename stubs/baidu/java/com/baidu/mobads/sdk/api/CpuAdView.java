/*
 * Stand-in for the Baidu Mobads SDK, which is not served here: its content-feed view shows a plain
 * placeholder page on this machine and calls back as the app expects; no network.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/** The content feed: requestData() fills the view with the placeholder and reports the show. */
public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String reason);

        void onAdClick();

        void onAdImpression(String adNum);

        void onContentImpression(String contentNum);

        void onContentClick();

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);
    }

    public CpuAdView(Activity activity, String appSid, int channel, CPUWebAdRequestParam param,
            CpuAdViewInternalStatusListener listener) {
        super(activity);
        this.appSid = appSid;
        this.listener = listener;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appSid == null || appSid.isEmpty()) {
                listener.loadDataError("app sid missing");
                return;
            }
            TextView v = new TextView(getContext());
            v.setText("AD · content");
            v.setTextColor(Color.WHITE);
            v.setBackgroundColor(0xFF00838F);
            v.setGravity(Gravity.CENTER);
            v.setOnClickListener(c -> listener.onContentClick());
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onContentImpression("1");
        });
    }
}
