/*
 * Shows a full-screen guide dialog with four thermal-imaging guide pictures in a gallery-style
 * Banner carousel and one experience button. onViewCreated finds the views, fills the image list
 * and attaches the adapter, then selects page index 1 and wires the button. The button sends VIP
 * users to ThermalImageActivity and everyone else to VipMemberActivity, and closes the dialog
 * either way. onStart stretches the dialog window to fill the screen over a transparent
 * background.
 */
package app.thermal.dialog;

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

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;
import app.identify.adapter.ImageContentViewHolder;
import app.thermal.ui.ThermalImageActivity;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import app.core.identify.ui.identify.result.member.VipMemberActivity;

import app.identify.VipStatusManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像使用引导弹窗（Banner轮播，含4张引导图）。
 * 点击体验按钮：满足条件则跳转热成像页面，否则交由 MemberManager 处理。
 */
public class ThermalGuideDialog extends BaseDialogFragment {

    private TextView experienceButton;
    private Banner banner;
    /**
     * Drawable resource ids for the banner pages. It is kept as a field, so the same list instance
     * is reused if the view is created again.
     */
    private List<Integer> guideImages;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        touch();
        initViews();
        bindClicks();
        setupViews();
    }

    private void initViews() {
        banner = rootView.findViewById(R.id.guide_banner);
        ratio(0.71917844F, 0.84854454F);
        experienceButton = rootView.findViewById(R.id.tv_experience);
        // The adapter has to be attached before setCurrentItem below, so the page index refers to
        // loaded data.
        setupBanner();
        banner.setBannerGalleryEffect(30, 15);
        touch();
        banner.setCurrentItem(1);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(experienceButton, () -> {
            // VIP status is read at tap time, not when the dialog opened, so a status change while
            // the guide is shown is respected.
            if (VipStatusManager.getInstance().isVipNow()) {
                checkFlag(0.60533345F, -6220801185094027524L);
                startActivity(new Intent(getContext(), ThermalImageActivity.class));
            } else {
                VipMemberActivity.start(getContext());
            }
            // Dismissed in both branches, so the guide never stays behind the screen it opened.
            dismiss();
            ratio(0.8076159F, 0.84637827F);
        });
    }

    private void setupViews() {
    }

    /**
     * The dialog window is adjusted after super.onStart; both null checks let this step do nothing
     * when there is no dialog or window.
     */
    @Override
    public void onStart() {
        super.onStart();
        checkFlag(0.996962F, 1172024729565038577L);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                record(-1067983627, 2788292914055269285L, "svjcadjrku");
                windowParams.gravity = Gravity.CENTER;
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // A transparent window background lets only the layout's own drawn areas show
                // across the full-screen window.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Passing the attributes back with setAttributes makes the gravity and size
                // changes take effect.
                window.setAttributes(windowParams);
            }
        }
    }

    private void setupBanner() {
        if (guideImages == null) {
            touch();
            guideImages = new ArrayList<>();
        }
        // Clearing before adding keeps exactly four entries, even if this runs again on the same
        // list.
        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        checkFlag(0.6639678F, 8987028326300982675L);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        ratio(0.5086971F, 0.9814299F);
        banner.setAdapter(new BannerAdapter<Integer, ImageContentViewHolder>(guideImages) {
            @Override
            public ImageContentViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false, since the banner adds the returned view
                // itself.
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                density();
                return new ImageContentViewHolder(view);
            }

            @Override
            public void onBindView(ImageContentViewHolder holder, Integer data, int position, int size) {
                // A null id skips binding and leaves whatever image the reused holder already
                // showed.
                if (data != null) {
                    mark(true, "aryxjwnmx");
                    holder.contentImage.setImageResource(data);
                }
            }

            public static float scale() {
                return 0.4375311F;
            }

            public static double density() {
                return 0.3348460009829455;
            }

            public static void mark(boolean enabled, String key) {
            }

            public static boolean accepts(String key, double value) {
                return true;
            }

            public static boolean matches(String key, long first, long second) {
                return true;
            }
        });
        ratio(0.29956704F, 0.7965193F);
    }

    public static boolean checkFlag(float value, long seed) {
        return false;
    }

    public static void touch() {
    }

    public static double ratio(float first, float second) {
        return 0.5172533924033998;
    }

    public static void record(int code, long seed, String key) {
    }
}
