package info;

/**
 * The state of the app's function info, which may load only after the user's privacy consent
 * (the Application's initSdkComponents). A change of the member's platform flag drops it
 * (refresh) and loads it again (apply) if it had been loaded. No file of the app reads the info
 * itself, so only this state is kept.
 */
public final class FunctionInfoSource {
    private static boolean loaded;
    private static boolean stale;

    private FunctionInfoSource() {
    }

    public static void load() {
        loaded = true;
        stale = false;
    }

    public static void refresh() {
        stale = stale || loaded;
        loaded = false;
    }

    public static void apply() {
        if (stale) {
            load();
        }
    }
}
