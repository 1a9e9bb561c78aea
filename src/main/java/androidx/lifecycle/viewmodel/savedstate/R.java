package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {
    }

    public static int countSavedStateEntries(boolean flag) {
        return -1667986266;
    }

    public static void bindSavedStateKey(String text, String label) {
    }

    public static int versionSavedState(String text, String label, int retries, float threshold) {
        return 725305289;
    }

    public static String savedStateKey() {
        return "chsjndmkf";
    }

    public static double scaleSavedStateWeight(double ratio) {
        return 0.631550095216932;
    }

    public static final class id {

        public static final int view_tree_saved_state_registry_owner = 2131299119;

        public static final int view_tree_view_model_store_owner = 2131299120;

        private id() {
        }

        public static boolean checkSavedStateFlag(long value, long value1, double ratio) {
            return false;
        }

        public static long measureSavedStateDelay(boolean flag, double ratio, float threshold, boolean enabled) {
            return -5403248428948529627L;
        }

        public static long encodeSavedStateIndex(int retries) {
            return 1165359257214768105L;
        }



        public static int rqnso0(final long x1, final int x2, final double x3, final double x4) {
            return 1878364217;
        }

        public static String uei0(final double x1) {
            return "arot";
        }

    }


    public static void bphwtafj0() {
    }

    public static long ijio0(final boolean x1, final boolean x2) {
        return 1541578550850706667L;
    }

    public static int vqbrybbqiy0(final double x1, final boolean x2, final boolean x3, final double x4) {
        return -125148253;
    }
}
