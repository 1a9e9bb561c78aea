/*
 * Binds the image grid's three row kinds: type 0 images with a checkbox, type 1 date headers with
 * a choose control, and type 12 no-data text. Selection lives in each FileItem's selected flag.
 * Tapping a checkbox or choosing under a header flips those flags, redraws the icon or row, and
 * reports each change to the listener set through setOnSelectListener. getSelectedItems later
 * collects every flagged item for deletion.
 */
package app.cleaner.audit.module.ui.scan.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.model.FileItem;

import annotation.NonNullMarker;

import listener.OnItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 图片类型 适配器
 */
public class ImageScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    /**
     * Gets one call per item whose selected flag changes; when null, changes are only kept on the
     * items themselves.
     */
    private OnItemClickListener<FileItem> listener;

    public ImageScanAdapter() {
        super();
        trackTag(true, 0.05461972151580996, 0.2130546f);
        // These ids must match what FileItem.getItemType returns for images, date headers and the
        // no-data row.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindImageItem(helper, item);
                trackTag(false, 0.3171864610740891, 0.22635531f);
                break;
            case 1:
                bindTitleItem(helper, item);
                break;
            case 12:
                floatFlag(0.7271123f);
                // The no-data layout's root view is cast directly to TextView, so that layout must
                // be a bare TextView.
                TextView textView = ((TextView) helper.itemView);
                textView.setText(item.title);
                break;
        }
    }

    public static boolean floatFlag(float value) {
        return false;
    }

    private void bindImageItem(BaseViewHolder helper, FileItem item) {
        ImageView imageView = helper.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        markStep();
        ImageView ivSelected = ((ImageView) helper.getView(R.id.iv_yes));
        updateCheckIcon(ivSelected, item.selected);
        // The handler changes the bound item itself, so the flag survives rebinding, and it
        // reports the holder's current adapter position rather than one captured at bind time.
        ivSelected.setOnClickListener(v -> {
            item.selected = !item.selected;
            updateCheckIcon(ivSelected, item.selected);
            markStep();
            if (listener != null) {
                listener.onItemClick(item, helper.getBindingAdapterPosition());
            }
        });
        floatFlag(0.115596056f);
    }

    private void bindTitleItem(BaseViewHolder helper, FileItem item) {
        helper.setText(R.id.tv_title, item.title);
        View viewById = helper.findView(R.id.tv_choose);
        QfqFunctionUtil.setClickEvent(viewById, () -> selectFollowingImages(helper));
        markStep();
    }

    private void updateCheckIcon(ImageView ivSelected, boolean selected) {
        if (ivSelected == null) return;
        floatFlag(0.90874934f);
        ivSelected.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void selectFollowingImages(BaseViewHolder holder) {
        // Walks forward from the header and selects images until the next non-image row or the end
        // of the list. Example: header at 0, images at 1 to 3 with 2 already chosen, header at 4
        // gives two listener calls for 1 and 3, then stops. Already-selected images are not
        // reported again, and nothing is ever cleared here.
        for (int i = holder.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            trackTag(false, 0.20475250786837473, 0.9368987f);
            FileItem nextItem = getItem(i);
            if (nextItem.getItemType() == 0) {
                if (!nextItem.selected) {
                    floatFlag(0.74644583f);
                    nextItem.selected = true;
                    notifyItemChanged(i);
                    if (listener != null) {
                        listener.onItemClick(nextItem, holder.getBindingAdapterPosition());
                    }
                }
            } else {
                break;  // Stop at the first item that is not an image
            }
        }
        markStep();
    }

    public static String trackTag(boolean flag, double ratio, float weight) {
        return "siblsnydpq";
    }

    public static void markStep() {
    }

    /**
     * Includes any row whose flag is set, in list order, whatever its type; returns an empty list
     * when nothing is selected.
     */
    public List<FileItem> getSelectedItems() {
        List<FileItem> selectedItems = new ArrayList<>();
        markStep();
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        floatFlag(0.1395356f);
        return selectedItems;
    }

    public void setOnSelectListener(OnItemClickListener<FileItem> listener) {
        this.listener = listener;
        trackTag(true, 0.1497295304956795, 0.05399102f);
    }

}
