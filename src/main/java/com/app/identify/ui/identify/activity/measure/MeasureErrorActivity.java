/*
 * Shows a screen of four common measuring mistakes, each as a picture with a title whose keyword
 * is painted red. initViews must bind the views first, then wire the back button to finish, then
 * call init, which fills the item list and hands it to the RecyclerView adapter. Tapping a picture
 * makes the adapter report its position back to showErrorPic, which shows one shared dialog for
 * that position.
 */
package com.app.identify.ui.identify.activity.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import ui.state.ErrorInfo;
import com.app.identify.feature.identify.measure.dialog.MeasureErrorPicDialog;
import com.obnevia.pub.ui.pub.adapter.measure.MeasureErrorAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorActivity extends BaseActivity {

    private ImageView ivBack;
    private RecyclerView rvContent;
    /**
     * Created on the first tap and kept for later taps, so every picture opens the same dialog
     * instance.
     */
    private MeasureErrorPicDialog errorPicDialog;
    private MeasureErrorAdapter errorAdapter;
    private List<ErrorInfo> errorItems;

    private void init() {
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        }
        // Clearing means init always leaves exactly the four items built below, even if the list
        // already held entries.
        errorItems.clear();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Rows get a 15 dp gap; init runs once from initViews, and each call would add another
        // decoration on top of the first.
        rvContent.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        errorAdapter = new MeasureErrorAdapter();
        errorAdapter.setListener(new MeasureErrorAdapter.OnPicResClickListener() {
            @Override
            public void onPicClick(int position) {
                // A position of -1 is skipped; that is the value of RecyclerView.NO_POSITION,
                // which marks a position no longer tied to an item.
                if (position != -1) {
                    showErrorPic(position);
                }
            }
        });
        rvContent.setAdapter(errorAdapter);
        // i runs from 1 to 4, so the default branch is never taken and exactly four items are
        // added, in the order the switch lists them.
        for (int i = 1; i < 5; i++) {
            ErrorInfo errorItem = new ErrorInfo();
            switch (i) {
                case 1:
                    errorItem.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorItem.setErrorTitle(getErrorText(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorItem.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorItem.setErrorTitle(getErrorText(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorItem.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorItem.setErrorTitle(getErrorText(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    errorItem.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // Passing null leaves this title unhighlighted, because getErrorText returns
                    // the plain string when field is empty.
                    errorItem.setErrorTitle(getErrorText(R.string.pub_identify_error4, null));
                    break;
                default:
                    break;
            }
            errorItems.add(errorItem);
        }
        errorAdapter.setItems(errorItems);
    }

    private void showErrorPic(int position) {
        if (errorPicDialog == null) {
            errorPicDialog = new MeasureErrorPicDialog();
        }
        // Skipping when the fragment manager is destroyed or the dialog is already added avoids
        // showing it after teardown or twice from quick repeated taps.
        if (!this.getSupportFragmentManager().isDestroyed() && !errorPicDialog.isAdded()) {
            errorPicDialog.showForResId(this.getSupportFragmentManager(), "measureErrorPic", position);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        bindClicks();
        init();
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        rvContent = findViewById(R.id.rv_content);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> closePage());
    }

    private void closePage() {
        finish();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    /**
     * Returns null for an empty string resource, the plain string when field is empty or not found
     * in it, and otherwise a SpannableString with the field colored. Example: for text "abXab" and
     * field "ab", lastIndexOf gives 3, so characters 3 and 4 (span 3 to 5, end exclusive) turn
     * red.
     */
    private CharSequence getErrorText(int stringResId, String field) {
        String error = getResources().getString(stringResId);
        if (!StringUtils.isEmpty(error)) {
            if (StringUtils.isEmpty(field)) {
                return error;
            }
            // Highlight the last occurrence of the field in the error text
            int index = error.lastIndexOf(field);
            if (index != -1) {
                SpannableString spannableString = new SpannableString(error);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
                // edge of the highlighted word.
                spannableString.setSpan(foregroundColorSpan, index, index + field.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
            return error;
        } else {
            return null;
        }
    }
}
