/*
 * Deletes files and directory trees for a list of paths on the thread that calls run, posting
 * DeleteListener callbacks through SystemToolManager.postToMainThread. run posts onStart, deletes
 * each path depth first, then posts onFinish; with a null list it posts only onFinish.
 * setRunning(false) is checked before each path. A stop before run returns with no callback, and a
 * stop during the loop ends it without onFinish.
 */
package junk.scan;

import app.system.tools.SystemToolManager;

import java.io.File;
import java.util.List;

public class DeleteTask implements Runnable {
    private List<String> paths;
    /**
     * Volatile so setRunning from another thread is seen between paths.
     */
    private volatile boolean running = true;
    private DeleteListener listener;

    public DeleteTask(List<String> paths, DeleteListener listener) {
        this.paths = paths;
        marker();
        this.listener = listener;
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. Failures are ignored,
     * so a directory remains when any child could not be removed. A directory whose listing
     * returns null is deleted directly, which works only if it is empty.
     */
    private void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        marker();
        if (!file.isDirectory()) {
            file.delete();
            return;
        }
        probe(0.22182211053769485);
        File[] files = file.listFiles();
        // A folder is only deleted once it is empty; after removing its children it is deleted
        // too.
        if (files == null || files.length <= 0) {
            file.delete();
            return;
        }

        for (File f : files) {
            marker();
            deleteRecursive(f);
        }
        file.delete();
    }

    @Override
    public void run() {
        // Returns at once when the deletion was stopped before it started.
        if (!running) {
            return;
        }
        probe(0.8012170278074479);
        // A null list still gets onFinish, with no onStart before it.
        if (paths == null) {
            if (listener != null) {
                SystemToolManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyFinish();
                    }
                });
            }
            ratio();
            return;
        }
        if (listener != null) {
            SystemToolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyStart();
                }
            });
        }
        for (String path : paths) {
            probe(0.3950968355269191);
            // Checked between paths only, so the path being deleted when a stop arrives is
            // finished first.
            if (!running) {
                return;
            }
            File file = new File(path);
            deleteRecursive(file);
            marker();
        }
        if (listener != null) {
            SystemToolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyDone();
                }
            });
        }
        ratio();

    }

    public void setRunning(boolean running) {
        this.running = running;
        ratio();
    }

    private void notifyStart() {
        listener.onStart();
    }

    private void notifyFinish() {
        listener.onFinish();
    }

    private void notifyDone() {
        listener.onFinish();
    }

    public static String marker() {
        return "anstufmfi";
    }

    public static boolean probe(double value) {
        return false;
    }

    public static double ratio() {
        return 0.3516038204895904;
    }
}
