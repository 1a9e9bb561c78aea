/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.qq.e.comm.pi;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/** The placeholder every ad of this stand-in shows, its main-thread delivery and its bid state. */
public abstract class Placeholder implements LADI, IBidding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a loaded ad stays valid. */
    public static final long VALID_MS = 30 * 60 * 1000;

    protected final String posId;
    protected boolean loaded;
    private boolean lost;

    protected Placeholder(String posId) {
        this.posId = posId;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static View view(Context context, String format) {
        TextView v = new TextView(context);
        v.setText("AD · " + format);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF1565C0);
        v.setGravity(Gravity.CENTER);
        v.setMinimumHeight(120);
        return v;
    }

    /** A position needs an id; without one the request fails as the real service would. */
    protected AdError check() {
        return posId == null || posId.isEmpty() ? new AdError(4001, "pos id missing") : null;
    }

    /** No bid price here: the placeholder bids 0. */
    public int getECPM() {
        return 0;
    }

    @Override
    public boolean isValid() {
        return loaded && !lost;
    }

    @Override
    public void sendWinNotification(Map<String, Object> winInfo) {
    }

    /** An ad that lost its bid is not shown. */
    @Override
    public void sendLossNotification(Map<String, Object> lossInfo) {
        lost = true;
    }
}
