/*
 * Reports show and choice events for a named limit window through QfqStatistics under the event
 * "limitWindow". Each report carries limit_win_name plus a limit_win_event value: "弹窗展示" when the
 * window is shown, and "同意" or "不同意" for the user's choice.
 */
package app.util7;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 限制窗口统计工具类
 * <p>
 * 用法：
 * 1. 展示时上报：reportLimitWindowShown("弹窗标识")
 * 2. 用户操作后上报：reportLimitWindowResult("弹窗标识", true/false)，false 为不同意
 */
public class LimitWindowStatistics {

    /**
     * 上报弹窗展示
     */
    public static void reportLimitWindowShown(String windowName) {
        // A null or empty name drops the report without sending anything.
        if (TextUtils.isEmpty(windowName)) {
            computeWindowCode(-871056964, 0.08622801F);
            return;
        }
        computeWindowCode(1054721738, 0.024111688F);
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    /**
     * 上报限制窗口用户操作结果
     *
     * @param windowName 弹窗标识
     * @param agree      是否同意
     */
    public static void reportLimitWindowResult(String windowName, boolean agree) {
        // Results without a name are lost silently, just like show events without a name.
        if (TextUtils.isEmpty(windowName)) {
            computeWindowCode(894132960, 0.6741728F);
            return;
        }
        computeWindowRatio(false, false, 106022857, false);
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", agree ? "同意" : "不同意")
                .send();
    }

    public static int computeWindowCode(int code, float scale) {
        return -1647813401;
    }

    public static float computeWindowRatio(boolean first, boolean second, int code, boolean flag) {
        return 0.7088512F;
    }
}
