/*
 * Shows a grid of feature cards and routes a tapped card to the screen or manager call for that
 * feature. onCreateView reads the arguments, then setupRecyclerView, loadItems and
 * refreshItemLayouts run in that order. Together they pick a column count and resource set by
 * styleType, keep only the cards listed in typeIds, assign each card a layout and span, and hand
 * the list to the adapter. A tap goes from the adapter callback through a camera-permission check
 * and a usage-count check, which may open a tip dialog, before handleItemClick launches the
 * feature. styleType and fromAi are set once from the arguments and read by both flows.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.bean.CardItem;
import app.album.select.OcrCaptureActivity;
import app.identify.citysearch.TemperatureMeasureActivity;
import app.module.identify.ui.identify.result.qrcode.GenerateQrCodeIndexActivity;
import galvavel.jxr4.igsqvsfycm0.xqh5.igsqvsfycm0.wck3.scan.IdentifyActivity;
import app.identify.adapter.IdentifyTypeAdapter2;
import identify.dialog.IdentifyAdTipDialog;
import app.sdk.identify.feature.identify.dialog.permission.PermissionTipDialog;
import app.thermal.dialog.ThermalGuideDialog;
import app.identify.transform.TransformCameraActivity;
import com.app.identify.ui.widget.decoration.GridEdgeDecoration;
import sdk.api.AppContext;
import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;
import app.identify.ThermalGuide;
import app.identify.VipStatusManager;
import vch.qqf.common.utils.Base64Utils;

/**
 * 识图功能页 Fragment
 */
public class IdentifyFunctionFragment extends BaseFragment {

    /**
     * Set in bindViews; setupRecyclerView dereferences it, so bindViews must run first.
     */
    private RecyclerView recyclerView;
    private IdentifyTypeAdapter2 adapter;
    private List<CardItem> items;
    /**
     * Picks the grid shape, the icon and background set, and the per-card layouts. 3, 4, 5 and 6
     * have their own branches and every other value falls back to the v2 set; it is overwritten
     * from the "indexStyleType" argument, which also defaults to 2.
     */
    private int styleType = 2;
    /**
     * Comma-separated type codes, such as "7,1,2", that decide which cards appear and in what
     * order; parsed in loadItems.
     */
    private String typeIds;
    /**
     * Parallel to typeCodes: index i gives the title of the card whose code is typeCodes[i]. In
     * style 5, loadItems replaces this field with a longer copy.
     */
    private int[] titleResIds = {
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count,
    };
    /**
     * Type codes in display-array order; each icon and background array is indexed by the same
     * position. For example, index 0 is code 7, the measure card, which also gets special span
     * handling later.
     */
    private int[] typeCodes = {7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};
    /**
     * Chooses which type-id array is passed to startIdentifyIfValid for the general identify
     * types: the cached ids when true, the defaults otherwise.
     */
    private boolean fromAi = false;

    // v2 的图标资源
    private final int[] iconsV2 = {
            R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2,
    };

    private final int[] bgsV2 = {
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
    };

