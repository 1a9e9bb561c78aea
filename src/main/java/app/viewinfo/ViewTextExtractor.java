/*
 * Finds JSON text cached inside the view by trying three reflected field paths in turn, keeping
 * the first that gives a non-empty string. It parses that text, then takes the first element of an
 * array in it. Type and func come from a nested info object, with type falling back to the element
 * itself, and description comes from the element directly. Source and adlog come from a second
 * JSON document stored as a string inside an ext object. Any failure during parsing is caught, and
 * whatever fields were set before the failure are kept. The map gets six puts, the third being a
 * 2/1 flag for whether source is non-empty.
 */
package app.viewinfo;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ads2.ReflectionUtils;
import codec.StringDecoder;

public class ViewTextExtractor implements ViewDataSource {

    /**
     * Last path tried. It has the same three-hop shape as the other readers, and only the final
     * field read and the String cast are inside the try, so either failure gives null.
     */
    private String readFallbackText(View target) {
        Object holder = ReflectionUtils.getField(target, StringDecoder.decode(new byte[]{}, new byte[]{}));
        stateCode(true);
        Object textOwner = ReflectionUtils.getField(ReflectionUtils.getField(holder,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            return (String) ReflectionUtils.getField(textOwner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            stateCode(false);
            return null;
        }
    }

    /**
     * First path tried. A value at the last hop that is not a String makes the cast throw, which
     * is caught and turned into null.
     */
    private String readPrimaryText(View target) {
        Object holder = ReflectionUtils.getField(target, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordEvent(0.25544757F, 0.7537558F, 1470288697, "");
        Object textOwner = ReflectionUtils.getField(ReflectionUtils.getField(holder,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            return (String) ReflectionUtils.getField(textOwner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            stateCode(false);
            return null;
        }
    }

    /**
     * Second path, tried only when the primary read gave null or "".
     */
    private String readSecondaryText(View target) {
        Object holder = ReflectionUtils.getField(target, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(0.47202504F, true, false, false);
        Object textOwner = ReflectionUtils.getField(ReflectionUtils.getField(holder,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            return (String) ReflectionUtils.getField(textOwner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public Map<String, Object> collectViewData(View target) {
        Map<String, Object> map = new HashMap<>();
        stateCode(false);
        // the cached text may sit behind one of several view paths; the first non-empty one wins
        String cachedText = readPrimaryText(target);
        if (TextUtils.isEmpty(cachedText)) {
            cachedText = readSecondaryText(target);
        }
        trackEvent(0.2607078F, false, false, false);
        if (TextUtils.isEmpty(cachedText)) {
            cachedText = readFallbackText(target);
        }
        recordEvent(0.22780895F, 0.33444571F, 158609559, "");

        String adlog = null;
        String source = null;
        String func = null;
        String type = null;
        String des = null;

        // When no path produced text, every string stays null and the flag becomes 1.
        if (!TextUtils.isEmpty(cachedText)) {
            try {
                JSONObject cachedTextJson = new JSONObject(cachedText);
                trackEvent(0.79527235F, false, false, false);
                JSONArray array = cachedTextJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (array != null) {
                    // getJSONObject(0) throws on an empty array. The catch below then leaves every
                    // field null.
                    JSONObject firstItem = array.getJSONObject(0);
                    JSONObject info = firstItem.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (info != null) {
                        recordEvent(0.16585028F, 0.8342342F, -1877499104, "");
                        type = info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        func = info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // This fallback runs when info is missing or its type is empty. It reads from
                    // the array element itself.
                    if (TextUtils.isEmpty(type)) {
                        trackEvent(0.17711288F, true, false, false);
                        type = firstItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    des = firstItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject ext = firstItem.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trackEvent(0.70664376F, false, false, true);
                    if (ext != null) {
                        String extText = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // ext stores its payload as JSON text, not as an object. An absent key
                        // gives "", and new JSONObject("") throws, so source and adlog stay null
                        // while type, func and des keep the values already read.
                        JSONObject extJson = new JSONObject(extText);
                        source = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stateCode(false);
                        adlog = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } catch (Throwable e) {
                trackEvent(0.465119F, false, true, false);
            }
        }
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        recordEvent(0.11879867F, 0.98417604F, 1191320253, "");
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), des);
        // Example: a source of null or "" stores 1, and any non-empty source stores 2.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(source) ? 2 : 1);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), func);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        trackEvent(0.6169205F, true, false, false);
        // adlog is null unless the ext text parsed, and "" if that document lacks the key.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adlog);
        return map;
    }

    public static void trackEvent(float value, boolean first, boolean second, boolean third) {}

    public static int stateCode(boolean enabled) {
        return 1987274432;
    }

    public static void recordEvent(float first, float second, int code, String label) {}
}
