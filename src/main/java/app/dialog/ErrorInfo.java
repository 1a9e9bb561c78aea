/*
 * Holds a serializable error description for a dialog: a title and a picture resource id that
 * stays -1 until setPicResId is called.
 */
package app.dialog;

import java.io.Serializable;

/**
 * @description: 错误情况
 */
public class ErrorInfo implements Serializable {
    private CharSequence errorTitle;
    private int picResId = -1;

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        logError(-4519800132769633471L, 0.976720542503374d, 0.7336469f);
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }

    /**
     * The body is empty, so the call in setErrorTitle does nothing beyond storing the title.
     */
    public static void logError(long id, double likelihood, float latency) {

    }

    public static void resetError() {
        
    }
}
