/*
 * Stand-in for the MG ad SDK, which is not served here: it keeps the ad slot the app starts it with,
 * tells the SDK's listeners (monitor.FileUtils2) when it starts and stops, and shows no ad.
 */
package com.mg.ad;

import android.content.Context;

import monitor.FileUtils2;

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
        FileUtils2.getInstance().notifyCreated(System.currentTimeMillis());
    }

    public void release() {
        context = null;
        slotName = null;
        FileUtils2.getInstance().notifyDestroyed(System.currentTimeMillis());
    }
}
