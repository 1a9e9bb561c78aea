/*
 * Stand-in for the Noah ad SDK (com.elravo.api), which is not served here: the network behind the
 * GroMore custom adapter com.sdk.noah_adapter. It loads a plain placeholder ad on this machine and
 * calls back as the adapter expects; no network. Only the members the adapter calls.
 */
package com.elravo.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * What every ad of this stand-in shares: its slot, its bid (the placeholder bids 0), the
 * placeholder view and the main-thread delivery.
 */
public abstract class NoahAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String slotId;
    boolean destroyed;

    NoahAd(String slotId) {
        this.slotId = slotId;
    }

    /** A request without a started SDK or a slot fails as the real service would. */
    static AdError check(String slotId) {
        if (!NoahSdk.isStarted()) {
            return new AdError(1001, "sdk not started");
        }
        return slotId == null || slotId.isEmpty() ? new AdError(1002, "slot id missing") : null;
    }

    static View view(Context context, String format) {
        TextView v = new TextView(context);
        v.setText("AD · " + format);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF00695C);
        v.setGravity(Gravity.CENTER);
        v.setMinimumHeight(120);
        return v;
    }

    public double getPrice() {
        return 0;
    }

    /** The mediation tells the ad it won, at this price (cents); no server hears of it here. */
    public void sendWinNotification(int price) {
    }

    public void destroy() {
        destroyed = true;
    }
}
