/*
 * Stand-in for the MG ad SDK, which is not served here: it keeps the listeners of the SDK's service
 * and tells them when AdContainer is started and released.
 */
package monitor;

import java.util.ArrayList;
import java.util.List;

public class FileUtils2 {
    private static final FileUtils2 INSTANCE = new FileUtils2();

    private final List<AdParams> listeners = new ArrayList<>();

    public static FileUtils2 getInstance() {
        return INSTANCE;
    }

    public void addListener(AdParams listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyCreated(long time) {
        for (AdParams listener : new ArrayList<>(listeners)) {
            listener.onCreated(time);
        }
    }

    public void notifyDestroyed(long time) {
        for (AdParams listener : new ArrayList<>(listeners)) {
            listener.onDestroyed(time);
        }
    }
}
