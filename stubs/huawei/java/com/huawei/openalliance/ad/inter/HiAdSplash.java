/*
 * Stand-in for the Huawei (Petal) ads SDK, which is not served here. It shows a plain placeholder
 * splash on this machine and calls back as the app expects; no network.
 */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public final class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();
    private int sloganDefTime;

    private HiAdSplash() {
    }

    public static HiAdSplash getInstance(Context context) {
        return INSTANCE;
    }

    public void setSloganDefTime(int millis) {
        this.sloganDefTime = millis;
    }

    /** A splash can be shown for a slot that names an ad id. */
    public boolean isAvailable(AdSlotParam param) {
        return param != null && !param.getAdIds().isEmpty() && !TextUtils.isEmpty(param.getAdIds().get(0));
    }
}
