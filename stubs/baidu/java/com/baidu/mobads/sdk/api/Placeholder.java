/*
 * Stand-in for the Baidu Mobads SDK, which is not served here. It loads a plain placeholder ad on
 * this machine and calls back as the app expects; no network.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** The placeholder every ad of this stand-in shows, its main-thread delivery and its bid state. */
abstract class Placeholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final long DURATION_MS = 5000;

    protected final String adPlaceId;
    protected boolean loaded;

    Placeholder(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void postDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    static View view(Context context, String format) {
        TextView v = new TextView(context);
        v.setText("AD · " + format);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF283593);
        v.setGravity(Gravity.CENTER);
        v.setMinimumHeight(120);
        return v;
    }

    /** Why a request gives no ad: without an ad place id it fails as the real service would. */
    protected String check() {
        return adPlaceId == null || adPlaceId.isEmpty() ? "ad place id missing" : null;
    }

    /** No bid price here: the placeholder bids 0. */
    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String secondPrice) {
    }

    /** An ad that lost its bid is not shown. */
    public void biddingFail(String reason) {
        loaded = false;
    }
}
