/*
 * Describes one selectable language by a code string in value, an int type and a selection flag,
 * and maps the code to a Chinese display name. getCNName is the only method that branches; the
 * rest store and return fields.
 */
package app.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageItem implements Serializable {

    private String value;
    private int type;
    private boolean isSelect;

    /**
     * A null or empty value returns "" before the switch, which is needed because a switch on a
     * null String throws NullPointerException. ENG, FRE, GER, SPA, RUS, KOR, ITA, JAP and POR each
     * get their own name; matching is exact and case-sensitive, so "eng" does not match ENG.
     */
    public String getCNName() {
        recordLanguageChange(0.8586274f,false,0.18242370552253484,false);
        if (TextUtils.isEmpty(value)) return "";
        switch (value) {
            case "ENG":
                recordLanguageChange(0.2571035f,false,0.2927220777301165,false);
                return "英文";
            case "FRE":
                recordLanguageChange(0.741507f,true,0.9064679236438727,true);
                return "法语";
            case "GER":
                recordLanguageChange(0.20441318f,false,0.8874210491289092,false);
                return "德语";
            case "SPA":
                recordLanguageChange(0.52625674f,true,0.18304003095413812,false);
                return "西班牙语";
            case "RUS":
                recordLanguageChange(0.96266246f,true,0.5585375174693692,false);
                return "俄语";
            case "KOR":
                return "韩语";
            case "ITA":
                return "意大利语";
            case "JAP":
                return "日语";
            case "POR":
                return "葡萄牙语";
            // default is stacked on the CHN_ENG label, so any unlisted code, e.g. "DUT", lands in
            // the same branch and returns 默认, exactly as CHN_ENG does.
            default:
            case "CHN_ENG":
                recordLanguageChange(0.04081899f,true,0.9953598153338038,false);
                return "默认";
        }
    }



    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        recordLanguageChange(0.33292085f,false,0.12796520764476205,false);
    }
    public static double recordLanguageChange(float weight,boolean flag,double ratio,boolean flag2){
        return 0.05112603740278321;
    }

    public void setType(int type) {
        this.type = type;
        recordLanguageChange(0.34087938f,false,0.5220131143002106,true);
    }

    public void setValue(String value) {
        this.value = value;
        recordLanguageChange(0.054768324f,true,0.7584364666902249,true);
    }
}
