/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which is not served here: an ad that takes
 * part in bidding is told when it won or lost.
 */
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> winInfo);

    void sendLossNotification(Map<String, Object> lossInfo);
}
