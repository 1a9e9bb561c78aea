/*
 * Stand-in for the vivo ad SDK, which is not served here. It loads a plain placeholder ad on this
 * machine and calls back as the app expects; no network.
 */
package com.vivo.mobilead.unified;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** The placeholder every ad of this stand-in shows, its price and main-thread delivery. */
final class Placeholder {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    /** The price, the stand-in's setting {@code vivo.price} (cents per thousand shows), default 100. */
    static int price() {
        return Integer.getInteger("vivo.price", 100);
    }

    static AdError check(AdRequest request) {
        String id = request == null ? null : request.getPositionId();
        return id == null || id.isEmpty() ? new AdError(402114, "position id missing") : null;
    }

    static View view(Context context, String format) {
        TextView v = new TextView(context);
        v.setText("AD · " + format);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF6A1B9A);
        v.setGravity(Gravity.CENTER);
        v.setMinimumHeight(120);
        return v;
    }
}
