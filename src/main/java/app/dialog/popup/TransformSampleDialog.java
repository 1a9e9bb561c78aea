/*
 * Plays a Lottie sample animation chosen by the type passed to showSample. Type 9 and type 10 each
 * load their own image folder and JSON. Any other type dismisses the dialog as soon as its view is
 * created. Close only dismisses; try closes the ImageResource given by setResource, if any, and
 * then dismisses. Dismissal cancels and clears the animation.
 */
package app.dialog.popup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import resource.ImageResource;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformSampleDialog extends BaseDialogFragment {

    private ImageView closeView;
    private LottieAnimationView animationView;
    private TextView tryText;
    /**
     * Set by showSample before showDialog, then read in onViewCreated.
     */
    private int sampleType;
    /**
     * Optional; it is closed only by the try button, not by close or other dismissals.
     */
    private ImageResource resource;

    private void onTryClick() {
        if (resource != null) {
            resource.close();
        }
        dismiss();
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(tryText, () -> {
            onTryClick();
        });
    }

    private void onCloseClick() {
        dismiss();

    }

    private void bindViews() {
        animationView = rootView.findViewById(R.id.lottie_view);
        tryText = rootView.findViewById(R.id.tv_try);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void setupAnimation() {
        // Any other type closes the dialog without posting the animation.
        if (sampleType != 9 && sampleType != 10) {
            dismiss();
            return;
        }
        // Posting defers playback until the view's current setup pass has finished on the UI
        // thread.
        animationView.post(() -> {
            playAnimation();
        });
    }

    private void playAnimation() {
        switch (sampleType) {
            case 9:
                // The image folder is set before the JSON so that images the animation references
                // are loaded from that folder.
                animationView.setImageAssetsFolder("lottie/transform/change_age/images");
                animationView.setAnimation("lottie/transform/change_age/data.json");
                break;
            case 10:
                animationView.setImageAssetsFolder("lottie/transform/cartoon/images");
                animationView.setAnimation("lottie/transform/cartoon/data.json");
                break;
        }
        animationView.playAnimation();
    }

    @Override
    public void onDismiss(@NonNull @NotNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
        // animationView is null if the dialog is dismissed before its view was bound.
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClicks();
        // Runs after the clicks are wired, since for an unknown type it dismisses right away.
        setupAnimation();
    }

    public void setResource(ImageResource resource) {
        this.resource = resource;
    }

    public void showSample(FragmentManager fragmentManager, int type) {
        sampleType = type;
        super.showDialog(fragmentManager);
    }
}
