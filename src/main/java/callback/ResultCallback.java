package callback;

/** A yes/no answer handed back later, such as whether a permission was granted. */
public interface ResultCallback {
    void onResult(boolean result);
}
