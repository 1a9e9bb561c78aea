/*
 * Builds a grid of recognition-feature cards and routes taps on them to the matching camera,
 * scanner or identification screen. onCreateView reads the style, a comma-separated list of type
 * codes and the AI flag from the arguments, then sets up the grid and adapter, builds the card
 * list and gives each card a layout and span. buildItemList must run before updateItemTypes,
 * because updateItemTypes loops over the items list that only buildItemList creates. The style
 * number picks the column count, the icon and background tables and the per-card layouts, and only
 * style 5 adds three extra card types. Tap handling checks camera permission first for most types
 * and, through a tip dialog, retries the same tap once permission is granted.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.core.model.bean.HomeCardBean;
import app.identify.module.ui.album.activity.OcrTakePicActivity;
import app.identify.feature.ui.transform.activity.TransformCameraActivity;
import app.identify.module.feature.module.dialog.thermal.ThermalImageGuideDialogFragment;
import app.module.identify.ui.identify.dialog.permission.PermissionTipDialog;
import app.identify.main.ui.main.adapter.IdentifyTypeAdapter;
import app.main.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import app.modules.identify.ui.identify.rare.activity.TakePictureActivity;
import com.app.identify.feature.identify.ui.activity.QrCodeIndexActivity;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.SpanSizeSpacingDecoration;

import callback.PermissionCallback;

import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;
import app.api.ThermalGuideHelper;

import app.util2.ChannelUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 识别功能页面Fragment
 */
public class IdentifyFunctionFragment extends BaseFragment {

    /**
     * Style selector read from the arguments. Style 4 gives a three-column grid, styles 3, 5 and 6
     * have their own tables and layouts, and 2 or any other value falls to the default tables.
     */
    private int indexStyleType = 2;
    /**
     * Comma-separated type codes, for example "7,1,2", deciding which cards appear and in what
     * order; null or empty leaves the grid empty.
     */
    private String typeIds;
    /**
     * Chooses between the cached and default type-id arrays passed to the generic identification
     * start in dispatchItemClick.
     */
    private boolean isFromAi;
    private RecyclerView recyclerView;
    private IdentifyTypeAdapter adapter;
    /**
     * Created lazily and then reused by every later permission request.
     */
    private PermissionTipDialog permissionTipDialog;
    /**
     * Shown cards; buildItemList clears and refills this list, and updateItemTypes hands it to the
     * adapter.
     */
    private List<HomeCardBean> items;

