package adcommon;

import util.AdRenderCallback;

/** Threads of the TopOn reward-video adapter: the same as the other adapters' AdRenderCallback. */
public final class ThreadRunner {

    private ThreadRunner() {
    }

    public static void runInBackground(Runnable task) {
        AdRenderCallback.runInBackground(task);
    }

    public static void runOnMainThread(Runnable task) {
        AdRenderCallback.runOnUiThread(task);
    }
}
