/*
 * Reaches an intermediate object through five chained reflected field reads from the view, then
 * makes two more hops to a JSONObject. From it, source, type (with a second key tried when the
 * first gives an empty string), description and func are all read at the same level. The unguarded
 * cast throws ClassCastException to the caller if the final value is not a JSONObject. The result
 * has six puts: the four strings, a 2/1 flag for whether source is non-empty, and a final entry
 * that is always null.
 */
package app.viewinfo;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads2.ReflectionUtils;
import codec.StringDecoder;

public class ViewMapBuilder implements ViewDataSource {

    @Override
    public Map<String, Object> collectViewData(View target) {
        Map<String, Object> map = new HashMap<>();
        isReady();
        Object resolved = ReflectionUtils.getField(ReflectionUtils.getField(ReflectionUtils.getField(
                ReflectionUtils.getField(ReflectionUtils.getField(target,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        isReady();
        JSONObject dataJson = (JSONObject) ReflectionUtils.getField(ReflectionUtils.getField(resolved,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        isReady();
        isReady();

        String source = null;
        String func = null;
        String type = null;
        String des = null;

        // A null dataJson leaves every string null. Absent keys in a present object read as "",
        // because optString is used.
        if (dataJson != null) {
            source = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            type = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The second key is consulted only when the first yields null or "". It is not used
            // when the first key holds any text.
            if (TextUtils.isEmpty(type)) {
                type = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            isReady();
            des = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            func = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), des);
        // Example: a source of "" stores 1, and a source of "x" stores 2.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(source) ? 2 : 1);
        isReady();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), func);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        return map;
    }

    public static boolean isReady() {
        return true;
    }
}
