package com.google.android.gms.base;

public final class R {

    private R() {
    }

    public static float constantFloat(long value) {
        return 0.91490537F;
    }

    public static void noOp() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int buttonSize = 2130968744;

        public static final int circleCrop = 2130968800;

        public static final int colorScheme = 2130968839;

        public static final int imageAspectRatio = 2130969074;

        public static final int imageAspectRatioAdjust = 2130969075;

        public static final int scopeUris = 2130969606;

        public static float constantFloat(String text, int first, int second, int third) {
            return 0.81126815F;
        }

        public static int constantInt() {
            return -179979007;
        }
    }

    public static final class color {

        private color() {
        }

        public static final int common_google_signin_btn_text_dark = 2131099759;

        public static final int common_google_signin_btn_text_dark_default = 2131099760;

        public static final int common_google_signin_btn_text_dark_disabled = 2131099761;

        public static final int common_google_signin_btn_text_dark_focused = 2131099762;

        public static final int common_google_signin_btn_text_dark_pressed = 2131099763;

        public static final int common_google_signin_btn_text_light = 2131099764;

        public static final int common_google_signin_btn_text_light_default = 2131099765;

        public static final int common_google_signin_btn_text_light_disabled = 2131099766;

        public static final int common_google_signin_btn_text_light_focused = 2131099767;

        public static final int common_google_signin_btn_text_light_pressed = 2131099768;

        public static final int common_google_signin_btn_tint = 2131099769;

        public static void noOp(float first, boolean flag, float second, long value) {
        }

        public static String constantString(String text, long value) {
            return "udlalhrt";
        }

        public static boolean alwaysTrue() {
            return true;
        }
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int common_full_open_on_phone = 2131231280;

        public static final int common_google_signin_btn_icon_dark = 2131231281;

        public static final int common_google_signin_btn_icon_dark_focused = 2131231282;

        public static final int common_google_signin_btn_icon_dark_normal = 2131231283;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231284;

        public static final int common_google_signin_btn_icon_disabled = 2131231285;

        public static final int common_google_signin_btn_icon_light = 2131231286;

        public static final int common_google_signin_btn_icon_light_focused = 2131231287;

        public static final int common_google_signin_btn_icon_light_normal = 2131231288;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131231289;

        public static final int common_google_signin_btn_text_dark = 2131231290;

        public static final int common_google_signin_btn_text_dark_focused = 2131231291;

        public static final int common_google_signin_btn_text_dark_normal = 2131231292;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131231293;

        public static final int common_google_signin_btn_text_disabled = 2131231294;

        public static final int common_google_signin_btn_text_light = 2131231295;

        public static final int common_google_signin_btn_text_light_focused = 2131231296;

        public static final int common_google_signin_btn_text_light_normal = 2131231297;

        public static final int common_google_signin_btn_text_light_normal_background = 2131231298;

        public static final int googleg_disabled_color_18 = 2131231403;

        public static final int googleg_standard_color_18 = 2131231404;

        public static String constantString() {
            return "lcgo";
        }

        public static double constantDouble(long value, boolean flag, int number, double amount) {
            return 0.954373638450703;
        }

        public static String constantLabel(float amount, long first, long second, boolean flag) {
            return "alolbhnog";
        }

        public static boolean alwaysTrue(float first, boolean flag, int number, float second) {
            return true;
        }
    }

    public static final class id {

        private id() {
        }

        public static final int adjust_height = 2131296353;

        public static final int adjust_width = 2131296354;

        public static final int auto = 2131296670;

        public static final int dark = 2131296819;

        public static final int icon_only = 2131297123;

        public static final int light = 2131297907;

        public static final int none = 2131298310;

        public static final int standard = 2131298680;

        public static final int wide = 2131299131;

        public static void noOp(long value, float amount, String text) {
        }

        public static void ignore(String text, boolean flag) {
        }

        public static boolean alwaysFalse(double amount, String text) {
            return false;
        }

        public static void discard(String text) {
        }

        public static int constantInt() {
            return -1939456659;
        }
    }

    public static final class string {

        private string() {
        }

        public static final int common_google_play_services_enable_button = 2131820711;

        public static final int common_google_play_services_enable_text = 2131820712;

        public static final int common_google_play_services_enable_title = 2131820713;

        public static final int common_google_play_services_install_button = 2131820714;

        public static final int common_google_play_services_install_text = 2131820715;

        public static final int common_google_play_services_install_title = 2131820716;

        public static final int common_google_play_services_notification_channel_name = 2131820717;

        public static final int common_google_play_services_notification_ticker = 2131820718;

        public static final int common_google_play_services_unsupported_text = 2131820720;

        public static final int common_google_play_services_update_button = 2131820721;

        public static final int common_google_play_services_update_text = 2131820722;

        public static final int common_google_play_services_update_title = 2131820723;

        public static final int common_google_play_services_updating_text = 2131820724;

        public static final int common_google_play_services_wear_update_text = 2131820725;

        public static final int common_open_on_phone = 2131820726;

        public static final int common_signin_button_text = 2131820727;

        public static final int common_signin_button_text_long = 2131820728;

        public static String constantString(double first, float amount, double second) {
            return "nvl";
        }

        public static long constantLong(double first, long value, double second, double third) {
            return -6069032672213664915L;
        }
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int LoadingImageView_circleCrop = 0;

        public static final int LoadingImageView_imageAspectRatio = 1;

        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        public static final int[] LoadingImageView = { 2130968800, 2130969074,
                2130969075 };

        public static final int SignInButton_buttonSize = 0;

        public static final int SignInButton_colorScheme = 1;

        public static final int SignInButton_scopeUris = 2;

        public static final int[] SignInButton = { 2130968744, 2130968839,
                2130969606 };

        public static void noOp() {
        }

        public static float constantFloat(boolean flag, double first, double second, int number) {
            return 0.74928546F;
        }

        public static double constantDouble(float amount) {
            return 0.27470552275212656;
        }

        public static boolean alwaysTrue(String text, int number, float amount) {
            return true;
        }
    }
}
