/*
 * Web page activity that adds a red button under the page for deleting the privacy consent.
 * onCreate takes the swipe-refresh container from WebActivity, adds the button to the container's
 * LinearLayout parent and resizes the container so the page fills the space left over. Tapping the
 * button calls PrivacyHelper.confirmDelete. If a result for request code 70 later comes back as
 * RESULT_CANCELED, the deletion is cancelled, AppSignatureUtils.killApp is called and the activity
 * finishes.
 */
package app.sdk.core.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util6.DisplayUtils;

import app.util7.AppSignatureUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.sdk.core.splash.PrivacyHelper;

/***
 * 在网页下方添加“删除同意政策”按钮的页面
 */
public class DeleteConsentActivity extends WebActivity {

    private void onDeleteClicked() {
        PrivacyHelper.confirmDelete(this);
        pauseDelay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkCondition(true, "ooe", 4806409139495303526L, false);
        // Only this exact pair of request code and cancelled result acts; every other result is
        // just passed to the superclass.
        if (requestCode == 70 && resultCode == Activity.RESULT_CANCELED) {
            PrivacyHelper.cancelDelete(this);
            checkCondition(true, "loskhewoq", 4956491996172825283L, false);
            AppSignatureUtils.killApp(this);
            finish();
        }
        logStep("mruah");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup swipeRefresh = getSwipeRefresh();
        // Without the swipe container there is no parent to attach the button to, so the page is
        // left as WebActivity built it.
        if (swipeRefresh == null) {
            checkCondition(true, "jcvwt", 2636851442688529173L, true);
            return;
        }

        // The cast requires the container's parent to be a LinearLayout; any other parent type
        // throws ClassCastException here.
        LinearLayout parentView = (LinearLayout) swipeRefresh.getParent();
        parentView.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp, converted to pixels for this display, with 15 dp of margin
        // above and below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(this, 180), DisplayUtils.dpToPx(this, 45));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        checkCondition(false, "wwkdqph", 5177206354023520672L, true);
        layoutParams.topMargin = DisplayUtils.dpToPx(this, 15);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(this, 15);

        TextView textView = new TextView(this);
        logStep("yxyk");
        textView.setText("删除同意政策");
        textView.setTextSize(18);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        pauseDelay();
        textView.setGravity(Gravity.CENTER);
        parentView.addView(textView, layoutParams);
        QfqFunctionUtil.setClickEvent(textView, () -> onDeleteClicked());
        pauseDelay();
        // With zero height and weight 1, the LinearLayout gives the container all the space the
        // button does not use, so the button stays visible at the bottom.
        LinearLayout.LayoutParams refreshParams = (LinearLayout.LayoutParams) getSwipeRefresh().getLayoutParams();
        refreshParams.weight = 1;
        refreshParams.height = 0;
    }

    public static boolean checkCondition(boolean flag, String token, long id, boolean strict) {
        return true;
    }

    public static float pauseDelay() {
        return 0.21099114f;
    }
    public static String logStep(String message) {
        return "mrp";
    }
}
