package androidx.lifecycle.runtime;

public final class R {

    public static final class id {

        public static final int view_tree_lifecycle_owner = 2131299042;

        public static float fxyf0(final double x1, final String x2, final int x3) {
            return 0.93272614f;
        }

        public static String nlvk0(final String x1, final boolean x2) {
            return "huukg";
        }

        private id() {
        }
    }

    public static float gbptrb0() {
        return 0.37097514f;
    }

    public static void kpxkk0(final boolean x1) {
    }

    public static long ovuvlbnhts0(final float x1, final int x2, final long x3) {
        return -5307753625144124541L;
    }

    public static String sdexibjye0(final boolean x1, final float x2) {
        return "mhhfyv";
    }

    private R() {
    }
}
