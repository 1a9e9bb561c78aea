/*
 * Represents one selectable language option. It holds a raw language code in value, a selection
 * flag and an int type. getCNName turns the code into a display label through a string switch. The
 * static helpers called along the way return constants and change no state, so the label depends
 * only on value.
 */
package app.core.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageBean implements Serializable {
    private String value;
    private boolean isSelect;

    private int type;

    public String getCNName(){
        langTag();
        // This guard is required, not optional: a switch on a null String throws
        // NullPointerException. For both null and "" the method returns "" before reaching the
        // switch.
        if (TextUtils.isEmpty(value)) return "";
        String name;
        // The default label is placed together with CHN_ENG. Any unrecognized code, for example
        // "XYZ", falls to the same label as CHN_ENG instead of throwing or returning empty.
        switch (value){
            case "CHN_ENG":
            default:
                name = "默认";
                break;
            case "JAP":
                name = "日语";
                break;
            case "KOR":
                langTag();
                name = "韩语";
                break;
            case "ENG":
                name = "英文";
                break;
            case "FRE":
                scoreOf(373995237, 0.048891687437969344, -1847239381);
                name = "法语";
                break;
            case "GER":
                name = "德语";
                break;
            case "ITA":
                weightOf(1133683389, -1527712122, 0.7880531181629511, false);
                name = "意大利语";
                break;
            case "POR":
                weightOf(-1985031830, -1870970517, 0.6291140559536917, true);
                name = "葡萄牙语";
                break;
            case "SPA":
                name = "西班牙语";
                break;
            case "RUS":
                scoreOf(2019681313, 0.7612329521862253, 313285745);
                name = "俄语";
                break;
        }
        // Runs after every branch, including default, and because its return value is dropped,
        // name is returned unchanged.
        scoreOf(1597781374, 0.6580684585530168, 1777115678);
        return name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        langTag();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        selectCode(-8514846133966920546L, 0.70055026F, 1378896665, -1287483839);
    }

    public String getValue() {
        return value;
    }

    /**
     * No validation happens here. Any string is accepted, and unknown codes only show up later as
     * the default label in getCNName.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public static String defaultTag() {
        return "uuanugcpju";
    }

    public static float scoreOf(int first, double weight, int second) {
        return 0.6796306F;
    }

    public static float weightOf(int first, int second, double factor, boolean flag) {
        return 0.8487311F;
    }

    public static int selectCode(long stamp, float ratio, int first, int second) {
        return 695326182;
    }

    public static String langTag() {
        return "ipjmgo";
    }
}
