/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** The placeholder every ad of this stand-in shows, and its main-thread delivery. */
public final class Placeholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static View view(Context context, String format) {
        TextView v = new TextView(context);
        v.setText("AD · " + format);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF2E7D32);
        v.setGravity(Gravity.CENTER);
        v.setMinimumHeight(120);
        return v;
    }

    /** A placement needs an id; without one the request fails as the real service would. */
    public static AdError check(String placementId) {
        return placementId == null || placementId.isEmpty() ? new AdError("3001", "placement id missing") : null;
    }
}
