/*
 * Shows a web page with a red button under it. Tapping the button opens the privacy screen. If a
 * result comes back with request code 70 and a cancelled status, the stored privacy flag is reset,
 * the app exits and this screen closes.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads2.DisplayUtil;
import app.splash.PrivacyActivity;
import app.util.AppSecurityUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeleteAgreementActivity extends BaseWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup viewGroup = getSwipeLayout();
        // Without a swipe layout the page stays as the superclass built it, with no button.
        if (viewGroup == null) {
            return;
        }
        // The swipe layout's parent is assumed to be a LinearLayout, since the button is added to
        // it as a sibling.
        LinearLayout linearLayout = (LinearLayout) viewGroup.getParent();
        linearLayout.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(this, 180),
                DisplayUtil.dpToPx(this, 45)
        );
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // Sizes and margins are given in dp and converted to pixels, so the 180 by 45 button keeps
        // its proportions across screen densities.
        layoutParams.topMargin = DisplayUtil.dpToPx(this, 15);
        layoutParams.bottomMargin = DisplayUtil.dpToPx(this, 15);

        TextView view = new TextView(this);
        view.setText("删除同意政策");
        view.setTextSize(18);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#ee4235"));
        view.setGravity(Gravity.CENTER);
        linearLayout.addView(view, layoutParams);

        QfqFunctionUtil.setClickEvent(view, this::onDeleteClick);

        // Zero height with weight 1 makes the swipe layout take only the space left after the
        // button, which keeps the button on screen.
        layoutParams = (LinearLayout.LayoutParams) getSwipeLayout().getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.height = 0;
    }

    private void onDeleteClick() {
        PrivacyActivity.start(this);
    }

    public final static int REQUEST_PRIVACY_CODE = 70;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves the screen open.
        if (requestCode == REQUEST_PRIVACY_CODE && resultCode == Activity.RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyShown(this);
            AppSecurityUtils.exitApp(this);

            finish();
        }
    }
}
