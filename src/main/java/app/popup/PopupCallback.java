/*
 * Gives names to display-mode ints 0 to 5 for onStatus and adds an onInfo call carrying three
 * strings.
 */
package app.popup;

public interface PopupCallback {

    int MODE_NONE = 0;
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
    int MODE_FOUR = 4;
    int MODE_FIVE = 5;

    void onInfo(String url, String version, String message);

    void onStatus(int displayMode);

}
