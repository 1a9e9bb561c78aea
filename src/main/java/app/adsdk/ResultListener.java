/*
 * Callback contract that reports either a boolean outcome or an error message.
 */
package app.adsdk;

public interface ResultListener {
    void onResult(boolean status);
    void onError(String message);
}
