package callback;

/**
 * Told when a dialog closes.
 */
public interface DismissListener {
    void close();
}
