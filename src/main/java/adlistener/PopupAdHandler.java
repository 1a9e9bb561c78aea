/*
 * Works like DialogAdHandler, except that PopupListener's result callback carries only a result
 * string, with no data.
 */
package adlistener;

import android.app.Activity;

public interface PopupAdHandler {
    void showDialog(Activity activity, int sceneId, String id, PopupListener callback);

    void dismiss();

    interface PopupListener {
        void onDialogResult(String result);

        void onDialogClose();
    }
}
