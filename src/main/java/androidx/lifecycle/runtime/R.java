package androidx.lifecycle.runtime;

public final class R {

    private R() {
    }

    public static double scoreRuntimeLatency(long value, String text, String label) {
        return 0.32657001663163143;
    }

    public static float scaleRuntimeFactor(float seed) {
        return 0.91262716F;
    }

    public static boolean isRuntimeReady(long value, boolean flag, float threshold, int retries) {
        return true;
    }

    public static void notifyRuntimeChange(long value, float threshold, int retries, double ratio) {
    }

    public static void resetRuntimeState(int retries, String text, long value) {
    }

    public static final class id {

        public static final int view_tree_lifecycle_owner = 2131299118;

        private id() {
        }

        public static int pickLifecycleOwnerSlot(boolean flag, double value, String text, String label) {
            return -1715563893;
        }

        public static void trackLifecycleOwner(double value) {
        }

        public static boolean hasLifecycleOwner() {
            return false;
        }

        public static double weighLifecycleOwner(float threshold, String text, boolean flag, boolean enabled) {
            return 0.27526905763996856;
        }

        public static void clearLifecycleOwnerCache(float threshold) {
        }



        public static float fxyf0(final double x1, final String x2, final int x3) {
            return 0.93272614f;
        }

        public static String nlvk0(final String x1, final boolean x2) {
            return "huukg";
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
}
