package pnsauth;

/** The one-tap page's cancel, handed to the number page that opened it. */
public interface LoginDialogCallback {
    void onCancel();
}
