/*
 * Shows a tip dialog with a feature icon, an "experience" option and a member option, and reports
 * the user's choice through Callback. Callers set a Callback, then call show with an icon type.
 * onViewCreated finds the views, wires the clicks and runs updateTip, which highlights part of the
 * tip, picks the icon, starts watching VIP state and shows or hides the member entry. Close and
 * experience clicks notify the callback and then dismiss, while the member click only opens
 * VipMemberActivity and leaves the dialog up. The dialog closes itself with onSuccess(true) once
 * vipLiveData turns true.
 */
package identify.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;
import app.core.identify.ui.identify.result.member.VipMemberActivity;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import app.identify.IdentifyFunctionConfig;
import app.identify.VipStatusManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 广告会员大弹框
 */
public class AdVipTipDialog extends BaseDialogFragment {
    private ImageView closeImage;
    private ImageView iconImage;
    private TextView tipText;
    private TextView experienceText;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    /**
     * Feature type passed to show(fm, icon) and mapped to a drawable in updateIcon; it has to be
     * set before the view is created.
     */
    private int iconType;
    /**
     * Optional listener; every use checks it for null, so without setCallback each button just
     * dismisses.
     */
    private Callback callback;

    private ConstraintLayout contentLayout;
    /**
     * Copy of contentLayout's constraints made in initViews; it is null until then, which
     * updateTip checks before changing vipLayout's visibility.
     */
    private ConstraintSet set;

    private void updateTip() {
        String tip = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String text = getString(R.string.pub_identify_use_function_for_free);
        // Finds the phrase to highlight inside the full tip; e.g. if text starts at index 6 and is
        // 4 chars long, endIndex becomes 10 and the spans cover indices 6 to 9.
        int startIndex = tip.indexOf(text);

        // When the phrase is absent, indexOf gives -1 and tipText keeps the text its layout gave
        // it, with no styling.
        if (startIndex != -1) {
            // 创建 SpannableString 实例
            SpannableString spannableString = new SpannableString(tip);
            // 设置特定文字的颜色
            int endIndex = startIndex + text.length();
            // 创建前景色 Span 实例
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63));
            // 应用颜色和粗体样式
            spannableString.setSpan(colorSpan, startIndex, endIndex, 0);
            // Both spans use the same range, so the phrase is coloured and bold at once.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);


            // 设置到 TextView
            tipText.setText(spannableString);
        }

        updateIcon();
        // The observer is bound to this fragment's lifecycle and starts only once the view exists.
        observeVipState();

        // set and contentLayout come from initViews; the guard skips the visibility change if
        // either is missing.
        if (set != null && contentLayout != null) {
            // Uses GONE rather than INVISIBLE when config turns the member button off, so the
            // entry takes no space; applyTo then writes the cloned constraints plus this change
            // back to contentLayout.
            set.setVisibility(vipLayout.getId(), IdentifyFunctionConfig.getInstance().isOpenMemberBtn() ? View.VISIBLE : View.GONE);
            set.applyTo(contentLayout);
        }

    }

    /**
     * 初始化view
     */
    private void initViews() {
        closeImage = rootView.findViewById(R.id.iv_close);
        iconImage = rootView.findViewById(R.id.iv_icon);
        tipText = rootView.findViewById(R.id.tv_tip);
        experienceText = rootView.findViewById(R.id.tv_experience);
        vipLayout = rootView.findViewById(R.id.ll_vip);
        experienceLayout = rootView.findViewById(R.id.ll_experience);

        contentLayout = rootView.findViewById(R.id.cl_content);
        // Cloning copies the inflated layout's constraints, so applyTo in updateTip changes only
        // vipLayout's visibility.
        set = new ConstraintSet();
        set.clone(contentLayout);
    }

    /**
     * 监听vip状态改变，如果成功关闭当前界面，并回调
     */
    private void observeVipState() {
        VipStatusManager.getInstance().vipLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean may be null, so it is checked before unboxing; false or null leave
                // the dialog open.
                if (aBoolean != null && aBoolean) {
                    if (callback != null) {
                        // The callback runs before dismiss and gets true for isFromDialog.
                        callback.onSuccess(true);
                    }
                    dismiss();
                }
            }
        });
    }

    private void onExperienceClicked() {
        if (callback != null) {
            callback.onExperience();
        }
        dismiss();
    }

    private void onCloseClicked() {
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    private void onVipClicked() {
        // Opens the member screen without dismissing, so the dialog stays up and the VIP observer
        // can close it when the status changes.
        VipMemberActivity.start(getContext());
    }

    /**
     * 设置listener
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(experienceLayout, () -> {
            onExperienceClicked();
        });
        QfqFunctionUtil.setClickEvent(vipLayout, () -> {
            onVipClicked();
        });
    }

    private void updateIcon() {
        // Types not listed (e.g. 8, 11, 13 or anything above 15) leave resId at 0; types 10 and 15
        // share one drawable.
        int resId = 0;
        switch (iconType) {
            case 1:
                resId = R.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 2:
                resId = R.drawable.pub_identify_4_word_icon_v1;
                break;
            case 3:
                resId =  R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 4:
                resId =  R.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 5:
                resId =  R.drawable.pub_identify_4_animal_icon_v1;
                break;
            case 6:
                resId =  R.drawable.pub_identify_4_car_icon_v1;
                break;
            case 7:
                resId =  R.drawable.pub_identify_4_measure_icon_v1;
                break;
            case 9:
                resId =  R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 10:
            case 15:
                resId =  R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 12:
                resId =  R.drawable.pub_identify_4_count_icon_v1;
                break;
        }
        iconImage.setImageResource(resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化View
        initViews();
        //设置事件
        setupListeners();
        // Must follow initViews, since updateTip reads tipText, iconImage, vipLayout, set and
        // contentLayout.
        updateTip();
    }

    @Override
    public boolean isBackKeyEnabled() {
        // Returns false to BaseDialogFragment's back-key check.
        return false;
    }


    /**
     * 获取布局id，需要子类复写
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * @param fm   fragment管理器
     * @param icon 图标类型
     */
    public void show(FragmentManager fm, int icon) {
        // Stored before showDialog so that updateIcon, run later from onViewCreated, sees the
        // chosen type.
        this.iconType = icon;
        super.showDialog(fm);
    }

    /**
     * Outcomes of the dialog: onSuccess when VIP turns true, onExperience for the experience row
     * and close for the close icon; each fires before dismiss.
     */
    public interface Callback {
        /**
         * 购买成功回调
         */
        void onSuccess(boolean isFromDialog);

        void onExperience();

        void close();
    }
}
