package callback;

/** Told whether the seven-day withdraw list could be loaded (or a withdraw ended), with the code and message. */
public interface WithdrawCallback {
    void onResult(boolean success, int code, String msg);
}
