package com.google.android.gms.common;

public final class R {

    private R() {
    }

    public static long constantLong(int first, boolean flag, int second) {
        return -5347937473190336657L;
    }

    public static final class integer {

        private integer() {
        }

        public static final int google_play_services_version = 2131361800;

        public static boolean alwaysFalse(boolean flag, double amount, float value) {
            return false;
        }

        public static String constantString(int number, boolean first, boolean second) {
            return "cwqpsfhwph";
        }

        public static boolean neverTrue() {
            return false;
        }

        public static double constantDouble(String text) {
            return 0.5159021233791724;
        }
    }

    public static final class string {

        private string() {
        }

        public static final int common_google_play_services_unknown_issue = 2131820719;

        public static int constantInt(String text) {
            return -2126664592;
        }

        public static boolean alwaysFalse(float amount, int number) {
            return false;
        }

        public static long constantLong(int number, boolean first, boolean second, float amount) {
            return -7663585401669245280L;
        }

        public static String constantString(String text) {
            return "rfng";
        }

        public static float constantFloat(boolean first, boolean second) {
            return 0.52796876F;
        }
    }
}
