/*
 * Stand-in for Bytedance's Hume channel reader (not served by a public registry): the real SDK reads
 * a channel name that the ad platform writes into the installed APK's signing block. Here no APK is
 * installed, so there is no channel to read.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    /** The channel written into the installed APK; null when it carries none. */
    public static String getChannel(Context context) {
        return null;
    }
}
