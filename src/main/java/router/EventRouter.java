/*
 * Routes click events to listeners keyed by the "type" string in the ad data's JSON extra data. A
 * default listener, if set, handles types that have no listener registered, and registrations live
 * in a ConcurrentHashMap.
 */
package router;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class EventRouter {
    private static final String TAG = "CliProManager_TMTEST";
    /**
     * One listener per type; registering the same type again replaces the earlier listener.
     */
    private ConcurrentHashMap<String, ClickListener> handlers = new ConcurrentHashMap<>();
    private ClickListener defaultHandler;

    public void register(String type, ClickListener handler) {
        // An empty type or a null handler is ignored without any error.
        if (TextUtils.isEmpty(type) || handler == null) {
            return;
        }
        handlers.put(type, handler);
    }

    public void unregister(String type) {
        handlers.remove(type);
    }

    public void setDefaultHandler(ClickListener handler) {
        // A null handler is ignored; clearDefaultHandler is the only way to remove the default.
        if (handler != null) {
            defaultHandler = handler;
        }
    }

    public void clearDefaultHandler() {
        defaultHandler = null;
    }

    public boolean dispatch(ClickEvent event) {
        if (event == null) return false;
        String type = null;
        // Only JSONObject extra data yields a type, so any other extra data makes dispatch return
        // false. With {"type":"download"} the event goes to the listener registered under
        // "download". optString returns an empty string when the key is missing, which also
        // returns false below.
        if (event.adItem.getAdData().getExtraData() instanceof JSONObject) {
            JSONObject json = (JSONObject) event.adItem.getAdData().getExtraData();
            type = json.optString("type");
        }
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        ClickListener handler = handlers.get(type);
        if (handler != null) {
            return handler.handle(event);
        }
        // Used only for a non-empty type with no registered listener; events without a type never
        // reach it.
        if (defaultHandler != null) {
            return defaultHandler.handle(event);
        }
        return false;
    }
}
