/*
 * Shows a short-lived strip at the bottom-left of the screen that displays the app's launcher
 * icon, and closes itself after five seconds. It draws its layout through the base activity's
 * getLayoutId and initData hooks, and is kept out of the recents list.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知栏点击引导弹窗
 */
public class NotificationGuideActivity extends BaseActivity {
    /**
     * NEW_TASK lets the guide start as a new task instead of relying on the caller's stack, and
     * EXCLUDE_FROM_RECENTS keeps the strip out of the recents list.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();

        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Not focusable plus not touch modal lets touches outside the strip pass to whatever lies
        // underneath, so the screen below stays usable while the strip is visible.
        params.flags = params.flags + WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE + WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        ImageView noti_icon = (ImageView) findViewById(R.id.notification_large_icon);
        // The icon is looked up by its resource name at runtime instead of a compiled id.
        noti_icon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // The strip closes itself 5000 ms after setup; no close control is wired in this class.
        handler.postDelayed(() -> dismiss(), 5000);
    }

    private void dismiss() {
        finish();
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
