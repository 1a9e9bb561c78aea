/*
 * Dialog contract: showDialog reports either a result string with data or a close to
 * DialogListener, and dismiss hides it.
 */
package adlistener;

import android.app.Activity;

public interface DialogAdHandler {
    void showDialog(Activity activity, int sceneId, String id, DialogListener callback);

    void dismiss();

    interface DialogListener {
        void onDialogResult(String result, String data);

        void onDialogClose();
    }
}
