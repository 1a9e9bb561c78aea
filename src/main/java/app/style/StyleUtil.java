/*
 * Turns ad style data into sizes and numbers. It converts dimensions through an ad's
 * SizeConverter, pulls a click-area string from a container's JSON, parses a bracketed list of
 * four numbers into a k object, and computes a width ratio for reward ads. The methods are
 * independent static helpers: parseStyleArray uses scaleValue for converted values, and
 * getScaleFactor takes its lower bound from getPaddingSizes.
 */
package app.style;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.ad.model.k;

import org.json.JSONObject;

import app.util.StringUtils2;
import app.util.UnitConverter;

import app.ad.AdContainer;

import app.display.ContextUtil;
import app.display.ScreenUtil;

import app.admodel.AdInfo;
import app.admodel.SizeConverter;

import app.reward.RewardAdParams;

import app.json.JsonUtil;

import app.log.Logger;

/**
 * 动态样式数据工具类
 */
public final class StyleUtil {

    /**
     * 获取尺寸
     *
     * @param dp 自定义尺寸
     * @return 最终显示尺寸
     */
    public static int scaleValue(AdInfo adInfo, double dp) {
        // Without an AdInfo or a converter the value is cast, which truncates toward zero: 12.7
        // becomes 12 and -1.5 becomes -1.
        if (adInfo != null) {
            SizeConverter sizeConverter = adInfo.getSizeConverter();
            if (sizeConverter != null) {
                return sizeConverter.convert(dp);
            }
        }
        return (int) dp;
    }

    /**
     * 获得点击部分的JSON
     */
    public static String getClickAreaJson(AdContainer adContainer) {
        // An empty string comes back for a null container, empty data, or text that is not valid
        // JSON, since parse errors are swallowed. Otherwise the result is the clickArea field as
        // read by JsonUtil.
        String result = "";
        if (adContainer == null) {
            return result;
        }
        String clickAreaStr = adContainer.getClickAreaData();
        if (!TextUtils.isEmpty(clickAreaStr) && !StringUtils2.isEmpty(clickAreaStr)) {
            try {
                JSONObject jsonObject = new JSONObject(clickAreaStr);
                result = JsonUtil.getString("clickArea", jsonObject);
            } catch (Exception e) {
                //ignore
            }
        }
        return result;
    }


    /**
     * 解析数组
     *
     * @param s    字符串
     * @param adInfo 尺寸转换所用的广告信息
     * @return 动态样式数据
     */
    public static k parseStyleArray(AdInfo adInfo, String s) {
        if (s == null) {
            return null;
        }
        String sTrim = s.trim();


        // Input must be wrapped in square brackets after trimming: " [1,2,3,4] " passes, while
        // "1,2,3,4" logs a warning and yields null.
        if (sTrim.startsWith("[") && sTrim.endsWith("]")) { //nothing to do
        } else {
            Logger.warn("DynamicStyleUtil", "no match []");
            return null;
        }

        sTrim = sTrim.substring(1, sTrim.length() - 1);

        // split drops trailing empty pieces, so "[1,2,3,]" gives three parts and fails the count
        // check below.
        String[] valueStrings = sTrim.split(",");

        if (valueStrings.length == 4) {
        } else {
            Logger.warn("DynamicStyleUtil", "length invalidate:" + valueStrings.length);
            return null;
        }

        float[] values = new float[valueStrings.length];
        int i;
        // Any parse error stops the loop early. i then stays below the length, and the check after
        // the loop returns null instead of a half-filled result.
        for (i = 0; i < valueStrings.length; i++) {
            try {
                if (valueStrings[i].endsWith("")) {
                    values[i] = Float.parseFloat(valueStrings[i].substring(0, valueStrings.length - 1));
                } else if (valueStrings[i].endsWith("")) {
                    values[i] = scaleValue(adInfo, Float.parseFloat(valueStrings[i].substring(0, valueStrings.length - 1)));
                } else {
                    values[i] = UnitConverter.convert(Float.parseFloat(valueStrings[i]));
                }
            } catch (Exception e) {
                break;
            }
        }

        if (i != valueStrings.length) {
            return null;
        }

        k dynamicStyle = new k();

        // The four values are stored in list order through c, d, e and a.
        dynamicStyle.c(values[0]);
        dynamicStyle.d(values[1]);
        dynamicStyle.e(values[2]);
        dynamicStyle.a(values[3]);
        return dynamicStyle;
    }

    public static float getScaleFactor(RewardAdParams rewardAdParams, Context context, int adType) {
        // Ratio of a target width to the screen width in dp, with 1 for missing inputs or a zero
        // width.
        if (rewardAdParams == null || context == null) {
            return 1f;
        }
        int screenWidth = ScreenUtil.convertToDp(context, ContextUtil.getScreenWidth(context));
        if (screenWidth == 0) {
            return 1f;
        }
        int[] paddingSizes = getPaddingSizes(adType);
        // -1 means unset and falls back to 360. With a 400 dp screen and adType 1, 360 stays and
        // gives 0.9, 500 is clamped to 400 and gives 1.0, and 100 is raised to 240 and gives 0.6.
        int paddingValue = (rewardAdParams == null
                || rewardAdParams.getValue() == -1) ? 360 : rewardAdParams.getValue();
        // The screen cap is tested first, so the minimum applies only to values not above the
        // screen: on a 200 dp screen, 100 becomes 240 and the ratio is 1.2.
        if (paddingValue > screenWidth) {
            paddingValue = screenWidth;
        } else if (paddingValue < paddingSizes[0]) {
            paddingValue = paddingSizes[0];
        }
        return (float) paddingValue / screenWidth;
    }

    /**
     * Returns a new array on each call as {minimum, second size}. Unknown types keep {240, 210},
     * and only type 7 lowers the minimum, to 131.
     */
    public static int[] getPaddingSizes(int adType) {
        int[] paddingSizes = {240, 210};

        switch (adType) {
            case 1:
                paddingSizes[0] = 240;
                paddingSizes[1] = 173;
                break;
            case 2:
                paddingSizes[0] = 240;
                paddingSizes[1] = 125;
                break;
            case 3:
                paddingSizes[0] = 240;
                paddingSizes[1] = 100;
                break;
            case 4:
                paddingSizes[0] = 240;
                paddingSizes[1] = 100;
                break;
            case 5:
                paddingSizes[0] = 240;
                paddingSizes[1] = 210;
                break;
            case 6:
                paddingSizes[0] = 240;
                paddingSizes[1] = 210;
                break;
            case 7:
                paddingSizes[0] = 131;
                paddingSizes[1] = 292;
                break;
            default:
                break;
        }
        return paddingSizes;
    }
}
