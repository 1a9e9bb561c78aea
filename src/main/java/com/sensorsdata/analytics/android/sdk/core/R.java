package com.sensorsdata.analytics.android.sdk.core;

public final class R {
    private R() {}

    // Fixed-value helpers; the arguments are not used.
    public static boolean alwaysFalse(float value, boolean flag) {
        return false;
    }

    public static int constantInt(long value) {
        return -1634713888;
    }

    public static double constantDouble(boolean first, boolean second, String text, long value) {
        return 0.14514738339719224;
    }

    public static long constantLong() {
        return 8687735296935300689L;
    }

    public static final class id {
        public static final int sensors_analytics_debug_mode_cancel = 2131298551;
        public static final int sensors_analytics_debug_mode_message = 2131298552;
        public static final int sensors_analytics_debug_mode_only = 2131298553;
        public static final int sensors_analytics_debug_mode_title = 2131298554;
        public static final int sensors_analytics_debug_mode_track = 2131298555;
        public static final int sensors_analytics_loading = 2131298556;
        public static final int sensors_analytics_rotate_layout = 2131298557;
        public static final int sensors_analytics_tag_view_activity = 2131298558;
        public static final int sensors_analytics_tag_view_fragment_name = 2131298559;
        public static final int sensors_analytics_tag_view_fragment_name2 = 2131298560;
        public static final int sensors_analytics_tag_view_id = 2131298561;
        public static final int sensors_analytics_tag_view_ignored = 2131298562;
        public static final int sensors_analytics_tag_view_rn_key = 2131298563;
        public static final int sensors_analytics_tag_view_webview = 2131298564;
        public static final int sensorsdata_analytics_loading_image1 = 2131298565;
        public static final int sensorsdata_analytics_loading_image2 = 2131298566;
        public static final int sensorsdata_analytics_loading_image3 = 2131298567;
        public static final int sensorsdata_analytics_loading_image4 = 2131298568;

        private id() {}

        // Fixed-value helpers; the arguments are not used.
        public static void noOp(double first, double second, boolean flag) {}

        public static int constantInt(int value, float factor) {
            return 1609713693;
        }

        public static void doNothing() {}

        public static int constantIntForText(String text, boolean flag) {
            return 670425110;
        }
    }

    public static final class layout {
        public static final int sensors_analytics_debug_mode_dialog_content = 2131494730;
        public static final int sensors_analytics_dialog_loading = 2131494731;

        private layout() {}

        // Fixed-value helpers; the arguments are not used.
        public static String constantText(double value) {
            return "dhfmft";
        }

        public static String constantTextForLong(long value) {
            return "tbqcothp";
        }

        public static void doNothing() {}

        public static int constantInt(long value) {
            return 1047124828;
        }

        public static double constantDouble(int count, long value) {
            return 0.33639856499731335;
        }
    }

