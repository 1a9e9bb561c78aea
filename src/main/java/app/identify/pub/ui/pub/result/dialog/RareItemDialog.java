/*
 * Presents a found rare item: its name, a rarity bar, a cover picture and an item-info panel.
 * These are brought in by a fade, a flipping envelope and then a pulsing shine. showWithItem is
 * the entry point: it shows the dialog, stores the item, binds it, and starts the fade and the
 * envelope animation. The envelope set's end starts the endless pulse. bindData and the animations
 * rely on views that initViews assigns in onViewCreated. Accept logs, calls the Callback and
 * dismisses; close only logs and dismisses; the info panel opens an ItemInfoDialog.
 */
package app.identify.pub.ui.pub.result.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;
import app.result.GeneralData;

import image.ImageLoader;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialog {

    private static final String TAG = RareItemDialog.class.getSimpleName();

    private ConstraintLayout parentLayout;

    /**
     * Copy of the parent layout's constraints. Visibility changes are made on it and written back
     * with applyTo.
     */
    private ConstraintSet constraintSet;

    private ConstraintLayout itemInfoLayout;

    /**
     * Created on the first info-panel tap and reused for later taps.
     */
    private ItemInfoDialog itemInfoDialog;

    /**
     * Item passed to showWithItem; null hides the info panel and skips all data binding.
     */
    private GeneralData rareItem;

    private TextView acceptButton;

    private ProgressBar progressBar;

    private ImageView closeView;

    private ImageView coverView;

    private TextView nameView;

    private ValueAnimator fadeAnimator;

    private AnimatorSet pulseSet;

    private ImageView shineView;

    private AnimatorSet envelopeSet;

    private ImageView envelopeView;

    private ImageView titleView;

    private TextView descView;


    private void initViews() {

        this.closeView = rootView.findViewById(R.id.iv_close);

        this.acceptButton = rootView.findViewById(R.id.tv_accept);

        this.parentLayout = rootView.findViewById(R.id.cl_parent);

        this.itemInfoLayout = rootView.findViewById(R.id.cl_item_info);

        this.coverView = rootView.findViewById(R.id.iv_cover);

        this.nameView = rootView.findViewById(R.id.tv_name);

        this.progressBar = rootView.findViewById(R.id.pb_rare_index);

        this.shineView = rootView.findViewById(R.id.iv_shine_bg);

        this.envelopeView = rootView.findViewById(R.id.iv_red_envelope);

        this.titleView = rootView.findViewById(R.id.iv_title);

        this.descView = rootView.findViewById(R.id.tv_desc);

        // Cloning after the lookups captures the layout as inflated, so later applyTo calls
        // reapply these constraints with only a visibility changed.
        this.constraintSet = new ConstraintSet ();
        this.constraintSet.clone(this.parentLayout);
    }

    private void postEnvelopeAnimation() {
        // Posted so the animation runs after layout, when getMeasuredHeight returns the envelope's
        // real height.
        this.envelopeView.post (this::playEnvelopeAnimation);
    }



    /**
     * Clears the cover and the name and puts the rarity bar at 0 out of 100, the range bindData's
     * percentage uses.
     */
    private void resetContent() {
        this.coverView.setImageDrawable( null );
        this.nameView.setText( "" );
        this.progressBar.setMax( 100 );
        this.progressBar.setProgress( 0 );
    }

    private void close() {
       this.resetContent();
    }

    public void startFadeAnimation() {

        // The animator is reused across calls. Its update listeners are removed first so repeated
        // calls do not pile up listeners.
        if ( this.fadeAnimator == null ) {
            this.fadeAnimator = ValueAnimator.ofFloat( 0f, 1f );
        }

        this.fadeAnimator.removeAllUpdateListeners();

        this.fadeAnimator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {

                if ( animation != null ) {
                    // One value drives the alpha of the title, the description and the accept
                    // button, rising linearly from 0 to 1 over 1670 ms.
                    float alpha = (float) animation.getAnimatedValue();

                    titleView.setAlpha( alpha );

                    descView.setAlpha( alpha );

                    acceptButton.setAlpha( alpha );

                }

            }

        } );

        this.fadeAnimator.setInterpolator(new LinearInterpolator());

        this.fadeAnimator.setDuration( 1670L );

        this.fadeAnimator.start();
    }

    private void playEnvelopeAnimation() {

        // The envelope starts its own height plus 100 px below its resting place and slides up to
        // it.
        float startTranslationY = envelopeView.getMeasuredHeight () + 100;

        // Camera distance scales with screen density to limit perspective distortion during the
        // 180° flip around Y.
        this.envelopeView.setCameraDistance (envelopeView.getResources().getDisplayMetrics().density * 16000f);

        // The envelope is shrunk before the set starts, because the scale animators wait 330 ms
        // and the view would otherwise show at full size during that delay.
        this.envelopeView.setScaleX (0.2f);
        this.envelopeView.setScaleY (0.2f);


        ObjectAnimator animator1 = ObjectAnimator.ofFloat(envelopeView, "rotationY", 180f, 0f);
        animator1.setStartDelay(300);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(envelopeView, "translationY", startTranslationY, 0f);

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(envelopeView, "scaleX", 0.2f, 1f);
        animator3.setStartDelay(330);

        ObjectAnimator animator4 = ObjectAnimator.ofFloat(envelopeView, "scaleY", 0.2f, 1f);
        animator4.setStartDelay(330);

        ObjectAnimator animator5 = ObjectAnimator.ofFloat(envelopeView, "alpha", 0f, 1f);

        // The 730 ms duration applies to every child. The slide and fade start at once, the flip
        // after 300 ms and the scaling after 330 ms, so the entrance ends near 1060 ms.
        this.envelopeSet = new AnimatorSet();
        this.envelopeSet.setDuration(730);

        envelopeSet.playTogether(animator2, animator3, animator4, animator5, animator1);

        envelopeSet.setInterpolator( new LinearInterpolator() );

        // The pulse starts only when the entrance finishes.
        envelopeSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startPulseAnimation();
            }
        });

        this.envelopeSet.start();
    }

    private void startPulseAnimation() {

        // Reveals the shine through the cloned constraints, then scales it 1 → 1.2 → 1 on both
        // axes every 800 ms. The pulse repeats without end until onDestroy cancels it.
        if ( constraintSet != null ) {

            this.constraintSet.setVisibility( shineView.getId(), ConstraintSet.VISIBLE);
            this.constraintSet.applyTo( parentLayout );
        }

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(shineView, "scaleX", 1f, 1.2f, 1f);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(shineView, "scaleY", 1f, 1.2f, 1f);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);

        this.pulseSet = new AnimatorSet();
        this.pulseSet.playTogether(animatorX, animatorY);
        this.pulseSet.setDuration( 800L );
        this.pulseSet.setInterpolator( new LinearInterpolator() );
        this.pulseSet.start();
    }

    private void bindData() {
        if ( constraintSet != null ) {

            // With no item, the info panel is set to GONE.
            this.constraintSet.setVisibility( itemInfoLayout.getId(),  rareItem == null ? ConstraintSet.GONE : ConstraintSet.VISIBLE );
            this.constraintSet.applyTo( parentLayout );
        }

        if ( rareItem != null ) {

            // An empty keyword leaves the name text unchanged.
            if ( !StringUtils.isEmpty( rareItem.getKeyword() ) ) {
                nameView.setText( rareItem.getKeyword() );
            }

            // The index is multiplied by 100, rounded half-up to two decimals and then truncated
            // by intValue: 0.8765 becomes 87.65 and then 87 on the 0–100 bar.
            int progress = new BigDecimal(rareItem.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();

            String message = "progress--->" + progress;

            this.progressBar.setProgress( progress );

            // A Baike image URL is preferred. Otherwise the original local file is decoded; any
            // failure there is printed and leaves the cover as it was.
            if ( rareItem.getBaike_info() != null && !StringUtils.isEmpty( rareItem.getBaike_info().getImage_url() ) ) {

                ImageLoader.with( getContext() )
                        .load( rareItem.getBaike_info().getImage_url() )
                        .into( coverView );

            } else {
                try {
                    if ( !StringUtils.isEmpty( rareItem.getOriginFilePath() ) ) {

                        Bitmap bitmap = ImageUtils.getBitmap( rareItem.getOriginFilePath() );
                        if ( bitmap != null ) {
                            coverView.setImageBitmap( bitmap );
                        }
                    }
                } catch ( Exception e ) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void onAcceptClick() {

        QfqStatistics.create( "scanGetredpaper_function" )
                .params( "openchest_function_type", "有稀奇物品" )
                .params( "openchest_function_desc", "clickBtn" )
                .send();

        // The callback is told before dismissal. With none set, accept differs from close only in
        // the logged label.
        if ( this.adManager != null ) {
            this.adManager.onConfirm ();
        }

        this.dismiss();
    }

    private void onCloseClick() {

        QfqStatistics.create( "scanGetredpaper_function" )
                .params( "openchest_function_type", "有稀奇物品" )
                .params( "openchest_function_desc", "closeBtn" )
                .send();

        this.dismiss();
    }

    private void onItemInfoClick() {

        QfqStatistics.create( "scanGetredpaper_function" )
                .params( "openchest_function_type", "有稀奇物品" )
                .params( "openchest_function_desc", "goodsdetailsBtn" )
                .send();

        if ( rareItem != null ) {

            if ( this.itemInfoDialog == null ) {
                this.itemInfoDialog = new ItemInfoDialog ();
            }

            // Shows the info dialog through this dialog's child FragmentManager only when it is
            // not already added, this dialog is attached and that manager is not destroyed.
            // Otherwise the tap shows nothing.
            if ( !this.itemInfoDialog.isAdded() && this.isAdded() && !this.getChildFragmentManager().isDestroyed()) {
                this.itemInfoDialog.show(this.getChildFragmentManager(), "itemInfo", rareItem );
            }
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent( closeView, this::onCloseClick );

        QfqFunctionUtil.setClickEvent( acceptButton, this::onAcceptClick );

        QfqFunctionUtil.setClickEvent( itemInfoLayout, this::onItemInfoClick );
    }

    @Override
    public void onDestroy() {
        super.onDestroy ();

        // Each animation is paused, stripped of listeners, cancelled and dropped. Listeners go
        // before cancel because a cancel also reports an end, which for the envelope set would
        // start the pulse.
        if ( this.pulseSet != null ) {

            this.pulseSet.pause();
            this.pulseSet.removeAllListeners();
            this.pulseSet.cancel();
            this.pulseSet = null;
        }

        if ( this.envelopeSet != null ) {

            this.envelopeSet.pause();
            this.envelopeSet.removeAllListeners();
            this.envelopeSet.cancel();
            this.envelopeSet = null;

        }

        if ( this.fadeAnimator != null ) {

            this.fadeAnimator.pause();
            this.fadeAnimator.removeAllListeners();
            this.fadeAnimator.cancel();
            this.fadeAnimator = null;
        }
    }

    @Override
    public void onStart () {
        super.onStart ();
        // Widens the dialog window to the full screen width once the dialog and its window exist.
        if ( this.dialog != null ) {
            Window window = this.dialog.getWindow();

            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();

                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        bindListeners();

        // Blanks the cover, the name and the rarity bar after the views are found.
        close();
    }

    public void showWithItem(FragmentManager fragmentManager, String tag, GeneralData rareItem) {
        // The item is stored, bound and animated right after the FragmentManager is asked to show
        // the dialog.
        super.show(fragmentManager, tag);
        this.rareItem = rareItem;

        bindData();

        startFadeAnimation();

        postEnvelopeAnimation();
    }

    public void setCallback(Callback adManager) {
        this.adManager = adManager;
    }

    private Callback adManager;

    /**
     * Told when the user accepts the rare item.
     */
    public interface Callback {

        public void onConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }
}
