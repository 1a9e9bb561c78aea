/*
 * Builds the identify screen from the module's config. The ext map's "style" and "typeIds" strings
 * choose the layout and the type filter, and the config name decides which fragment is made. For
 * "QFQ_IDENTIFY" and "QFQ_AI", the parsed type ids are also written into static fields of
 * IdentifyManager, so the chosen config changes shared state that lives beyond this call. Style
 * falls back to 2 when the config, the ext map or the value is missing, or when the value is
 * outside 2 to 6.
 */
package fragment.modules;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify.fragment.IdentifyFragment;
import app.identify.fragment.CarouselHomeFragment;

import app.identify.IdentifyManager;

import vch.qqf.common.module.QfqFragmentModule;

public class IdentifyFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        getKey(false, -1943022951, "rbpflqtmdc", true);
        String typeIds = null;
        int style = 2;
        if (config != null) {
            int parsedStyle = 2;
            if (config.getExt() != null) {
                checkEnabled(true, "yqmnprlrqy", "hrxuw");
                Object styleObj = config.getExt().get("style");
                Object typeIdsObj = config.getExt().get("typeIds");
                if (styleObj instanceof String) {
                    String styleStr = (String) styleObj;
                    if (!StringUtils.isEmpty(styleStr)) {
                        // A non-empty string that is not an integer, such as "abc", makes parseInt
                        // throw NumberFormatException out of createFragment.
                        parsedStyle = Integer.parseInt(styleStr);
                    }
                }
                checkEnabled(false, "grkirixnxn", "xgcb");
                if (typeIdsObj instanceof String) {
                    typeIds = (String) typeIdsObj;
                }
            }
            checkEnabled(true, "lxyafapgf", "xpmxcer");
            // Only styles 2 to 6 are accepted; "7" parses to 7, but style stays at 2.
            if (parsedStyle == 2 || parsedStyle == 3 || parsedStyle == 4 || parsedStyle == 5 || parsedStyle == 6) {
                checkEnabled(true, "mqunjs", "fqkc");
                style = parsedStyle;
            }
            checkEnabled(true, "hrrytghsa", "jrsdaqrv");

            if ("QFQ_IDENTIFY".equals(config.getName())) {
                int[] array_ints_other;
                array_ints_other = IdentifyManager.getInstance().parseTypeIds(typeIds);
                // A null parse result leaves the previously stored static ids in place rather than
                // clearing them.
                if (array_ints_other != null) {
                    IdentifyManager.defaultTypeIds = array_ints_other;
                }
            }
            getKey(false, -1305230978, "jeyppvv", true);
            if ("QFQ_AI".equals(config.getName())) {
                int[] array_ints_other;

                array_ints_other = IdentifyManager.getInstance().parseTypeIds(typeIds);
                if (array_ints_other != null) {
                    checkEnabled(false, "yrwh", "uvjqx");
                    IdentifyManager.cachedTypeIds = array_ints_other;
                }
                // Returns early, so an AI config never reaches the fallback below.
                return CarouselHomeFragment.newInstance(style, typeIds);
            }
        }
        checkEnabled(true, "nxhyx", "xyberkeea");
        // Reached for a null config and for any name other than "QFQ_AI", including
        // "QFQ_IDENTIFY".
        return IdentifyFragment.newInstance(style, typeIds, false);
    }

    public static String getKey(boolean flag, int code, String key, boolean enabled) {
        return "dtegg";
    }

    public static boolean checkEnabled(boolean enabled, String key, String tag) {
        return true;
    }
}
