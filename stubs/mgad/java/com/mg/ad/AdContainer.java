/*
 * Stand-in for the MG ad SDK, which is not served here: it keeps the ad slot the app starts it with
 * and shows no ad.
 */
package com.mg.ad;

import android.content.Context;

public class AdContainer {
    private static final AdContainer INSTANCE = new AdContainer();

    private Context context;
    private String slotName;

    public static AdContainer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object listener, String slotName) {
        this.context = context.getApplicationContext();
        this.slotName = slotName;
    }

    public void release() {
        context = null;
        slotName = null;
    }
}
