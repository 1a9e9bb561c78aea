package androidx.lifecycle.viewmodel;

public final class R {

    private R() {
    }

    public static long stampViewModelTime(float threshold, double ratio) {
        return -7138745456114409843L;
    }

    public static float scaleViewModelWeight(int retries) {
        return 0.009504676F;
    }

    public static int viewModelCapacity() {
        return -1292792152;
    }

    public static void logViewModelKey(String text) {
    }

    public static final class id {

        public static final int view_tree_view_model_store_owner = 2131299120;

        private id() {
        }

        public static long hashViewModelStore(boolean flag, String text, double value) {
            return -6717561485006061626L;
        }

        public static boolean checkViewModelFlag(float threshold, long value) {
            return true;
        }

        public static String labelViewModelStore(boolean flag) {
            return "xqsdei";
        }

        public static int indexViewModelStore(boolean flag, long value, int retries, double ratio) {
            return 143927183;
        }

        public static int sizeViewModelStore(float threshold) {
            return 1633391595;
        }

    }

}
