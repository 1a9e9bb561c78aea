package callback;

/**
 * A result handed back later. The app uses this name in two shapes: a yes/no answer (onResult), and
 * a value or an error code with its message (onSuccess, onError); each caller overrides its own.
 */
public interface ResultCallback<T> {
    default void onResult(boolean result) {
    }

    default void onSuccess(T data) {
    }

    default void onError(int code, String message) {
    }
}
