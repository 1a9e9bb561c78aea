package com.elravo.plugin;

import androidx.annotation.Keep;

@Keep
public final class QigsawConfig {

    /**
     * Whether qigsaw mode is enabled.
     */
    public static final boolean QIGSAW_MODE = true;

    /**
     * App version name.
     */
    public static final String VERSION_NAME = "7.2.7002";

    /**
     * Qigsaw id.
     */
    public static final String QIGSAW_ID = "1.0_9fe794397.2.7002";

    /**
     * Default split info version.
     */
    public static final String DEFAULT_SPLIT_INFO_VERSION = "1.0_1.0.0";

    /**
     * Names of the dynamic feature splits.
     */
    public static final String[] DYNAMIC_FEATURES = {"dynamic_sdk", "dynamic_render", "adn_tanx_sdk", "adn_huawei_sdk", "adn_tencent_sdk", "adn_pangolin_sdk", "adn_kaijia_sdk", "adn_hongshun_sdk", "adn_baidu_sdk", "adn_leyou_sdk", "adn_kuaishou_sdk", "adn_jingdong_sdk", "adn_yky_sdk", "adn_sdk_business"};
}
