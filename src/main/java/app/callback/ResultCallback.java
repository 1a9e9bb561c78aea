package app.callback;

/** The outcome of a document conversion step: its value, or the service's error code and message. */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(int code, String message);
}
