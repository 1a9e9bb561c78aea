/*
 * Reaches a JSON payload on the view by reflection: it reads a field and then invokes a method on
 * that field's value. It then copies selected strings from a nested data object into a new map.
 * For type, a second key is tried when the first gives an empty string, and source comes from a
 * further nested ext object. The map gets six puts in a fixed order. The third value is a 2/1 flag
 * for whether source is non-empty, and the last value is always null.
 */
package app.viewinfo;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads2.ReflectionUtils;
import codec.StringDecoder;

public class ViewJsonMapper implements ViewDataSource {

    @Override
    public Map<String, Object> collectViewData(View target) {
        Map<String, Object> map = new HashMap<>();
        score(-425995949, "", 1248717275, 0.7542626F);
        JSONObject contentJson = (JSONObject) ReflectionUtils.invokeMethod(ReflectionUtils.getField(target,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
        score(1384762187, "", 439122470, 0.7751632F);
        score(913506723, "", 1892415661, 0.57620054F);

        JSONObject dataJson;

        String source = null;
        String func = null;
        String type = null;
        String des = null;

        // A null payload or a missing data object leaves all four strings null. When the data
        // object is present, optString returns "" for any absent key, so those fields become empty
        // strings rather than null.
        if (contentJson != null && (dataJson = contentJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null) {
            type = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            score(1906705091, "", 1068473541, 0.41930205F);
            if (TextUtils.isEmpty(type)) {
                type = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            des = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            score(-867607202, "", 147829948, 0.38794172F);
            func = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject ext = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ext != null) {
                source = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        score(694166521, "", 118303373, 0.45592314F);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), des);
        // Example: a source of null or "" stores 1, and a source of "abc" stores 2.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(source) ? 2 : 1);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), func);
        score(894171066, "", 556557014, 0.7590906F);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        return map;
    }

    public static float score(int first, String label, int second, float ratio) {
        return 0.39297467F;
    }
}
