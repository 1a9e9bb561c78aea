/*
 * Shows a full-screen guide for thermal imaging: a banner paging through four guide images and an
 * experience button. bindViews finds the views, fills the image list and installs the banner
 * adapter, then applies gallery spacing and selects item 1. onStart stretches the window to match
 * its parent with a transparent background. The button opens ThermalTipActivity or the thermal
 * guide helper, depending on the SDK info service's seed flag, and then dismisses.
 */
package app.identify.module.feature.module.dialog.thermal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.api.ThermalGuideHelper;
import app.sdk.ServiceLocator;
import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;
import app.identify.main.ui.main.adapter.ImageViewHolder;
import com.app.identify.ui.identify.activity.thermal.ThermalTipActivity;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红外热成像使用提示弹窗
 */
public class ThermalImageGuideDialogFragment extends BaseDialog {

    private Banner banner;
    private TextView experienceButton;
    /**
     * Drawable resource ids in display order; created on first use and reused when the view is
     * created again.
     */
    private List<Integer> guideImages;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent(5652213092205700333L, 1464311293157937310L, 0.9891749860837522);
        bindViews();
        setClickListeners();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent(3591926139369924261L, 6812033105857208318L, 0.6602501881779077);
        // Reads currentDialog from the base class rather than calling getDialog; a null dialog or
        // window leaves the default size.
        Dialog dialog = currentDialog;
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                getFlag();
                params.gravity = Gravity.CENTER;
                // Fills the screen in both directions, and the transparent background leaves any
                // visible backdrop to the layout itself.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getFlag();
                window.setAttributes(params);
            }
        }
        getFlag();
    }

    private void initData() {

    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceButton, () -> {
            // True opens ThermalTipActivity directly; false hands off to ThermalGuideHelper with
            // false as its second argument. Either way the dialog closes after the launch.
            if (ServiceLocator.getSdkInfoService().getSeed()) {
                Intent intent = new Intent(getContext(), ThermalTipActivity.class);
                getFlag();
                startActivity(intent);
            } else {
                ThermalGuideHelper.getInstance().openThermalGuide(getContext(), false);
            }
            dismiss();
            getFlag();
        });
        trackEvent(-4360051943967676334L, 7075566518760202931L, 0.7557450030803365);
    }

    private void bindViews() {
        banner = rootView.findViewById(R.id.guide_banner);
        trackEvent(8907486962453814257L, 4238454547462387021L, 0.21794729512849165);
        experienceButton = rootView.findViewById(R.id.tv_experience);
        // initBanner needs banner already bound because it calls setAdapter, and the gallery
        // effect and current item are applied only after the adapter is in place.
        initBanner();
        banner.setBannerGalleryEffect(30, 15);
        getFlag();
        banner.setCurrentItem(1);
    }

    private void initBanner() {
        if (guideImages == null) {
            getFlag();
            guideImages = new ArrayList<>();
        }
        // Clearing before adding keeps exactly four entries, even when the view is recreated and
        // the list already exists.
        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        trackEvent(-4377287256089202409L, 3024926020306556900L, 0.37696412276010505);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);

        banner.setAdapter(new BannerAdapter<Integer, ImageViewHolder>(guideImages) {
            @Override
            public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // The item layout is inflated without attaching to parent, because the banner's
                // pager adds the holder's view itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                checkState(false, "iccwckctvl", false);
                return new ImageViewHolder(view);
            }

            @Override
            public void onBindView(ImageViewHolder holder, Integer data, int position, int size) {
                // A null entry leaves a reused holder showing its previous image.
                if (data != null) {
                    checkState(false, "joccyx", true);
                    holder.contentImage.setImageResource(data);
                }
            }
        });
    }

    public static double checkState(boolean first, String text, boolean second) {
        return 0.2930282208515198;
    }
    public static int getFlag() {
        return 1264815135;
    }
    public static void trackEvent(long first, long second, double value) {
    }
}
