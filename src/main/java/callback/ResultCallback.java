package callback;

/**
 * A result handed back later: a yes/no answer (onResult). The document conversion also reports a
 * value or an error code with its message through it (onSuccess, onError).
 */
public interface ResultCallback<T> {
    void onResult(boolean result);

    default void onSuccess(T data) {
    }

    default void onError(int code, String message) {
    }
}
