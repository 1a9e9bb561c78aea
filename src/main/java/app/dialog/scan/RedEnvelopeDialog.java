/*
 * Shows a full-width dialog that presents a recognized item with a red-envelope animation and lets
 * the user accept or close it. A caller may set an accept listener and then calls showItem. That
 * call shows the dialog, fills the item panel and starts two animations at once: a fade-in of the
 * title, description and accept button, and an envelope entrance that hands off to an endless
 * pulsing shine when it ends. Visibility changes go through one ConstraintSet cloned from the
 * parent layout, so each applyTo reapplies every visibility set so far. onDestroy stops all three
 * animators.
 */
package app.dialog.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import qfq.sdk.app.dialog.BaseDialogFragment;
import app.bean.recognition.GeneralData;
import com.scan.extraordinarymd.R;

import image.ImageLoader;

import nullability.NotNullMarker;
import nullability.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedEnvelopeDialog extends BaseDialogFragment {

    private static final String TAG = RedEnvelopeDialog.class.getSimpleName();

    private ImageView closeImage;
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar progressBar;
    private ImageView shineImage;
    private ImageView envelopeImage;
    private ImageView titleImage;
    private TextView descText;
    private TextView acceptText;


    /**
     * Cloned from parentLayout once in bindViews and null before the view exists, which is why
     * refreshItemView and startShineAnimation check it before use.
     */
    private ConstraintSet constraintSet;

    private OnAcceptListener listener;
    /**
     * Set by showItem; while it is null the item panel is hidden and a tap on the panel does
     * nothing.
     */
    private GeneralData item;

    /**
     * Created on the first detail tap and reused for later taps.
     */
    private ItemInfoDialog infoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    private void bindViews() {
        closeImage = rootView.findViewById(R.id.iv_close);
        acceptText = rootView.findViewById(R.id.tv_accept);

        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        progressBar = rootView.findViewById(R.id.pb_rare_index);
        shineImage = rootView.findViewById(R.id.iv_shine_bg);
        envelopeImage = rootView.findViewById(R.id.iv_red_envelope);
        titleImage = rootView.findViewById(R.id.iv_title);
        descText = rootView.findViewById(R.id.tv_desc);


        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    @Override
    public void onStart() {
        // Runs after super.onStart so the dialog window exists; only the width is widened to the
        // screen, while the height stays as the layout gives it.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    private void bindClickListeners() {
        // All three buttons send the same event and type, told apart only by the desc value:
        // closeBtn, clickBtn or goodsdetailsBtn. Closing only dismisses; unlike accept, it never
        // notifies the listener.
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("openchest_function_type", "有稀奇物品")
                    .params("openchest_function_desc", "closeBtn")
                    .send();
            dismiss();
        });

        QfqFunctionUtil.setClickEvent(acceptText, () -> {
            onAcceptClick();
        });

        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> {
            openGoodsDetails();
        });
    }

    private void onAcceptClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        // The listener is optional and runs before the dialog is dismissed.
        if (listener != null) listener.onAccept();
        dismiss();
    }

    private void openGoodsDetails() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        if (item != null) {
            if (infoDialog == null) {
                infoDialog = new ItemInfoDialog();
            }
            // Skips showing if the detail dialog is already added, this dialog is detached, or its
            // child manager is destroyed, so repeated taps cannot add it twice.
            if (!infoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                infoDialog.show(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    /**
     * Kept as fields so onDestroy can stop whichever animators have been started.
     */
    private AnimatorSet entranceAnimator;
    private AnimatorSet loopAnimator;
    private ValueAnimator fadeAnimator;

    private void startEnvelopeAnimation() {
        // 等待布局完成后再播放红包入场动画
        envelopeImage.post(() -> {
            playEnvelopeEntrance();
        });
    }

    private void startShineAnimation() {
        // Makes the shine visible only when the loop starts, so during the entrance it keeps its
        // layout visibility.
        if (constraintSet != null) {
            constraintSet.setVisibility(shineImage.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(shineImage, "scaleX", 1f, 1.2f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(shineImage, "scaleY", 1f, 1.2f, 1f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        loopAnimator = new AnimatorSet();
        loopAnimator.playTogether(scaleX, scaleY);
        // The set's 800 ms duration applies to each child, so both axes grow to 1.2 and back every
        // 800 ms, repeating until onDestroy cancels the set.
        loopAnimator.setDuration(800);
        loopAnimator.setInterpolator(new LinearInterpolator());
        loopAnimator.start();
    }

    private void playEnvelopeEntrance() {
        // 入场起始位移：红包高度再加100像素
        int height = envelopeImage.getMeasuredHeight() + 100;

        envelopeImage.setCameraDistance(16000 * envelopeImage.getResources().getDisplayMetrics().density);  // 增大相机距离，减轻绕Y轴旋转时的透视变形
        // Starts small so the envelope is not shown at full size while the scale animations wait
        // out their 330 ms delay.
        envelopeImage.setScaleX(0.2f);
        envelopeImage.setScaleY(0.2f);
        // For a measured height of 400 px, the envelope starts 500 px below its resting place and
        // slides up to 0.
        float initialHeight = height;
        ObjectAnimator rotate = ObjectAnimator.ofFloat(envelopeImage, "rotationY", 180f, 0f);
        rotate.setStartDelay(300);  // 进场时延迟旋转
        // 1. 位移动画（translationY）：初始位移→原始位置
        ObjectAnimator translateY = ObjectAnimator.ofFloat(envelopeImage, "translationY", initialHeight, 0f);
        // 2. 缩放动画（从0.2倍放大到1倍）
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(envelopeImage, "scaleX", 0.2f, 1f);
        scaleX.setStartDelay(330);  // 缩放比旋转晚开始30ms
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(envelopeImage, "scaleY", 0.2f, 1f);
        scaleY.setStartDelay(330);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(envelopeImage, "alpha", 0f, 1f);

        // 组合动画（同时播放）
        entranceAnimator = new AnimatorSet();
        entranceAnimator.setDuration(730);  // 每个子动画的时长
        // With the start delays, translation and alpha run from 0 to 730 ms, rotation from 300 to
        // 1030 ms and scaling from 330 to 1060 ms, so the end listener, and with it the shine,
        // fires at about 1060 ms.
        entranceAnimator.playTogether(translateY, scaleX, scaleY, alpha, rotate);
        entranceAnimator.setInterpolator(new LinearInterpolator());

        // 动画结束回调
        entranceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 入场动画结束后开启循环效果
                startShineAnimation();
            }
        });

        entranceAnimator.start();
    }

    public void startFadeAnimation() {
        // Created once and reused; removing update listeners first keeps repeated calls from
        // stacking duplicate listeners on the same animator.
        if (fadeAnimator == null) {
            fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        }

        fadeAnimator.removeAllUpdateListeners();
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    float value = (float) animation.getAnimatedValue();
                    // Title, description and accept button share one alpha value from 0 to 1,
                    // fading in over 1670 ms alongside the envelope entrance.
                    getTitleImage(RedEnvelopeDialog.this).setAlpha(value);
                    getDescText(RedEnvelopeDialog.this).setAlpha(value);
                    getAcceptText(RedEnvelopeDialog.this).setAlpha(value);
                }
            }
        });

        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.setDuration(1670);
        fadeAnimator.start();
    }

    private void resetViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        // A maximum of 100 matches the percentage computed in refreshItemView.
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }

    private void resetState() {
        resetViews();
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
        bindClickListeners();
        // Clears cover, name and progress so no stale values show before refreshItemView fills
        // them.
        resetState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel because cancelling an animator set also reports its
        // end; otherwise cancelling the entrance would start the shine loop on a destroyed dialog.
        if (loopAnimator != null) {
            loopAnimator.pause();
            loopAnimator.removeAllListeners();
            loopAnimator.cancel();
            loopAnimator = null;
        }

        if (entranceAnimator != null) {
            entranceAnimator.pause();
            entranceAnimator.removeAllListeners();
            entranceAnimator.cancel();
            entranceAnimator = null;
        }

        if (fadeAnimator != null) {
            fadeAnimator.pause();
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }

    /**
     * Shows the dialog, stores the item and fills the panel, then starts the fade and the posted
     * envelope entrance together; set the listener beforehand if acceptance should be reported.
     */
    public void showItem(FragmentManager manager, String tag, GeneralData item) {
        super.show(manager, tag);
        this.item = item;
        refreshItemView();
        startFadeAnimation();
        startEnvelopeAnimation();
    }

    private void refreshItemView() {
        if (constraintSet != null) {
            // Hides the item panel when there is no item; applyTo also reapplies any visibility
            // set earlier on the shared set.
            constraintSet.setVisibility(itemInfoLayout.getId(), item == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (item == null) return;
        // An empty keyword leaves the name blank, as resetViews left it.
        if (!StringUtils.isEmpty(item.getKeyword())) {
            nameText.setText(item.getKeyword());
        }
        // 稀奇指数乘以100，换算为百分制进度
        int progress = new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN)
                .multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
        // The index is scaled by 100, rounded to two decimals, then truncated by intValue: an
        // index of 0.857 becomes 85.70 and a progress of 85.
        progressBar.setProgress(progress);
        // A remote image URL from the baike info takes precedence; only without one is the local
        // original file decoded.
        if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            ImageLoader.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverImage);
        } else {
            try {
                if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                    if (bitmap != null) coverImage.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setListener(OnAcceptListener listener) {
        this.listener = listener;
    }

    public interface OnAcceptListener {
        void onAccept();
    }

    /**
     * These static accessors return the instance's views; the fade listener reaches the views
     * through them.
     */
    public static TextView getDescText(RedEnvelopeDialog instance) {
        return instance.descText;
    }

    public static TextView getAcceptText(RedEnvelopeDialog instance) {
        return instance.acceptText;
    }

    public static ImageView getTitleImage(RedEnvelopeDialog instance) {
        return instance.titleImage;
    }

    /**
     * Starts the shine loop on the given instance, as the entrance end listener does.
     */
    public static void onEntranceEnd(RedEnvelopeDialog instance) {
        instance.startShineAnimation();
    }
}
