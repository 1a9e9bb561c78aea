/*
 * Single-method callback that hands an UpdateInfo to its implementer.
 */
package app.launch2;

import app.shell.client.core.update.model.UpdateInfo;

/**
 * 更新结果回调。
 */
public interface ResultReceiver {
    void onResult(UpdateInfo info);
}
