/*
 * Shows a screen that lists four common measuring mistakes, each as a picture with a title in
 * which one phrase is tinted, and opens a picture dialog when an item is tapped. initData runs
 * initViews, initClickListeners and init in that order, because init configures the RecyclerView
 * that initViews looks up. Tapping an item sends its adapter position to showErrorPicDialog, which
 * creates one dialog the first time and reuses it after that.
 */
package app.measure.height;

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

import annotation.NullableMarker;
import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import ui.state.ErrorInfo;
import app.identify.measure.MeasureErrorAdapter;
import identify.measure.MeasureErrorPicDialog;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorActivity extends BaseActivity {
    private ImageView backButton;
    private RecyclerView errorList;
    private MeasureErrorPicDialog errorPicDialog;
    private MeasureErrorAdapter errorAdapter;
    /**
     * Backing list for the adapter, created once and refilled by init.
     */
    private List<ErrorInfo> errorItems;

    private void init() {
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        }
        // Clearing first keeps a repeated init from adding a second set of four entries.
        errorItems.clear();
        errorList.setLayoutManager(new LinearLayoutManager(this));
        // The 15dp gap is converted to pixels for the current screen density, so the spacing looks
        // the same on different devices.
        errorList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), 1, false));

        errorAdapter = new MeasureErrorAdapter();
        errorAdapter.setListener(position -> {
            // A position of -1 is ignored, so no dialog opens unless a real item was tapped.
            if (position != -1) {
                showErrorPicDialog(position);
            }
        });
        errorList.setAdapter(errorAdapter);
        // i runs from 1 to 4, which gives exactly four entries; the default branch is never
        // reached.
        for (int i = 1; i < 5; i++) {
            ErrorInfo info = new ErrorInfo();
            // Each case pairs a drawable with a string resource and the phrase inside that string
            // to highlight.
            switch (i) {
                case 1:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    info.setErrorTitle(getErrorTitle(R.string.pub_identify_error1,
                            "\u8eab\u9ad8"));
                    break;
                case 2:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    info.setErrorTitle(getErrorTitle(R.string.pub_identify_error2,
                            "\u6d4b\u91cf\u7269\u4f4d\u7f6e"));
                    break;
                case 3:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    info.setErrorTitle(getErrorTitle(R.string.pub_identify_error3,
                            "\u7ad9\u76f4"));
                    break;
                case 4:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // A null tag makes getErrorTitle return the plain string with no colouring.
                    info.setErrorTitle(getErrorTitle(R.string.pub_identify_error4, null));
                    break;
                default:
                    break;
            }
            errorItems.add(info);
        }
        errorAdapter.setItems(errorItems);
    }

    private void onBackPressedClick() {
        finish();
    }

    private void showErrorPicDialog(int position) {
        if (errorPicDialog == null) {
            errorPicDialog = new MeasureErrorPicDialog();
        }
        // Showing is skipped once the fragment manager is destroyed, which happens after the
        // activity goes away. It is also skipped while the dialog is already added, so a quick
        // second tap cannot show it twice.
        if (!getSupportFragmentManager().isDestroyed() && !errorPicDialog.isAdded()) {
            // The tapped position is passed as the index of the picture the dialog should show.
            errorPicDialog.showWithIndex(getSupportFragmentManager(), "measureErrorPic", position);
        }
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        initClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        errorList = findViewById(R.id.rv_content);
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackPressedClick);
    }

    //获取自定义的错误提示标题文字
    private CharSequence getErrorTitle(int resId, String tag) {
        // Loads the string; if it is empty the method returns null. If the tag is empty it returns
        // the plain string. Otherwise it tints the tag in red-orange when the tag is found.
        String title = this.getResources().getString(resId);
        if (!StringUtils.isEmpty(title)) {
            if (StringUtils.isEmpty(tag)) {
                return title;
            }
            // lastIndexOf means only the last occurrence is tinted; if the tag is absent, the
            // plain string is returned.
            int index = title.lastIndexOf(tag);
            if (index != -1) {
                SpannableString spannableString = new SpannableString(title);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.pub_identify_fffc2912));
                // For example, a two-character tag found at index 5 is coloured over characters 5
                // and 6, because the end offset 7 is exclusive. EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge uncoloured.
                spannableString.setSpan(colorSpan, index, index + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
            return title;
        }
        return null;
    }
}
