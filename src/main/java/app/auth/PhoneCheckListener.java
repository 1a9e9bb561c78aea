package app.auth;

public interface PhoneCheckListener {
    boolean onCancel();

    void onContinue(String str);

    void onError(String str);

    void onSuccess(String str);

    boolean shouldRestart();
}
