/*
 * Serializable error description made of a title and a picture resource id. The title starts null
 * and the id starts at -1 until the setters change them.
 */
package ui.state;

import java.io.Serializable;

public class ErrorInfo implements Serializable {
    private CharSequence errorTitle;

    private int picResId;

    public ErrorInfo(){
        picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }
}
