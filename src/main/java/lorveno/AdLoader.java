package lorveno;

import android.app.Activity;

/**
 * 弹窗广告（金币奖励弹窗、视频弹窗）
 */
public interface AdLoader {

    interface AdLoadListener {
        void onDialogClose();

        void onDialogError(String msg);
    }

    void load(Activity activity, int type, String adJson, AdLoadListener listener);

    void release();
}
