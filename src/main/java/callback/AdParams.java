package callback;

import android.util.SparseArray;

/** The callbacks waiting for an activity result, by request code (shared by the result fragments). */
public final class AdParams {
    public static final SparseArray<DataCache> pendingCallbacks = new SparseArray<>();
}
