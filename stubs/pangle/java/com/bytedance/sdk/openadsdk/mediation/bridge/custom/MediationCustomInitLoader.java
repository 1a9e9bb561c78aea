/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. The
 * mediation config that names a slot's custom network and its adapters' class names comes from a
 * setting on this machine (see CustomAdapters); the bridge loads those classes by name and hands
 * their load results and events to the ad the app holds. Only the members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A network's init adapter: starts the network's SDK and reports when it is ready. */
public abstract class MediationCustomInitLoader {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean started;
    private boolean ready;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    /** Starts the network once; the step runs on the main thread when the network is ready. */
    final synchronized void whenReady(Context context, MediationCustomInitConfig config, Runnable step) {
        if (ready) {
            CustomAdapters.onMain(step);
            return;
        }
        waiting.add(step);
        if (!started) {
            started = true;
            initializeADN(context, config, new HashMap<>());
        }
    }

    /** The network is ready: the requests that waited for it are sent. */
    public final synchronized void callInitSuccess() {
        ready = true;
        for (Runnable step : waiting) {
            CustomAdapters.onMain(step);
        }
        waiting.clear();
    }
}
