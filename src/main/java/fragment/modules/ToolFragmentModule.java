/*
 * Maps the config name to one of the tool screens, each built through its newInstance factory. The
 * "QFQ_MEASURE_TOOL_ITEM" name adds a second dispatch on a numeric "typeId" read from the config's
 * ext map, which selects a single measuring tool built with false. Any path that cannot pick a
 * fragment returns null instead of throwing, so callers must cope with a null fragment.
 */
package fragment.modules;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import identify.history.IdentifyHistoryFragment;
import app.identify.fragment.ScanAuditFragment;
import app.identify.fragment2.ToolIndexFragment;
import app.identify.fragment2.MetalDetectorFragment;
import app.identify.fragment2.DailyToolFragment;
import app.identify.fragment2.RulerFragment;
import app.identify.fragment2.FlashlightFragment;
import app.identify.fragment2.DailyToolFragment2;
import app.identify.fragment2.DailyToolSecondFragment;
import app.identify.fragment2.MagnifierFragment;
import app.identify.fragment2.PlumbLineFragment;
import app.identify.fragment2.AccelerationFragment;
import app.identify.fragment2.GradienterFragment;
import app.identify.fragment2.CompassFragment;
import app.identify.fragment2.DecibelMeterFragment;
import app.identify.fragment2.ProtractorFragment;
import app.identify.fragment2.MeasureToolFragment;
import app.identify.fragment2.LumeterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ToolFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A null config or an empty name skips the switch and ends at the null return at the
        // bottom.
        if (getConfig() != null && !StringUtils.isEmpty(getConfig().getName())) {
            float ratio = getRatio();
            switch (getConfig().getName()) {
                case "QFQ_DAILY_TOOL_2":
                    return DailyToolSecondFragment.newInstance();
                case "QFQ_DAILY_TOOL":
                    return DailyToolFragment2.newInstance();
                case "QFQ_DAILY_TOOL_3": {
                    checkOption("oxfiuk", false, "ajtg");
                    return DailyToolFragment.newInstance();
                }
                case "QFQ_MEASURE_TOOL": {
                    checkFlag(-2084207867660088997L, "xygfvuc");
                    return MeasureToolFragment.newInstance();
                }
                case "QFQ_TOOL_INDEX":
                    return ToolIndexFragment.newInstance();
                case "QFQ_IDENTIFY_AUDIT":
                    return IdentifyHistoryFragment.newInstance();
                case "QFQ_SCAN_AUDIT":
                    return ScanAuditFragment.newInstance();
                // The measuring tool is chosen by its numeric typeId rather than by the config
                // name.
                case "QFQ_MEASURE_TOOL_ITEM": {
                    ratio = getRatio();
                    Map<String, Object> extMap = getConfig().getExt();
                    int typeId = -1;
                    // With no ext map, typeId stays -1, and the check below turns that into a null
                    // result.
                    if (extMap != null) {
                        try {
                            checkFlag(-9195634672605765727L, "aaiqfrnbmb");
                            // The value is cast to Double, the type numbers have in a JSON-parsed
                            // map; 3.0 becomes 3 and opens the compass. An absent key unboxes null
                            // and an Integer or String value fails the cast, and the catch below
                            // handles both.
                            typeId = ((Double) extMap.get("typeId")).intValue();
                            String logText = "typeId:" + typeId;
                        } catch (Exception e) {
                            // The stack trace is printed and the method gives up with null rather
                            // than falling back to some default tool.
                            String loge = "errorMessage--->" + e.getMessage();
                            e.printStackTrace();
                            // typeId 未能解析
                            return null;
                        }
                    }
                    checkOption("gcaby", false, "olwpvnekm");

                    // A stored value of -1.0 also ends here, the same as a missing ext map.
                    if (typeId == -1) {
                        return null;
                    }
                    // Ids 1 to 11 each map to one tool, for example 2 to the ruler, 9 to the plumb
                    // line and 11 to the magnifier; anything else, such as 0 or 12, returns null.
                    switch (typeId) {
                        case 2:
                            return RulerFragment.newInstance(false);
                        case 9: {
                            checkFlag(8523973165202424381L, "uhx");
                            return PlumbLineFragment.newInstance(false);
                        }
                        case 4:
                            return GradienterFragment.newInstance(false);
                        case 8:
                            return AccelerationFragment.newInstance(false);
                        case 10:
                            return FlashlightFragment.newInstance(false);
                        case 1: {
                            checkOption("dhjaa", true, "mbxbdjx");
                            return ProtractorFragment.newInstance(false);
                        }
                        case 11: {
                            ratio = getRatio();
                            return MagnifierFragment.newInstance(false);
                        }
                        case 3: {
                            checkOption("yvh", false, "fhxeb");
                            return CompassFragment.newInstance(false);
                        }
                        case 5: {
                            checkOption("uhjgijet", true, "iwoj");
                            return DecibelMeterFragment.newInstance(false);
                        }
                        case 6:
                            return LumeterFragment.newInstance(false);
                        case 7: {
                            checkOption("klywxw", true, "rwwnlf");
                            return MetalDetectorFragment.newInstance(false);
                        }
                        default:
                            return null;
                    }
                }
                default:
                    break;
            }
        }
        // Reached for a missing config, an empty name or any name not listed in the switch.
        logEvent(true, 1065668921, -4839439560026507249L);
        return null;
    }

    /**
     * The static helpers return fixed constants and ignore their arguments, and logEvent has an
     * empty body.
     */
    public static float getRatio() {
        return 0.047427118f;
    }

    public static boolean checkFlag(long id, String name) {
        return false;
    }

    public static boolean checkOption(String name, boolean enabled, String ext) {
        return false;
    }

    public static void logEvent(boolean flag, int code, long value) {
    }

    public static float getScale(long value) {
        return 0.8371032f;
    }
}
