/*
 * Shows a help tip for one body-part type: a matching picture and a text in which the part's name
 * is coloured. showWithType stores the type and shows the dialog. onViewCreated then binds the
 * views, wires the confirm button and fills the picture and text from that type. On confirm, the
 * part name comes from IdentifyManager; when it is non-empty, a statistics event is sent, and the
 * dialog is dismissed either way.
 */
package com.app.identify.ui.identify.dialog.help;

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

import app.ui.dialog.BaseDialog;

import com.scan.extraordinarymd.R;

import app.identify.IdentifyManager;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * description: 显示使用说明弹框(右手、左手、右脚)
 */
public class HandHelpTipDialog extends BaseDialog {
    private TextView titleText;
    private ImageView contentImage;
    private TextView okayButton;
    /**
     * Type key set by showWithType; it stays null until then. A null, empty or unlisted value
     * leaves the layout's default picture and title in place.
     */
    private String footType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClickEvents();
        refresh();
    }

    private void refresh() {
        updateHelpText();
    }

    private void bindViews() {
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        contentImage = (ImageView) rootView.findViewById(R.id.iv_content);
        okayButton = (TextView) rootView.findViewById(R.id.tv_okay);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(okayButton, () -> {
            onConfirmClick();
        });

    }

    private void onConfirmClick() {
        String name = IdentifyManager.getInstance().getBodyPartName(getContext(), footType);
        // The event is sent only for a non-empty name, but dismiss runs in every case.
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scanbone_function")
                .params("beginscan_function_type", name)
                .params("beginscan_funciton_desc", "quedingBtn")
                .send();
        }
        dismiss();
    }

    public void showWithType(FragmentManager manager, String tag,String footType) {
        // The type is stored before show so that onViewCreated can read it when it fills the
        // views.
        this.footType = footType;
        super.show(manager, tag);
    }

    private void updateHelpText() {
        // -1 means no picture was chosen and null means no tip; an unlisted type keeps both, so
        // nothing in the view is changed.
        int imageId = -1;
        String tip = null;
        if (!StringUtils.isEmpty(footType)) {
            switch (footType) {
                case "LEFT_HAND":
                    imageId = R.drawable.pub_identify_4_left_hand;
                    tip = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_HAND":
                    imageId = R.drawable.pub_identify_4_right_hand;
                    tip = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    imageId = R.drawable.pub_identify_4_right_foot;
                    tip = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }

            if (imageId != -1 && contentImage != null) {
                contentImage.setImageResource(imageId);
            }

            if (!StringUtils.isEmpty(tip)) {
                int highlightStartIndex = -1;
                //高亮部分文本需要重新设置文本
                SpannableString spannableString = null;

                // Finds where the part's own name appears inside the tip. The cases match the
                // first switch, so a tip exists here only for a listed type.
                switch (footType) {
                    case "LEFT_HAND":
                        String leftHand = getResources().getString(R.string.pub_identify_left_hand);
                        highlightStartIndex = tip.indexOf(leftHand);
                        break;
                    case "RIGHT_HAND":
                        String rightHand = getResources().getString(R.string.pub_identify_right_hand);
                        highlightStartIndex = tip.indexOf(rightHand);
                        break;
                    case "RIGHT_FOOT":
                        String rightFoot = getResources().getString(R.string.pub_identify_right_foot);
                        highlightStartIndex = tip.indexOf(rightFoot);
                        break;
                }

                // indexOf returns -1 when the name is absent; then no span is built and the plain
                // tip is shown. The span always covers two characters: a match at index 5 colours
                // indexes 5 and 6.
                if (highlightStartIndex != -1) {
                    spannableString = new SpannableString(tip);
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start is coloured
                    // and text at its end is not.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)),
                                            highlightStartIndex,
                                            highlightStartIndex + 2,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                if (titleText != null) {
                    if (spannableString != null) {
                        titleText.setText(spannableString);
                    } else {
                        titleText.setText(tip);
                    }
                }
            }
        }
    }
}
