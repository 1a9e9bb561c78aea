package ads2;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.scan.extraordinarymd.R;

/**
 * 激励视频播放时的提示：看完视频才能获得奖励
 */
public class RewardTipDialog extends Dialog {

    public RewardTipDialog(Activity activity) {
        super(activity);
        TextView tip = new TextView(activity);
        tip.setText(R.string.ads_reward_video_tip);
        setContentView(tip);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /** 收起提示，下次展示时重新显示 */
    public void reset() {
        hide();
    }
}
