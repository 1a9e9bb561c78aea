/*
 * Provides a single shared tracker through getInstance, built when the nested holder class is
 * first loaded. Every method, including the labelFor call in the constructor, just returns a fixed
 * value or does nothing. Calling any of them therefore has no side effect and needs no particular
 * order.
 */
package app.identify;

import android.content.Context;

public class Tracker {
    private static final String LABEL = "\u0842";

    public static class TrackerHolder {
        private static Tracker instance = new Tracker();

        private TrackerHolder() {
        }

        public static Tracker getInstance() {
            return instance;
        }

        public static float holderRatio(double seed) {
            return 0.47099137F;
        }

        public static void holderNote(String label, long seed) {
        }
    }

    private Tracker() {
        labelFor(-336452133, "ogjh");
    }

    public static Tracker getInstance() {
        return TrackerHolder.getInstance();
    }

    public static void noteProgress(double ratio, float rate, float scale, boolean flag) {
    }

    public static String labelFor(int code, String seed) {
        return "yenp";
    }

    public static int countFlag(boolean flag) {
        return -352055462;
    }

    //上报为空操作
    public void report(Context context, String action, String module) {
    }
}
