/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. The
 * mediation config that names a slot's custom network and its adapters' class names comes from a
 * setting on this machine (see CustomAdapters); the bridge loads those classes by name and hands
 * their load results and events to the ad the app holds. Only the members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The mediation config's custom networks. The platform that would send the config can't be had,
 * so a slot's entry is the setting {@code pangle.custom.<code id>} = {@code network,init adapter
 * class,format adapter class,network slot id,app id[,app key]}. A slot with an entry is served by
 * that network: its init adapter is started once, then the format adapter is made by its class
 * name and loads; a slot without one gets the stand-in's own placeholder ad.
 */
public final class CustomAdapters {
    /** The code a request gets when its adapter class can't be made. */
    public static final int ERROR_ADAPTER = 40029;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, MediationCustomInitLoader> STARTED = new HashMap<>();

    public interface Result<T extends CustomAdLoader> {
        void onLoaded(T loader);

        void onError(int code, String message);
    }

    private CustomAdapters() {
    }

    /** Whether the mediation config names a custom network for this slot. */
    public static boolean isCustom(AdSlot slot) {
        return slot != null && entry(slot) != null;
    }

    private static String[] entry(AdSlot slot) {
        String value = System.getProperty("pangle.custom." + slot.getCodeId());
        return value == null || value.trim().isEmpty() ? null : value.split(",", -1);
    }

    /** Runs a step on the main thread, after what is already queued there. */
    public static void onMain(Runnable step) {
        MAIN.post(step);
    }

    /** Hands one event to the app's listener on the main thread; none goes out before the ad shows. */
    public static <L> void event(Supplier<L> listener, Consumer<L> step) {
        onMain(() -> {
            L current = listener.get();
            if (current != null) {
                step.accept(current);
            }
        });
    }

    /**
     * Starts the slot's network (once) and loads its format adapter; the adapter's load result
     * reaches {@code result} on the main thread.
     */
    public static <T extends CustomAdLoader> void load(Context context, AdSlot slot, Class<T> format, Result<T> result) {
        String[] entry = entry(slot);
        MediationCustomInitLoader init;
        T loader;
        try {
            synchronized (STARTED) {
                init = STARTED.get(entry[1]);
                if (init == null) {
                    init = (MediationCustomInitLoader) Class.forName(entry[1]).getDeclaredConstructor().newInstance();
                    STARTED.put(entry[1], init);
                }
            }
            loader = format.cast(Class.forName(entry[2]).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException | ArrayIndexOutOfBoundsException e) {
            onMain(() -> result.onError(ERROR_ADAPTER, "custom adapter: " + e));
            return;
        }
        String networkSlotId = entry.length > 3 ? entry[3] : null;
        MediationCustomInitConfig config = new MediationCustomInitConfig(entry.length > 4 ? entry[4] : null,
                entry.length > 5 ? entry[5] : null);
        loader.bind(entry[0], networkSlotId, result);
        init.whenReady(context, config, () -> loader.load(context, slot, new MediationCustomServiceConfig(networkSlotId)));
    }
}
