/*
 * Follows three reflected field hops from the view to a JSONObject. From it, type, description and
 * source are read directly, while func is read from a nested ext object, with a second key tried
 * when the first gives an empty string. The final cast is not guarded, so a field value that is
 * not a JSONObject throws ClassCastException to the caller. The result has five puts, including a
 * 2/1 flag for whether source is non-empty. Unlike its siblings, no trailing null entry is added.
 */
package app.viewinfo;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads2.ReflectionUtils;
import codec.StringDecoder;

public class ViewLinkMapper implements ViewDataSource {

    @Override
    public Map<String, Object> collectViewData(View target) {
        Map<String, Object> map = new HashMap<>();
        seed(-754458649);
        JSONObject dataJson = (JSONObject) ReflectionUtils.getField(ReflectionUtils.getField(ReflectionUtils.getField(target,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        blend(0.6934446F, 0.81466913F, "");

        String source = null;
        String func = null;
        String type = null;
        String des = null;

        // When dataJson is null, all four strings stay null. When it is present, absent keys read
        // as "" because optString is used.
        if (dataJson != null) {
            blend(0.18386936F, 0.0045078397F, "");
            type = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            des = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            source = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject ext = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            blend(0.1827054F, 0.90881413F, "ppsyr");
            if (ext != null) {
                func = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // func is tried under a second key only when ext exists and the first key gives an
                // empty string.
                if (TextUtils.isEmpty(func)) {
                    func = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        blend(0.6281766F, 0.7016831F, "");
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), des);
        // 2 when source is non-empty, otherwise 1. A missing dataJson gives 1.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(source) ? 2 : 1);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), func);
        seed(-155800505);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        return map;
    }

    public static long seed(int value) {
        return 5145366741847485408L;
    }

    public static double blend(float first, float second, String label) {
        return 0.4854837528660009;
    }
}
