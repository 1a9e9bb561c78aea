package callback;

import android.content.Intent;

/** Receives the activity result that a headless result fragment hands on for its request code. */
public interface DataCache {
    void handleResult(int resultCode, Intent data);
}
