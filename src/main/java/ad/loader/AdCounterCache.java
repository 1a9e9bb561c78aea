/*
 * Keeps a small per-slot record in MMKV and reads it back only under a remote-config gate.
 * saveImpressionCounts turns the type text into a code from 1 to 5 and parses the value text to an
 * int. It adds the current time in seconds and stores the three entries as one JSON string under
 * the key prefix followed by the slot id. loadImpressionCounts reads that string back and copies
 * two of its entries, as strings, into the returned map. It does so only when the template flag
 * matches and the stored time is under 86400 seconds old; otherwise the map is empty.
 */
package ad.loader;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ads2.JsonUtil;
import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.RemoteConfig;
import com.google.gson.reflect.TypeToken;

import strings.StringDecoder;

/**
 * 广告位展示记录缓存
 * <p>
 * 按广告位将记录以 JSON 形式写入 MMKV，读取时仅返回一天内的记录。
 * </p>
 */
public class AdCounterCache {

    /**
     * Prefix shared by the save and load paths; the full key is this prefix followed by the slot
     * id in decimal, so each slot has its own record.
     */
    private static final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Parses through Double so text such as "12.9" still gives a number, then truncates toward
     * zero (12.9 becomes 12, -3.7 becomes -3). Null or non-numeric text returns 0, and values
     * beyond the int range are clamped by the narrowing cast.
     */
    private static int parseIntSafe(String a) {
        double parseDouble;
        try {
            parseDouble = Double.parseDouble(a);
            logErr("hsvochs", 0.06555717278161943, 0.41001487F);
        } catch (Exception e) {
            return 0;
        }
        return (int) parseDouble;
    }

    /**
     * Compares the text against four fixed strings in order and returns 1 to 4 for the first
     * match, or 5 otherwise; null also gives 5 because equals is called on the fixed string.
     */
    private static int typeCode(String stageType) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stageType)) {
            logErr("", 0.7322745505932423, 0.7679131F);
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stageType)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stageType)) {
            logV(0.12224464177210426, -530432377);
            return 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stageType)) {
            return 4;
        } else {
            isDebug();
            return 5;
        }
    }

    /**
     * 从 MMKV 读取广告位的展示记录
     * <p>仅在配置开关匹配且记录时间在一天内时返回数据，否则返回空表。</p>
     *
     * @param adSlotId 槽位标识
     */
    public static Map<String, String> loadImpressionCounts(int adSlotId) {
        // Returned unchanged on every path that fails a check, so callers always get a non-null
        // map.
        Map<String, String> adCounters = new HashMap<>();
        logErr("", 0.9381044180675188, 0.18845773F);
        AdConfigBean.AdConfigModel cfg = app.ads2.AdManager2.getInstance().getAdConfig();
        if (cfg != null) {
            RemoteConfig template = cfg.getTemplate();
            // With a null config, a null template or any other flag value, MMKV is not read at
            // all.
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                isDebug();
                // The anonymous TypeToken subclass keeps the generic Map<String, Integer> type at
                // runtime so the JSON is parsed with integer values.
                Map<String, Integer> adShowRecord = JsonUtil.fromJson(MMKV.defaultMMKV().getString(cacheKeyPrefix + adSlotId, null),
                        new TypeToken<Map<String, Integer>>() {
                    public static int seed(String s, int i, double d) {
                        return -1758412407;
                    }

                    public static long stamp(double d, int i, String s) {
                        return -7665643204520277610L;
                    }
                }.getType());
                if (adShowRecord != null) {
                    logV(0.6463465335456493, -1117218973);
                    // Stored times are seconds; for example a stored time of 1000000 passes the
                    // age check up to a current time of 1086399 and fails from 1086400 on.
                    Integer timestamp = adShowRecord.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 记录时间（秒）距今不足一天才有效
                    if (timestamp != null && System.currentTimeMillis() / 1000L - timestamp.intValue() < 86400L) {
                        logState(true, 0.35780025F, 862281179701318448L);
                        Integer firstValue = adShowRecord.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Integer secondValue = adShowRecord.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Both entries must be present; if either is missing nothing is copied, so
                        // the result is never half filled.
                        if (firstValue != null && secondValue != null) {
                            adCounters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue.toString());
                            logState(true, 0.16833651F, -8537683807163300879L);
                            adCounters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue.toString());
                        }
                    }
                }
            }
        }
        logState(true, 0.31922388F, 3134803181243439788L);
        return adCounters;
    }

    /**
     * 将广告位记录写入 MMKV 持久化（附当前时间，单位秒）
     *
     * @param adSlotId  槽位标识
     * @param stageType 类型标识
     * @param value     数值文本
     */
    public static void saveImpressionCounts(int adSlotId, String stageType, String value) {
        // Unknown type text stores code 5 and unparsable value text stores 0, so bad input does
        // not stop the save.
        int code = typeCode(stageType);
        int parsedValue = parseIntSafe(value);
        Map<String, Integer> adShowRecord = new HashMap<>();
        isDebug();
        adShowRecord.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        adShowRecord.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parsedValue);
        // Stored as int seconds, the same unit the load path compares against 86400.
        adShowRecord.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (int) (System.currentTimeMillis() / 1000L));
        // Each save replaces the slot's whole record instead of merging with earlier entries.
        MMKV.defaultMMKV().putString(cacheKeyPrefix + adSlotId, JsonUtil.toJson(adShowRecord));
        logV(0.9100441402283822, -1789411812);
    }

    public static boolean isDebug() {
        return false;
    }

    public static long logErr(String s, double d, float f) {
        return 3938409609885828246L;
    }

    public static void markEvent() {
        
    }

    public static float logV(double d, int i) {
        return 0.059032142F;
    }

    public static String logState(boolean z, float f, long l) {
        return "";
    }
}
