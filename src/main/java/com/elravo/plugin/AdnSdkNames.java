/*
 * String constants naming the dynamic feature modules; they are the same fourteen names listed in
 * QigsawConfig.DYNAMIC_FEATURES. getSdkNameByType turns an integer type code into one of these
 * names.
 */
package com.elravo.plugin;

public class AdnSdkNames {
    public static final String DYNAMIC_SDK = "dynamic_sdk";
    public static final String DYNAMIC_RENDER = "dynamic_render";
    public static final String ADN_TANX_SDK = "adn_tanx_sdk";
    public static final String ADN_HUAWEI_SDK = "adn_huawei_sdk";
    public static final String ADN_TENCENT_SDK = "adn_tencent_sdk";
    public static final String ADN_PANGOLIN_SDK = "adn_pangolin_sdk";
    public static final String ADN_KAIJIA_SDK = "adn_kaijia_sdk";
    public static final String ADN_HONGSHUN_SDK = "adn_hongshun_sdk";
    public static final String ADN_BAIDU_SDK = "adn_baidu_sdk";
    public static final String ADN_LEYOU_SDK = "adn_leyou_sdk";
    public static final String ADN_KUAISHOU_SDK = "adn_kuaishou_sdk";
    public static final String ADN_JINGDONG_SDK = "adn_jingdong_sdk";
    public static final String ADN_YKY_SDK = "adn_yky_sdk";
    public static final String ADN_SDK_BUSINESS = "adn_sdk_business";

    /**
     * Only seven codes map to a name: 2, 3, 7, 8, 10, 11 and 18. For example, 7 gives
     * "adn_baidu_sdk". Any other code, including 0 and negatives, falls through the switch.
     */
    public static String getSdkNameByType(int type){
        switch (type){
            case 3:
                return ADN_TENCENT_SDK;
            case 11:
                return ADN_JINGDONG_SDK;
            case 10:
                return ADN_HUAWEI_SDK;
            case 7:
                return ADN_BAIDU_SDK;
            case 2:
                return ADN_PANGOLIN_SDK;
            case 8:
                return ADN_KUAISHOU_SDK;
            case 18:
                return ADN_TANX_SDK;
        }
        // Unknown codes return the empty string, never null, so callers must test with isEmpty.
        return "";
    }

}
