/*
 * Shows a recognized item's name, a rarity bar and a cover image, with a tappable area that opens
 * ItemInfoDialog for more detail. Callers use showWithItem, which shows the dialog, stores the
 * item and fills the views through refreshContent. onViewCreated binds the views, attaches clicks
 * and resets the views to empty through initState. Every tap sends a statistics event with the
 * same type value before acting, and both the close and keep-searching buttons only dismiss.
 */
package app.dialog.scan;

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
import app.bean.recognition.GeneralData;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import image.ImageLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultDialog extends BaseDialogFragment {
    private static final String TAG = ScanResultDialog.class.getSimpleName();
    private ImageView closeButton;
    private TextView keepSearchView;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareIndexBar;
    /**
     * Null until showWithItem supplies it; while null, the item area is hidden and tapping for
     * details does nothing.
     */
    private GeneralData item;
    /**
     * Created on the first detail tap and reused afterwards, so repeated taps work with one
     * instance.
     */
    private ItemInfoDialog itemInfoDialog;

    private void initState() {
        resetViews();
    }

    private void showItemInfo() {
        QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品").params("openchest_function_desc", "goodsdetailsBtn").send();
        if (item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Skips showing when the detail dialog is already added, this dialog is not attached,
            // or its child manager is destroyed, so a fragment is never added twice or to a dead
            // manager.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.show(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(keepSearchView, () -> {
            onConfirmClicked();
        });
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> {
            showItemInfo();
        });
    }

    private void onConfirmClicked() {
        QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品").params("openchest_function_desc", "clickBtn").send();
        dismiss();
    }

    private void resetViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        // A maximum of 100 matches the percentage scale used by refreshContent, and progress 0
        // leaves the bar empty until an item is applied.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        keepSearchView = rootView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
    }

    private void refreshContent() {
        itemInfoLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            // An empty keyword leaves the name text unchanged, which after resetViews is the empty
            // string.
            if (!StringUtils.isEmpty(item.getKeyword()))
                nameView.setText(item.getKeyword());
            // Scales the index by 100 to fit the bar: an index of 0.8567 becomes 85.67, stays
            // 85.67 after rounding to two places, and intValue then drops the fraction, giving 85.
            int rareIndex = new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            rareIndexBar.setProgress(rareIndex);
            // The encyclopedia image URL takes priority; the user's own photo file is used only
            // when that URL is missing or empty.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                // 如果百科有缩略图
                ImageLoader.with(getContext())
                        .load(item.getBaike_info().getImage_url())
                        .into(coverView);
            } else {
                // 百科图片为空取用户拍照图片(绝对路径)
                try {
                    // Reading the file can throw or return null; in either case the cover is left
                    // as it was and the exception is only printed.
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品").params("openchest_function_desc", "closeBtn").send();
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClicks();
        initState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    /**
     * Calls show before storing the item, then refreshContent applies it; the stored item is also
     * what the detail tap passes to ItemInfoDialog.
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralData item) {
        super.show(manager, tag);
        this.item = item;
        refreshContent();
    }
}
