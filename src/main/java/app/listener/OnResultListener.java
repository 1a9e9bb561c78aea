/*
 * Declares a single callback that receives one ResultData.
 */
package app.listener;

import app.model.ResultData;

public interface OnResultListener {

    void onResult(ResultData result);
}
