package lorveno;

import android.app.Activity;

/**
 * 打开广告相关页面
 */
public interface AdActivityContract {

    void startActivityWithData(Activity activity, String data);

    void startActivityWithFlag(Activity activity, String data, boolean flag);
}
