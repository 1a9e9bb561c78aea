/*
 * Receives the result of an asynchronous request: either the response data, or an error code with
 * a message and detail.
 */
package app.bridge2;

public interface Callback {
    void onSuccess(String data);

    void onError(int code, String message, String detail);
}