    private final int[] iconsV3 = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,
            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,
            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3,
    };

    private final int[] bgsV3 = {
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg,
    };

    private final int[] iconsV4 = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,
            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,
            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4
    };

    /**
     * Fourteen slots instead of twelve: the last two line up with the codes 13 and 14 that
     * loadItems appends for style 5. Slots holding 0 carry no drawable id.
     */
    private final int[] iconsV5 = {
            0,
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0, 0, 0
    };

    /**
     * Style 5 backgrounds, also fourteen long so that bgs[i] stays in range once typeCodes is
     * extended to fourteen entries.
     */
    private final int[] specialBgs = {
            R.drawable.pub_identify_4_measure_v5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            R.drawable.pub_identify_4_count_object_bg_v5,
            0,
            R.drawable.pub_identify_4_thermal_img_bg_v5
    };

    // v6 的图标资源
    private final int[] iconsV6 = {
            R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,
            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,
            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6,
    };

    // v6 的背景资源（渐变背景）
    private final int[] bgsV6 = {
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
    };

    /**
     * Created on first need and reused; its callback is replaced on each request so it always
     * refers to the latest tapped type.
     */
    private PermissionTipDialog permissionTipDialog;
    /**
     * Created once with a listener; the type to act on is passed at show time, so one instance
     * serves every card.
     */
    private IdentifyAdTipDialog styleDialog;

    /**
     * Packs the three values under the keys that onCreateView reads back. Use this factory rather
     * than the constructor, or the fragment falls back to style 2, no typeIds (an empty grid) and
     * fromAi false.
     */
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds, boolean isFromAi) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the field defaults stay in place. A null typeIds makes loadItems
        // produce no cards.
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            fromAi = getArguments().getBoolean("isFromAi");
        }
        // The order matters: the adapter must exist before refreshItemLayouts, which only pushes
        // items when adapter is non-null, and loadItems must fill items before refreshItemLayouts
        // walks them.
        bindViews();
        setupRecyclerView();
        loadItems();
        refreshItemLayouts();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        // Style 4 uses three columns, so a span of 3 fills a row. All other styles use two
        // columns, where a span of 2 fills a row. Spacing is 10dp for styles 4 and 6 and 15dp for
        // the rest.
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridEdgeDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {
                recyclerView.addItemDecoration(new GridEdgeDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new GridEdgeDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter reports taps through onTypeSelected, passing the card's type code.
        adapter = new IdentifyTypeAdapter2(this, styleType, this::onTypeSelected);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Entry point for a tap. A type of -1 is ignored. Type 1 skips the camera check. Every other
     * type needs the camera permission; when it is missing, the permission dialog is shown and
     * this method re-runs after a grant.
     */
    private void onTypeSelected(int type) {
        if (type == -1) {
            return;
        }
        // 二维码功能不需要相机权限
        if (type == 1) {
            checkUsageLimit(type);
            return;
        }
        // The permission is looked up by the literal name "CAMERA" on each tap, so a grant made
        // elsewhere is picked up the next time.
        boolean hasCameraPermission = hasCameraPermission();

        if (hasCameraPermission) {
            checkUsageLimit(type);
        } else {
            requestCameraPermission(type);
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Maps a type code to the storage key of its usage counter. Several types share one counter: 3
     * to 6 use the picture key, and 9 and 10 use the effects key.
     */
    private String getUsageKey(int type) {
        switch (type) {
            case 1:
                return "qr_code_number_of_use";
            case 2:
                return "ocr_number_of_use";
            case 3:
            case 4:
            case 5:
            case 6:
                return "pic_identify_number_of_use";
            case 7:
                return "measure_number_of_use";
            case 9:
            case 10:
                return "special_effects_number_of_use";
            case 12:
                return "count_number_of_use";
        }
        // Types 8, 11, 13 and 14, and any unknown code, have no counter; checkUsageLimit then
        // skips the dialog.
        return null;
    }

    /**
     * Decides whether a tip dialog comes before the feature opens. Either way the feature ends up
     * in handleItemClick, here directly or later from a dialog button.
     */
    private void checkUsageLimit(int type) {
        String usageKey = getUsageKey(type);
        // The dialog is considered only when the type has a counter, the account is logged in and
        // the user is not currently VIP. Otherwise, for example when logged out, the feature opens
        // at once.
        if (!StringUtils.isEmpty(usageKey) && AppContext.getAccount().isLoggedIn() && !VipStatusManager.getInstance().isVipNow()) {
            // A missing key reads as 0. With the condition below, counts 0, 1 and 4 open the
            // dialog, while 2, 3 and -1 go straight through.
            int count = MMKV.defaultMMKV().decodeInt(usageKey, 0);
            // 使用次数为 2~3 或 -1 时直接进入，否则先弹出提示
            if ((count < 2 || count > 3) && count != -1) {
                showStyleDialog(type);
                return;
            }
        }
        handleItemClick(type);
    }

    /**
     * Shows the permission tip dialog. The callback acts only on success and calls onTypeSelected
     * again, which re-checks the permission before moving on to checkUsageLimit.
     */
    private void requestCameraPermission(int type) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
        }
        // Re-set on every request because the dialog instance is reused and the lambda captures
        // this call's type.
        permissionTipDialog.setCallback(success -> {
            if (success) {
                onTypeSelected(type);
            }
        });
        // Shows the dialog only while the fragment is attached, its child manager is alive and the
        // dialog is not already showing. This avoids showing a dialog on a detached fragment and
        // stacking a second copy.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Final dispatch by type code. Specific codes go to their own activity or manager call. Code 2
     * opens OCR capture, and any remaining code, such as 3 to 6, goes through
     * startIdentifyIfValid.
     */
    private void handleItemClick(int type) {
        if (type == 1) {
            startActivity(new Intent(getContext(), GenerateQrCodeIndexActivity.class));
        } else if (type == 10 || type == 9) {
            TransformCameraActivity.start(getContext(), type);
        } else if (type == 7) {
            IdentifyManager.getInstance().startGroundMode(getContext(), true);
        } else if (type == 8) {
            IdentifyManager.getInstance().startXRayScan(getContext());
        } else if (type == 11) {
            startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
        } else if (type == 12) {
            IdentifyManager.getInstance().openCameraPage(getContext());
        } else if (type == 13) {
            startActivity(new Intent(getContext(), IdentifyActivity.class));
        } else if (type == 14) {
            // True when ThermalGuide says its guide should be shown. In that case a guide dialog
            // opens; otherwise its guide activity is launched directly.
            boolean needWaterMark = ThermalGuide.getInstance().shouldShowGuide();
            if (needWaterMark) {
                ThermalGuideDialog dialog = new ThermalGuideDialog();
                if (isAdded() && !getChildFragmentManager().isDestroyed()) {
                    if (!dialog.isAdded()){
                        dialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                }
            } else {
                ThermalGuide.getInstance().launchGuideActivity(getContext(), true);
            }
        } else {
            if (type == 2) {
                OcrCaptureActivity.startCapture(getContext());
            } else {
                // This local array shadows the String field typeIds; it holds identify type ids
                // from IdentifyManager, not the card filter.
                int[] typeIds = fromAi ? IdentifyManager.cachedTypeIds : IdentifyManager.defaultTypeIds;
                IdentifyManager.getInstance().startIdentifyIfValid(getContext(), type, typeIds);
            }
        }
    }

    /**
     * Builds every card for the current style, then keeps the cards named in typeIds in the order
     * they are listed.
     */
    private void loadItems() {
        List<CardItem> allItems = new ArrayList<>();
        int[] icons;
        // Stays null for style 4, so those cards get no background id.
        int[] bgs = null;

        // The chosen icon and background arrays must be at least as long as typeCodes, because
        // they are read by the same index in the loop below.
        if (styleType == 3) {
            icons = iconsV3;
            bgs = bgsV3;
        } else if (styleType == 4) {
            icons = iconsV4;
        } else if (styleType == 5) {
            icons = iconsV5;
            bgs = specialBgs;
            // v5 额外增加红包和热成像两项
            titleResIds = Arrays.copyOf(titleResIds, iconsV5.length);
            typeCodes = Arrays.copyOf(typeCodes, iconsV5.length);
            titleResIds[titleResIds.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            typeCodes[typeCodes.length - 2] = 13;
            titleResIds[titleResIds.length - 1] = R.string.pub_identify_thermal_imaging_scanner;
            typeCodes[typeCodes.length - 1] = 14;
        } else if (styleType == 6) {
            icons = iconsV6;
            bgs = bgsV6;
        } else {
            icons = iconsV2;
            bgs = bgsV2;
        }

        // Each card combines typeCodes[i], titleResIds[i] and icons[i]. In style 5, index 12
        // yields code 13 with iconsV5[12] and specialBgs[12].
        for (int i = 0; i < typeCodes.length; i++) {
            CardItem item = new CardItem(
                    typeCodes[i],
                    getResources().getString(titleResIds[i]),
                    icons[i]
            );
            // The title resource for code 13 is stored Base64-encoded, so it is decoded and
            // replaces the raw title set by the constructor.
            if (typeCodes[i] == 13) {
                item.setTitle(Base64Utils.decodeStr(getResources().getString(titleResIds[i])));
            }
            if (bgs != null) {
                item.setBgResId(bgs[i]);
            }
            allItems.add(item);
        }

        // Reuses the same list object across calls and clears it, so the adapter and later steps
        // keep one reference.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        // An empty or null typeIds leaves items empty, so no cards are shown.
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // The card order follows the id string, not typeCodes. For example, "1,7" puts QR
                // before measure. A repeated id adds the same CardItem twice, and an id with no
                // matching card adds nothing.
                String[] ids = typeIds.split(",");
                for (int i = 0; i < ids.length; i++) {
                    if (!StringUtils.isEmpty(ids[i])) {
                        // A non-numeric entry such as "a" throws here. The catch below ends
                        // parsing at that point, so cards added before it stay and later ids are
                        // dropped.
                        int id = Integer.parseInt(ids[i]);
                        for (CardItem item : allItems) {
                            if (item.getType() == id) {
                                items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives each kept card its row layout and span for the current style, then publishes the list
     * and refreshes access tokens.
     */
    private void refreshItemLayouts() {
        for (CardItem item : items) {
            if (styleType == 3) {
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else if (styleType == 4) {
                // In style 4's three-column grid, measure (7) takes the full row with its own
                // layout, and the other cards use the shared v4 layout.
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                // In style 5, codes 7, 12, 14 and 15 become full-width image cards. The inner
                // branch sets the title image, width share, aspect ratio and description for 7, 12
                // and 14.
                if (item.getType() == 7
                        || item.getType() == 12
                        || item.getType() == 14
                        || item.getType() == 15) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    }
                } else if (item.getType() == 13){
                    item.setSpan(2);
                    item.setDesc(Base64Utils.decodeStr(getString(R.string.pub_identify_get_red_envelope_desc)));
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                }else if (item.getType() == 11 || item.getType() == 8){
                    String desc = null;
                    if (item.getType() == 8){
                        desc = getString(R.string.pub_identify_x_ray_desc);
                    }else if (item.getType() == 11){
                        desc = getString(R.string.pub_identify_temperature_measure_desc);
                    }
                    item.setDesc(desc);
                    item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (styleType == 6) {
                // v6 版本布局
                item.setSpan(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
            } else {
                // Default branch (style 2 and any unmatched style): only measure (7) spans the
                // full two-column row.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // The adapter is created in setupRecyclerView; if this ran first, the items would not
        // reach the adapter.
        if (adapter != null) {
            adapter.setItems(items);
        }
        // Token kinds 1, 2 and 3 are each checked and refetched with a null callback, so the
        // fragment does not wait for the result.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    /**
     * Shows the tip dialog for the given type. Both buttons, confirm and think-again, lead to
     * handleItemClick with the type the dialog returns.
     */
    private void showStyleDialog(int videoOnlyType) {
        if (styleDialog == null) {
            styleDialog = new IdentifyAdTipDialog();
            // Set once when the dialog is created. The listener only forwards the type it
            // receives, so it stays correct for later taps.
            styleDialog.setListener(new IdentifyAdTipDialog.ResultListener() {
                @Override
                public void onConfirm(int type) {
                    handleItemClick(type);
                }

                @Override
                public void onThinkAgain(int type) {
                    handleItemClick(type);
                }
            });
        }
        // Same guard as the permission dialog: the fragment must be attached, the child manager
        // alive and the dialog not already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !styleDialog.isAdded()) {
            styleDialog.showDialog(getChildFragmentManager(), videoOnlyType);
        }
    }

    /**
     * Returns false so the base fragment shows no toolbar on this page.
     */
    @Override
    public boolean shouldShowToolbar() {
        return false;
    }
}
