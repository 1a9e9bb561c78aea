/*
 * Shows a short-lived banner at the bottom of the screen with the app's launcher icon, then closes
 * it after five seconds. show() starts it in a new task that stays out of the recents list.
 * initViews stretches the window to full width with wrap-content height, anchors it bottom-left,
 * and makes it non-focusable and non-touch-modal so the screen underneath keeps working. It then
 * posts a delayed dismiss on the base class's handler.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.example.app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    private void dismiss() {
        finish();
    }

    /**
     * NotificationPermissionActivity calls this 800 ms after opening the notification settings, so
     * the banner appears over that settings screen.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        computeTag("llvwbxkexs",0.3618523581202998,6294940723840080349L);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        computeTag("isa",0.990591291501971,80483881087458972L);
        // Not focusable keeps key input with the window behind, and not touch-modal lets touches
        // outside the banner reach that window.
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        computeRatio();
        ImageView notification_large_icon = (ImageView) findViewById(R.id.notification_large_icon);
        // The launcher icon is looked up by its mipmap name at runtime rather than through a
        // generated R id.
        notification_large_icon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // Closes the banner after 5000 ms without any user action; dismiss() simply finishes the
        // activity.
        handler.postDelayed(() -> dismiss(), 5000);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    public static String computeTag(String str,double d,long l){
        return "jivoqfcue";
    }

    public static double computeRatio(){
        return 0.45481685479491996;
    }
}
