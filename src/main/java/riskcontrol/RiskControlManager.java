package riskcontrol;

import android.app.Activity;
import android.content.Context;

import app.ads2.AdManager2;
import app.core.sdk.lifecycle.session.SessionManager;
import app.sdk.core.feature.risk.RiskWarningActivity;

/**
 * 风控状态：触发后冷却一段时间；须退出时不再出广告
 */
public class RiskControlManager implements RiskControlService {

    /** 触发风控后暂停出广告的时长 */
    static final long COOLING_MS = 30 * 60 * 1000L;

    private boolean exitRequired;
    private long coolingUntil;

    @Override
    public boolean checkBlocked(boolean showWarning) {
        boolean blocked = exitRequired || isCooling();
        if (blocked && showWarning && !isShowing()) {
            showWarning();
        }
        return blocked;
    }

    @Override
    public boolean isShowing() {
        return SessionManager.getInstance().getTopActivityName().contains(RiskWarningActivity.class.getSimpleName());
    }

    @Override
    public boolean isBlocked() {
        return exitRequired;
    }

    @Override
    public boolean isCooling() {
        return System.currentTimeMillis() < coolingUntil;
    }

    @Override
    public void display(boolean isShowExitNow, String adType, String message) {
        exitRequired = exitRequired || isShowExitNow;
        coolingUntil = System.currentTimeMillis() + COOLING_MS;
        showWarning();
    }

    @Override
    public void refresh() {
        if (!exitRequired) {
            coolingUntil = 0;
        }
    }

    @Override
    public void requestAd(Activity activity, String appKey, ResultCallback callback) {
        callback.onResult(activity == null || checkBlocked(false) ? 0 : 1);
    }

    private void showWarning() {
        Context context = AdManager2.getInstance().getContext();
        if (context == null) {
            return;
        }
        if (exitRequired) {
            RiskWarningActivity.launchSource1Forced(context);
        } else {
            RiskWarningActivity.launchSource7(context);
        }
    }
}
