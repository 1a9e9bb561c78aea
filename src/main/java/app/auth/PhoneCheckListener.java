/*
 * Receives AuthFlow outcomes; shouldRestart and onCancel decide whether a finished scene restarts.
 */
package app.auth;

public interface PhoneCheckListener {
    boolean onCancel();

    void onContinue(String message);

    void onError(String message);

    void onSuccess(String message);

    boolean shouldRestart();
}
