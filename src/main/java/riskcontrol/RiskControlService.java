package riskcontrol;

import android.app.Activity;

/**
 * 广告风控：异常时停止出广告并提示用户
 */
public interface RiskControlService {

    interface ResultCallback {
        /** 1：可以展示广告；0：已被风控 */
        void onResult(int code);
    }

    /** 已被风控；showWarning 为 true 时再次提示用户 */
    boolean checkBlocked(boolean showWarning);

    /** 风控提示正在展示 */
    boolean isShowing();

    /** 已被风控且须退出应用 */
    boolean isBlocked();

    /** 风控冷却中，暂停出广告 */
    boolean isCooling();

    /** 登录后风控未触发：恢复出广告 */
    void refresh();

    /** 触发风控：记录并展示提示 */
    void display(boolean isShowExitNow, String adType, String message);

    /** 查询是否可以为该应用请求广告 */
    void requestAd(Activity activity, String appKey, ResultCallback callback);
}
