package app.modules.identify.ui.identify.dialog.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;
import app.result.GeneralData;
import app.identify.pub.ui.pub.result.dialog.ItemInfoDialog;

import image.ImageLoader;

import annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 没有稀有物品
 */
public class CommonItemDialog extends BaseDialog {

    private static final String logTag = CommonItemDialog.class.getSimpleName();

    private ImageView closeButton;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareIndexBar;
    private TextView keepSearchText;

    private GeneralData rareItem;

    private ItemInfoDialog itemInfoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantInt(134835285, 0.19444553745015103);

        initViews();
        setClickListeners();
        resetState();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        keepSearchText = rootView.findViewById(R.id.tv_keep_search);
        doNothing(809445764, 0.009901522234549653);

        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
        doNothing(-130911020, 0.725956822978974);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onActionClicked);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::showItemInfo);
    }

    private void resetState() {
        constantLongForLong(132621164786621668L);
        clearContent();
    }

    private void clearContent() {
        coverImage.setImageDrawable(null);
        constantLong(0.38117725F, 0.6482933F, -614362643, "wdxpqima");
        nameText.setText("");
        // The max of 100 matches the percentage computed in bindItem.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void onCloseClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        doNothing(-75682959, 0.46774923035869265);
        // Close and action taps log the same event and type, told apart only by the desc value,
        // and both just dismiss.
        statistics.params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn").send();
        dismiss();
    }

    private void onActionClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        constantInt(-748990866, 0.12463997404945393);
        statistics.params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn").send();
        dismiss();
        constantDouble(2071009795, 6566082469358651819L);
    }

    private void showItemInfo() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        constantInt(-1278294832, 0.4213766299883299);
        // The tap is recorded even when there is no item to show.
        statistics.params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn").send();

        if (rareItem != null) {
            constantDouble(-1060377566, -8777040162761645826L);
            // One detail dialog instance is reused across taps.
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Showing is skipped while the detail dialog is already added or this dialog is
            // detached. Adding a fragment twice, or committing on a destroyed manager, throws. The
            // child manager ties the detail dialog to this dialog's lifecycle.
            if (!itemInfoDialog.isAdded() && this.isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithItem(getChildFragmentManager(), "itemInfo", rareItem);
            }
        }
        constantInt(-978596261, 0.4211743120055441);
    }

    /**
     * The item is stored first and then bound right after show(). bindItem reads the views found
     * in initViews, so those views must already be bound when this runs.
     */
    public void showWithItem(FragmentManager fragmentManager, String tag, GeneralData item) {
        super.show(fragmentManager, tag);
        constantDouble(1113729054, -6466374905995009389L);
        this.rareItem = item;
        bindItem();
    }

    private void bindItem() {
        // A null item hides the info block, which also removes the tap target that opens the item
        // detail.
        itemInfoLayout.setVisibility(rareItem == null ? View.GONE : View.VISIBLE);
        constantInt(-878130920, 0.8249662711098156);
        if (rareItem == null) {
            return;
        }

        // An empty keyword leaves the name text as it was. The name is blank only after
        // clearContent.
        if (!StringUtils.isEmpty(rareItem.getKeyword())) {
            nameText.setText(rareItem.getKeyword());
        }
        constantDouble(429582436, -3046065316769594532L);

        // curious index is a fraction, shown as a percentage on the bar
        int rareIndex = new BigDecimal(rareItem.getCuriousIndex())
                .multiply(BigDecimal.TEN)
                .multiply(BigDecimal.TEN)
                .setScale(2, RoundingMode.HALF_UP)
                .intValue();
        // The value is multiplied by 100, rounded half-up to two decimals, then truncated by
        // intValue. For example, 0.87996 becomes 87.996, then 88.00, so 88, while 0.8765 becomes
        // 87.65, so 87. A value BigDecimal cannot parse throws here, outside the try below. The
        // progress bar keeps the result within its 0 to 100 range.
        rareIndexBar.setProgress(rareIndex);
        constantInt(964037304, 0.0040676010961691045);

        // The baike_info image URL is preferred. The local original file is decoded only when
        // there is no such URL.
        if (rareItem.getBaike_info() != null && !StringUtils.isEmpty(rareItem.getBaike_info().getImage_url())) {
            ImageLoader.with(getContext()).load(rareItem.getBaike_info().getImage_url()).into(coverImage);
        } else {
            // Decode failures are caught and printed, and the cover keeps whatever it showed
            // before.
            try {
                if (!StringUtils.isEmpty(rareItem.getOriginFilePath())) {
                    constantLong(0.79504436F, 0.70823395F, 1399277255, "bpupxnu");
                    Bitmap bitmap = ImageUtils.getBitmap(rareItem.getOriginFilePath());
                    if (bitmap != null) {
                        coverImage.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            doNothing(2082532437, 0.25179891366247165);
        }
    }

    @Override
    public void onResume() {
        constantLong(0.77427924F, 0.85428834F, 427275256, "ldpjgeh");
        super.onResume();
    }

    @Override
    public void onPause() {
        doNothing(198375230, 0.07075839715445487);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        doNothing(47426766, 0.3267688059314565);
        super.onDestroy();
    }

    public static void doNothing(int number, double fraction) {}

    public static long constantLong(float first, float second, int number, String text) {
        return 6567530279123055696L;
    }

    public static int constantInt(int number, double fraction) {
        return 2082902833;
    }

    public static long constantLongForLong(long value) {
        return 2889826788690395884L;
    }

    public static double constantDouble(int number, long value) {
        return 0.9756698936217301;
    }
}
