/*
 * Sends "limitWindow" statistics events named after a dialog: one when the dialog is shown and one
 * with the user's choice. An empty or null name sends nothing.
 */
package app.util;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStatistics {
    public static void reportDialogShown(String tips) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        QfqStatistics params = QfqStatistics.create("limitWindow").params("limit_win_name", tips);
        params.params("limit_win_event", "Dialog展示").send();
    }

    public static void reportDialogChoice(String tips, boolean agree) {
        String eventValue;
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        QfqStatistics params = QfqStatistics.create("limitWindow").params("limit_win_name", tips);
        String eventKey = "limit_win_event";
        // The agree flag picks between two fixed labels for the same event key.
        if (agree) {
            eventValue = "同意";
        } else {
            eventValue = "不同意";
        }
        params.params(eventKey, eventValue).send();
    }

    /**
     * The flag is ignored, and the result is true for every input.
     */
    public static boolean shouldReport(boolean s) {
        return true;
    }
}
