package lorveno;

import android.app.Activity;

/**
 * 奖励弹窗流程：打开网页弹窗，结果经监听回传
 */
public interface RewardFlowLoader {

    interface RewardFlowListener {
        void onDialogButtonClick(String type, String adCode);

        void onDialogClose();
    }

    void startFlow(Activity activity, int renderType, String clientCode, RewardFlowListener listener);

    void release();
}
