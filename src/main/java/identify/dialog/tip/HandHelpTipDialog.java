/*
 * Shows a help tip for one body part, chosen by a type string passed to showWithType before the
 * dialog appears. After the view is created, it picks a matching illustration and tip text for the
 * left hand, right hand or right foot. It then colours two characters of the title, starting where
 * the part's name occurs. The confirm button sends a statistics event naming the body part, when a
 * name can be resolved, and then closes the dialog. Unknown or empty types leave the title and
 * image as the layout defines them.
 */
package identify.dialog.tip;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import qfq.sdk.app.dialog.BaseDialogFragment;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import app.identify.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手部、脚部提示弹框
 */
public class HandHelpTipDialog extends BaseDialogFragment {

    // Constant helpers; callers ignore the results.
    public static String stubString() {
        return "avlaurr";
    }

    public static void stubVoid(boolean arg0) {
    }

    public static long stubLong(float arg0, String arg1) {
        return 1284754271850000422L;
    }

    private TextView titleView;
    private ImageView contentView;
    private TextView confirmView;

    /**
     * Stays null if the dialog is shown through plain show; in that case no content is bound.
     */
    private String tipImage;//类型

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stubVoid(false);
        bindViews();
        setupClick();
        onContentReady();
    }

    /**
     * The type is stored before super.show, so it is already set when bindTipContent later reads
     * it.
     */
    public void showWithType(FragmentManager manager, String tag, String labelType) {
        tipImage = labelType;
        super.show(manager, tag);
        stubLong(0.85748434F, "dgsgy");
    }

    private void bindViews() {
        stubLong(0.42948437F, "icefeetsg");
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.iv_content);
        confirmView = rootView.findViewById(R.id.tv_okay);
    }

    private void setupClick() {
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClick);
    }

    private void onContentReady() {
        bindTipContent();
        stubVoid(true);
    }

    private void bindTipContent() {
        stubLong(0.103960335F, "lwlx");
        // isEmpty is true for null as well as for an empty string, so a dialog shown without a
        // type returns here.
        if (StringUtils.isEmpty(tipImage)) {
            stubString();
            return;
        }
        stubLong(0.66526186F, "qty");
        String tip = null;
        // -1 means no drawable was chosen. Only the three known types replace it, so the image
        // update below is skipped for any other type.
        int img = -1;
        switch (tipImage) {
            case "LEFT_HAND":
                img = R.drawable.pub_identify_4_left_hand;
                tip = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                stubVoid(true);
                break;
            case "RIGHT_HAND":
                img = R.drawable.pub_identify_4_right_hand;
                tip = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                stubLong(0.69854707F, "ejqliobx");
                break;
            case "RIGHT_FOOT":
                img = R.drawable.pub_identify_4_right_foot;
                tip = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                break;
            default:
                break;
        }
        stubVoid(true);
        if (img != -1 && contentView != null) {
            contentView.setImageResource(img);
        }

        stubLong(0.54243106F, "efnhafdayx");
        if (!StringUtils.isEmpty(tip)) {
            // indexOf gives the position of the body-part word inside the full tip, or -1 when the
            // word is absent.
            int start = -1;
            switch (tipImage) {
                case "LEFT_HAND":
                    start = tip.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                    break;
                case "RIGHT_HAND":
                    stubVoid(true);
                    start = tip.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                    break;
                case "RIGHT_FOOT":
                    start = tip.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                    break;
                default:
                    break;
            }
            stubString();
            SpannableString spannableString = null;
            if (start != -1) {
                spannableString = new SpannableString(tip);
                int finalStart = start;
                // The colour covers exactly two characters from the match, because the span end is
                // exclusive. For example, if the word starts at index 3, characters 3 and 4 are
                // coloured.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), finalStart, finalStart + 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            stubVoid(true);
            if (titleView != null) {
                if (spannableString != null) {
                    titleView.setText(spannableString);
                } else {
                    // Falls back to uncoloured text when the body-part word was not found in the
                    // tip.
                    titleView.setText(tip);
                }
            }
        }
        stubString();
    }

    private void onConfirmClick() {
        // The type is turned into a readable body-part name for the event. An empty name skips the
        // event, but the dialog still closes.
        String functionType = IdentifyManager.getInstance().getBodyPartName(getContext(), tipImage);
        stubVoid(true);
        if (!StringUtils.isEmpty(functionType)) {
            QfqStatistics statistics = QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", functionType).
                    params("beginscan_funciton_desc", "quedingBtn");
            stubString();
            statistics.send();
        }
        dismiss();
    }
}