    public static final class string {
        public static final int sensors_analytics_ad_channel = 2131821878;
        public static final int sensors_analytics_ad_create_link_callback_missing = 2131821879;
        public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131821880;
        public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131821881;
        public static final int sensors_analytics_ad_create_link_custom_url_error = 2131821882;
        public static final int sensors_analytics_ad_create_link_no_network = 2131821883;
        public static final int sensors_analytics_ad_create_link_response_data_error = 2131821884;
        public static final int sensors_analytics_ad_create_link_success = 2131821885;
        public static final int sensors_analytics_ad_create_link_template_id_missing = 2131821886;
        public static final int sensors_analytics_ad_create_link_token_missing = 2131821887;
        public static final int sensors_analytics_ad_dialog_activate = 2131821888;
        public static final int sensors_analytics_ad_dialog_cancel = 2131821889;
        public static final int sensors_analytics_ad_dialog_content = 2131821890;
        public static final int sensors_analytics_ad_dialog_ok = 2131821891;
        public static final int sensors_analytics_ad_dialog_starting = 2131821892;
        public static final int sensors_analytics_ad_dialog_title = 2131821893;
        public static final int sensors_analytics_ad_error_debug_fail_content = 2131821894;
        public static final int sensors_analytics_ad_error_debug_fail_title = 2131821895;
        public static final int sensors_analytics_ad_error_network = 2131821896;
        public static final int sensors_analytics_ad_error_project = 2131821897;
        public static final int sensors_analytics_ad_error_request = 2131821898;
        public static final int sensors_analytics_ad_error_retry = 2131821899;
        public static final int sensors_analytics_ad_error_url = 2131821900;
        public static final int sensors_analytics_ad_error_whitelist = 2131821901;
        public static final int sensors_analytics_ad_listener = 2131821902;
        public static final int sensors_analytics_ad_whitelist_platform_error = 2131821903;
        public static final int sensors_analytics_ad_whitelist_project_error = 2131821904;
        public static final int sensors_analytics_ad_whitelist_request_falied = 2131821905;
        public static final int sensors_analytics_ad_whitelist_request_success = 2131821906;
        public static final int sensors_analytics_carrier = 2131821907;
        public static final int sensors_analytics_carrier1 = 2131821908;
        public static final int sensors_analytics_carrier2 = 2131821909;
        public static final int sensors_analytics_carrier_mobile = 2131821910;
        public static final int sensors_analytics_carrier_satellite = 2131821911;
        public static final int sensors_analytics_carrier_telecom = 2131821912;
        public static final int sensors_analytics_carrier_tietong = 2131821913;
        public static final int sensors_analytics_carrier_unicom = 2131821914;
        public static final int sensors_analytics_carrier_unknown = 2131821915;
        public static final int sensors_analytics_common_cancel = 2131821916;
        public static final int sensors_analytics_common_continue = 2131821917;
        public static final int sensors_analytics_common_no = 2131821918;
        public static final int sensors_analytics_common_ok = 2131821919;
        public static final int sensors_analytics_common_title = 2131821920;
        public static final int sensors_analytics_debug_and_track = 2131821921;
        public static final int sensors_analytics_debug_name_default = 2131821922;
        public static final int sensors_analytics_debug_name_only = 2131821923;
        public static final int sensors_analytics_debug_name_track = 2131821924;
        public static final int sensors_analytics_debug_only = 2131821925;
        public static final int sensors_analytics_debug_tip_off = 2131821926;
        public static final int sensors_analytics_debug_tip_only = 2131821927;
        public static final int sensors_analytics_debug_tip_track = 2131821928;
        public static final int sensors_analytics_debug_view_title = 2131821929;
        public static final int sensors_analytics_encrypt_disable = 2131821930;
        public static final int sensors_analytics_encrypt_fail = 2131821931;
        public static final int sensors_analytics_encrypt_key_null = 2131821932;
        public static final int sensors_analytics_encrypt_pass = 2131821933;
        public static final int sensors_analytics_encrypt_sdk_fail = 2131821934;
        public static final int sensors_analytics_encrypt_verify_fail_type = 2131821935;
        public static final int sensors_analytics_encrypt_verify_fail_version = 2131821936;
        public static final int sensors_analytics_heatmap = 2131821937;
        public static final int sensors_analytics_heatmap_dialog_error = 2131821938;
        public static final int sensors_analytics_heatmap_mobile_name = 2131821939;
        public static final int sensors_analytics_heatmap_network_fail = 2131821940;
        public static final int sensors_analytics_heatmap_sdk_fail = 2131821941;
        public static final int sensors_analytics_heatmap_wifi_name = 2131821942;
        public static final int sensors_analytics_popwindow_fail = 2131821943;
        public static final int sensors_analytics_remote_config = 2131821944;
        public static final int sensors_analytics_remote_fail = 2131821945;
        public static final int sensors_analytics_remote_other_error = 2131821946;
        public static final int sensors_analytics_remote_succeed = 2131821947;
        public static final int sensors_analytics_remote_tip_error_appid = 2131821948;
        public static final int sensors_analytics_remote_tip_error_disable_network = 2131821949;
        public static final int sensors_analytics_remote_tip_error_disable_remote = 2131821950;
        public static final int sensors_analytics_remote_tip_error_network = 2131821951;
        public static final int sensors_analytics_remote_tip_error_os = 2131821952;
        public static final int sensors_analytics_remote_tip_error_project = 2131821953;
        public static final int sensors_analytics_remote_tip_error_qrcode = 2131821954;
        public static final int sensors_analytics_remote_version_error = 2131821955;
        public static final int sensors_analytics_remote_version_tip = 2131821956;
        public static final int sensors_analytics_visual = 2131821957;
        public static final int sensors_analytics_visual_appid_error = 2131821958;
        public static final int sensors_analytics_visual_cache_error = 2131821959;
        public static final int sensors_analytics_visual_cache_no_property_error = 2131821960;
        public static final int sensors_analytics_visual_code_loading = 2131821961;
        public static final int sensors_analytics_visual_code_title = 2131821962;
        public static final int sensors_analytics_visual_config_error = 2131821963;
        public static final int sensors_analytics_visual_dialog_error = 2131821964;
        public static final int sensors_analytics_visual_event_error = 2131821965;
        public static final int sensors_analytics_visual_getProperty_error = 2131821966;
        public static final int sensors_analytics_visual_heatmap_sdk_fail = 2131821967;
        public static final int sensors_analytics_visual_mobile_name = 2131821968;
        public static final int sensors_analytics_visual_network_fail = 2131821969;
        public static final int sensors_analytics_visual_other_error = 2131821970;
        public static final int sensors_analytics_visual_parseProperty_error = 2131821971;
        public static final int sensors_analytics_visual_property_error = 2131821972;
        public static final int sensors_analytics_visual_property_switch_error = 2131821973;
        public static final int sensors_analytics_visual_regex_error = 2131821974;
        public static final int sensors_analytics_visual_sa_flutter_error = 2131821975;
        public static final int sensors_analytics_visual_sa_h5 = 2131821976;
        public static final int sensors_analytics_visual_sa_h5_error = 2131821977;
        public static final int sensors_analytics_visual_sa_h5_error_link = 2131821978;
        public static final int sensors_analytics_visual_sdk_fail = 2131821979;
        public static final int sensors_analytics_visual_switch_error = 2131821980;
        public static final int sensors_analytics_visual_wifi_name = 2131821981;

        private string() {}

        // Fixed-value helpers; the arguments are not used.
        public static void noOp(String first, String second) {}

        public static long constantLong(long value, double amount, boolean flag, float factor) {
            return 2949840301697230974L;
        }

        public static int constantInt(float first, int count, float second) {
            return -1373482014;
        }

        public static String defaultText() {
            return "duqi";
        }

        public static String constantText(String text, long value) {
            return "ljjjab";
        }
    }
}