    /**
     * Parallel to itemTypes: index i holds the title for the card whose type code is itemTypes[i].
     * Not final because style 5 swaps in a longer copy.
     */
    private int[] titleStringResIds = new int[]{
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
     * Type codes that dispatchItemClick and updateItemTypes branch on, in the same order as the
     * titles, so the measure card at index 0 has code 7 and X-ray at index 9 has code 8.
     */
    private int[] itemTypes = new int[]{
        7,
        1,
        2,
        3,
        4,
        5,
        6,
        10,
        9,
        8,
        11,
        12,
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key keeps the default style 2.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }

        initViews();
        setupRecyclerView();
        buildItemList();
        updateItemTypes();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        // Style 4 uses three columns with 10dp spacing; all others use two columns, with 10dp for
        // style 6 and 15dp otherwise.
        if (indexStyleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new SpanSizeSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            int spacing = indexStyleType == 6 ? SizeUtils.dp2px(10) : SizeUtils.dp2px(15);
            recyclerView.addItemDecoration(new SpanSizeSpacingDecoration(spacing, 2));
        }

        // The click callback is forwarded to dispatchItemClick, whose branches compare the value
        // against the type codes in itemTypes.
        adapter = new IdentifyTypeAdapter(this, indexStyleType, position -> dispatchItemClick(position));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Style 5 backgrounds, 15 entries: the first 12 follow itemTypes order and the last three
     * belong to the cards style 5 appends (red envelope, thermal imaging, AI painting). Its length
     * sets how far buildItemList extends the title and type arrays.
     */
    private final int[] bgResIdsV5 = new int[]{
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
        0,  // 占位: 领红包
        R.drawable.pub_identify_4_thermal_img_bg_v5,
        R.drawable.pub_identify_4_baidu_ai_paint_img_bg_v5
    };
    /**
     * Style 6 backgrounds, one per entry of itemTypes, in the same order.
     */
    private final int[] bgResIdsV6 = new int[]{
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
        R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff
    };
    /**
     * Style 3 backgrounds, one per entry of itemTypes.
     */
    private final int[] secondBgResIds = new int[]{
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
    /**
     * Style 6 icons in itemTypes order.
     */
    private final int[] iconResIdsV6 = new int[]{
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
    /**
     * Style 5 icons. The zero entries sit exactly at the measure, count, red envelope, thermal and
     * AI painting positions, which updateItemTypes gives layouts built around a title image or
     * description instead.
     */
    private final int[] iconResIdsV5 = new int[]{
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
        0,  // 占位: 计数
        0,  // 占位: 领红包
        0,  // 占位: 热成像
        0,  // 占位: 百度AI绘画
    };
    private final int[] iconResIdsV4 = new int[]{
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
        R.drawable.pub_identify_4_count_icon_v4,
    };
    /**
     * Style 3 icons; the measure slot reuses the style 4 measure icon.
     */
    private final int[] iconResIdsV3 = new int[]{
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
    /**
     * Default icons; together with measureBgResIds below they serve style 2 and any style without
     * its own branch.
     */
    private final int[] measureIconResIds = new int[]{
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
    /**
     * Default backgrounds in itemTypes order.
     */
    private final int[] measureBgResIds = new int[]{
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

    /**
     * Creates one card per type from the chosen style's tables, then keeps only the cards whose
     * codes appear in typeIds.
     */
    private void buildItemList() {
        List<HomeCardBean> allItems = new ArrayList<>();
        int[] iconResIds;
        int[] bgResIds;
        if (indexStyleType == 3) {
            iconResIds = iconResIdsV3;
            bgResIds = secondBgResIds;
        } else if (indexStyleType == 4) {
            iconResIds = iconResIdsV4;
            // Style 4 has no background table, so its cards never get setBgResId called.
            bgResIds = null;
        } else if (indexStyleType == 5) {
            // Arrays.copyOf pads both arrays with zeros to 15 entries. idx is 15 - 3 = 12, so
            // positions 12, 13 and 14 get the red envelope (13), thermal imaging (14) and AI
            // painting (15) cards.
            int[] newTitles = Arrays.copyOf(titleStringResIds, bgResIdsV5.length);
            int[] newTypes = Arrays.copyOf(itemTypes, bgResIdsV5.length);
            int idx = newTitles.length - 3;
            newTitles[idx] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            newTypes[idx] = 13;
            newTitles[idx + 1] = R.string.pub_identify_thermal_imaging_scanner;
            newTypes[idx + 1] = 14;
            newTitles[idx + 2] = R.string.pub_identify_baidu_ai_paint_desc;
            newTypes[idx + 2] = 15;
            // The fields themselves are replaced, so later code and any repeated call see the
            // 15-entry arrays; a second pass copies to the same length and rewrites the same
            // slots.
            titleStringResIds = newTitles;
            itemTypes = newTypes;
            iconResIds = iconResIdsV5;
            bgResIds = bgResIdsV5;
        } else if (indexStyleType == 6) {
            iconResIds = iconResIdsV6;
            bgResIds = bgResIdsV6;
        } else {
            iconResIds = measureIconResIds;
            bgResIds = measureBgResIds;
        }

        // The loop length comes from itemTypes, so every icon, title and background array for the
        // chosen style must be at least that long or indexing throws.
        for (int i = 0; i < itemTypes.length; i++) {
            HomeCardBean item = new HomeCardBean(itemTypes[i],
                getResources().getString(titleStringResIds[i]), iconResIds[i]);
            if (bgResIds != null) {
                item.setBgResId(bgResIds[i]);
            }
            allItems.add(item);
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        // Clearing first means a rebuild never keeps cards from an earlier pass.
        items.clear();
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // Cards come out in typeIds order, and a code listed twice adds the same card
                // object twice. Codes with no card in this style, such as 13 to 15 outside style
                // 5, add nothing.
                for (String id : typeIds.split(",")) {
                    if (!StringUtils.isEmpty(id)) {
                        // A piece that is not a plain integer, such as " 3" with a space, throws
                        // here, and the catch below ends the whole parse, keeping only the cards
                        // added before it. Empty pieces, like the middle of "1,,2", are skipped
                        // above.
                        int typeId = Integer.parseInt(id);
                        for (HomeCardBean bean : allItems) {
                            if (bean.getType() == typeId) {
                                // 未配置 APP_SID 时不展示百度AI绘画
                                if (bean.getType() == 15
                                    && StringUtils.isEmpty(ChannelUtils.getMetaData(getApplicationContext(), "APP_SID"))) {
                                    // This continue belongs to the inner loop, so the remaining
                                    // ids are still processed.
                                    continue;
                                }
                                items.add(bean);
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
     * Gives each card its layout resource as view type and, for wide cards, a span; then publishes
     * the list and prefetches tokens.
     */
    private void updateItemTypes() {
        // 根据样式类型设置 viewType 和 spanSize
        for (HomeCardBean item : items) {
            int t = indexStyleType;
            if (t == 4) {
                // In the three-column style 4 grid, the measure card (7) gets span 3, equal to the
                // column count, plus its own layout; every other card uses the standard v4 item.
                if (item.getType() != 7) {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                } else {
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                }
            } else if (t == 5) {
                // Measure, count, thermal and AI painting get span 2 in the two-column grid and
                // the image-title layout, along with a title image, width percent and aspect ratio
                // string set per type, for example 0.256 and "h,189:43" for both measure and
                // count.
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
                    } else if (item.getType() == 15) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_baidu_ai_paint_img_title_v5);
                        item.setTitleWidthPercent(0.32f);
                        item.setTitleAspectRatio("h,236:43");
                        item.setDesc(getString(R.string.pub_identify_baidu_ai_paint_desc));
                    }
                } else {
                    if (item.getType() == 13) {
                        item.setSpan(2);
                        item.setDesc(getString(R.string.pub_identify_get_red_envelope_desc));
                        item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                        // continue skips the common v5 layout assigned at the end of this branch;
                        // the X-ray, temperature and face-age branches below do the same.
                        continue;
                    }
                    // X-ray (8) and temperature (11) keep whatever span the card already has and
                    // share the special layout, differing only in description.
                    if (item.getType() == 11
                        || item.getType() == 8) {
                        int type = item.getType();
                        String desc = null;
                        if (type == 8) {
                            desc = getString(R.string.pub_identify_x_ray_desc);
                        } else if (type == 11) {
                            desc = getString(R.string.pub_identify_temperature_measure_desc);
                        }
                        item.setDesc(desc);
                        item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                        continue;
                    } else if (item.getType() == 9) {
                        item.setSpan(2);
                        item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                        item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                        continue;
                    }
                    // Reached by the remaining codes: QR code, text, fruit, plant, animal, car and
                    // AI painter (10).
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (t == 6) {
                // Style 6 gives every card span 2, equal to the column count of its two-column
                // grid.
                item.setSpan(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (t == 3) {
                // Style 3 sets no span on any card.
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                // Default style: only the measure card gets span 2; the rest use the v2 item.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // Guarded because the adapter exists only after setupRecyclerView.
        if (adapter != null) {
            adapter.setItems(items);
        }
        // 预先获取已过期的 token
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

    private void dispatchItemClick(int pos) {
        // -1 is ignored; any other value is handled as a type code.
        if (pos == -1) {
            return;
        }
        // QR code (1) and AI painting (15) open without a camera permission check; every other
        // code goes through it.
        if (pos == 1) {
            startActivity(new Intent(getContext(), QrCodeIndexActivity.class));
            return;
        }
        if (pos == 15) {  // 百度SDK AI绘画
            QfqStatistics.create("AIdraw_function").send();
            startActivity(new Intent(getContext(), BaiduMobAIMainActivity.class));
            return;
        }
        // Without permission the tap is deferred. requestCameraPermission re-enters this method
        // with the same code once permission is granted, and that call checks permission again.
        if (!hasCameraPermission()) {
            requestCameraPermission(pos);
        } else {
            // Face age change (9) and AI painter (10) share the transform camera, which receives
            // the code to tell them apart.
            if (pos == 10 || pos == 9) {
                TransformCameraActivity.start(getContext(), pos);
            } else if (pos == 7) {
                IdentifyManager.getInstance().showMeasureSelectDialog(getActivity());
            } else if (pos == 8) {
                IdentifyManager.getInstance().startXRayScan(getContext());
            } else if (pos == 11) {
                startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
            } else if (pos == 12) {
                IdentifyManager.getInstance().openGuidePage(getContext());
            } else if (pos == 13) {
                Intent intent = new Intent(getContext(), TakePictureActivity.class);
                startActivity(intent);
            } else if (pos == 14) {
                // The guide dialog is shown only while the fragment is attached and its child
                // manager is alive; otherwise this tap does nothing.
                if (ThermalGuideHelper.getInstance().shouldShowGuide()) {
                    ThermalImageGuideDialogFragment dialog = new ThermalImageGuideDialogFragment();
                    if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        dialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuideHelper.getInstance().openThermalGuide(getContext(), true);
                }
            } else if (pos == 2) {  // 文字识别
                OcrTakePicActivity.start(getContext());
            } else {
                // Fallback for fruit, plant, animal and car (3 to 6) and any other unmatched code.
                // isFromAi picks the cached or default type-id array for the identification start.
                int[] typeIdsArr = isFromAi ? IdentifyManager.cachedTypeIds : IdentifyManager.defaultTypeIds;
                IdentifyManager.getInstance().startIdentifyIfValid(getContext(), pos, typeIdsArr);
            }
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Shows the tip dialog for the tapped code. Only a granted result retries, so a refusal simply
     * drops the tap.
     */
    private void requestCameraPermission(int pos) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
        }
        // Each request replaces the callback on the reused dialog, so the most recently tapped
        // code is the one retried.
        permissionTipDialog.setCallback(new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean granted) {
                if (granted) {
                    dispatchItemClick(pos);
                }
            }
        });
        // Showing is skipped when the fragment is detached, when the child manager is destroyed,
        // or when the dialog is already added, since adding the same fragment twice is an error.
        // The callback above is updated in every case.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    /**
     * 创建实例
     */
    public static IdentifyFunctionFragment newInstance(int styleType, String typeIds, boolean isFromAi) {
        // These keys must match the ones onCreateView reads; a null typeIds yields an empty grid.
        Bundle args = new Bundle();
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
