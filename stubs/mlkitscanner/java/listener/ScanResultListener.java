/*
 * Stand-in for the scanner library's result callback (com.maning.mlkitscanner, not served): type 0
 * is a result list, 1 an error message, 2 a cancel.
 */
package listener;

import android.content.Intent;

public interface ScanResultListener {
    void onResult(int type, Intent intent);
}
