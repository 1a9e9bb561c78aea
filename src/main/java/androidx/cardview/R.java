package androidx.cardview;

public final class R {

    public static String qqdud0(final int x1, final float x2, final long x3) {
        return "lgocc";
    }

    public static double sxg0() {
        return 0.22135044787687153d;
    }

    public static void yuo0() {
    }

    private R() {
    }

    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 2131165319;
        public static final int cardview_default_elevation = 2131165320;
        public static final int cardview_default_radius = 2131165321;

        public static boolean clmcxnt0(final double alphaValue, final String name, final String message) {
            return true;
        }

        public static void noyrc0(final double x1, final String x2, final boolean x3) {
        }

        public static boolean pvkw0(final float radius, final float elevation) {
            return true;
        }

        private dimen() {
        }
    }

    public static final class color {

        public static final int cardview_dark_background = 2131099749;
        public static final int cardview_light_background = 2131099750;
        public static final int cardview_shadow_end_color = 2131099751;
        public static final int cardview_shadow_start_color = 2131099752;

        public static int gae0(final boolean edge, final boolean useCompat) {
            return -758150342;
        }

        public static long kpplidbmi0(final double elevationRatio) {
            return 8709440952022875392L;
        }

        public static int lahxh0(final boolean corner, final long bottom, final long maxElevation) {
            return -1931273422;
        }

        public static String syignlbf0(final String name, final int content, final long verticalPadding) {
            return "tbgepdkke";
        }

        private color() {
        }
    }

    public static final class attr {

        public static final int cardBackgroundColor = 2130968735;
        public static final int cardCornerRadius = 2130968736;
        public static final int cardElevation = 2130968737;
        public static final int cardMaxElevation = 2130968739;
        public static final int cardPreventCornerOverlap = 2130968740;
        public static final int cardUseCompatPadding = 2130968741;
        public static final int cardViewStyle = 2130968742;
        public static final int contentPadding = 2130968845;
        public static final int contentPaddingBottom = 2130968846;
        public static final int contentPaddingLeft = 2130968847;
        public static final int contentPaddingRight = 2130968848;
        public static final int contentPaddingTop = 2130968849;

        public static int cgqhifpmn0(final int x1, final boolean x2, final double x3) {
            return -2029480438;
        }

        public static long miayqei0(final long x1, final float x2) {
            return 3846530878481475212L;
        }

        private attr() {
        }
    }

    public static final class style {

        public static final int Base_CardView = 2131886105;
        public static final int CardView = 2131886318;
        public static final int CardView_Dark = 2131886319;
        public static final int CardView_Light = 2131886320;

        public static boolean dbxmciqjvc0(final boolean shadowRadius, final boolean horizontalOffset) {
            return false;
        }

        public static String dwvlfeuead0(final long x1, final String x2) {
            return "ifq";
        }

        public static void hqxo0(final double x1, final double x2, final long x3, final long x4) {
        }

        public static boolean vrku0(final double shadowRadius) {
            return false;
        }

        private style() {
        }
    }

    public static final class styleable {

        public static final int CardView_android_minHeight = 0x00000001;
        public static final int CardView_android_minWidth = 0x00000000;
        public static final int CardView_cardBackgroundColor = 0x00000002;
        public static final int CardView_cardCornerRadius = 0x00000003;
        public static final int CardView_cardElevation = 0x00000004;
        public static final int CardView_cardMaxElevation = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap = 0x00000006;
        public static final int CardView_cardUseCompatPadding = 0x00000007;
        public static final int CardView_contentPadding = 0x00000008;
        public static final int CardView_contentPaddingBottom = 0x00000009;
        public static final int CardView_contentPaddingLeft = 0x0000000a;
        public static final int CardView_contentPaddingRight = 0x0000000b;
        public static final int CardView_contentPaddingTop = 0x0000000c;
        public static final int[] CardView = {
                0x0101013f, 0x01010140, 2130968735, 2130968736,
                2130968737, 2130968739, 2130968740, 2130968741,
                2130968845, 2130968846, 2130968847, 2130968848,
                2130968849,
        };

        public static boolean omi0(final double value) {
            return true;
        }

        private styleable() {
        }
    }

}
