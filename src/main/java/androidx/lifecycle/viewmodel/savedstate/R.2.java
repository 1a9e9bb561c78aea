package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    public static final class id {

        public static final int view_tree_saved_state_registry_owner = 2131299043;
        public static final int view_tree_view_model_store_owner = 2131299044;

        public static int rqnso0(final long x1, final int x2, final double x3, final double x4) {
            return 1878364217;
        }

        public static String uei0(final double x1) {
            return "arot";
        }

        private id() {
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

    private R() {
    }
}
