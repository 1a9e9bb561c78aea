package session;

import android.content.Context;

/** Tracks one node's page from its start until it is released. */
public class AuthTracker {
    private final String customId;
    private boolean released;

    private AuthTracker(String customId) {
        this.customId = customId;
    }

    public static AuthTracker create(Context context, String customId) {
        return new AuthTracker(customId);
    }

    public static AuthTracker create(String customId) {
        return new AuthTracker(customId);
    }

    public void release() {
        released = true;
    }
}
