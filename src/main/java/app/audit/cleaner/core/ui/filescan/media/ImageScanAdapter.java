/*
 * Binds a flat list of MediaItem rows of three kinds into a multi-type list: type 0 rows show a
 * thumbnail and a checkbox, type 1 rows show a title and a control that selects the run of type 0
 * rows after it, and type 12 rows show only a title. Selection is kept in each item's selected
 * flag. Clicks toggle the flag, each change is reported to the optional listener, and
 * getSelectedItems reads the flags back.
 */
package app.audit.cleaner.core.ui.filescan.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.shared.model.MediaItem;

import annotation.NotNullMarker;

import listener.OnItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ImageScanAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * Optional; while it is null, selection changes are made without any notification.
     */
    private OnItemClickListener<MediaItem> listener;

    /**
     * Maps each item type to its row layout; a type with no mapping here has no layout to inflate.
     */
    public ImageScanAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NotNullMarker BaseViewHolder helper, MediaItem item) {

        switch (item.getItemType()) {
            case 0:
                bindImageItem(helper, item);
                break;
            case 1:
                bindDateItem(helper, item);
                break;
            // The whole row view is cast to TextView, so this layout's root must be a TextView.
            case 12:
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
    }

    private void bindDateItem(BaseViewHolder helper, MediaItem item) {
        helper.setText(R.id.tv_title, item.title);
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose), () -> {
            selectBelow(helper);
        });
    }

    private void selectBelow(BaseViewHolder helper) {
        // Walks forward from the row after this one and stops at the first row that is not type 0,
        // so only this group is selected; e.g. a row at 5, images at 6 and 7 and another non-image
        // row at 8 selects 6 and 7 only.
        for (int i = helper.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            MediaItem item = getItem(i);
            if (item.getItemType() == 0) {
                if (!item.selected) {
                    item.selected = true;
                    notifyItemChanged(i);
                    // The position passed is the clicked group row's, not the newly selected
                    // image's.
                    if (listener != null) listener.onItemClick(item, helper.getBindingAdapterPosition());
                }
            } else {
                break;
            }
        }
    }

    private void bindImageItem(BaseViewHolder holder, MediaItem item) {
        ImageView imageView = holder.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        ImageView check = holder.getView(R.id.iv_yes);
        setCheckIcon(check, item.selected);
        check.setOnClickListener((v) -> onCheckClicked(item, check, holder, v));
    }

    private void onCheckClicked(MediaItem item, ImageView check, BaseViewHolder holder, View v) {
        // The icon is set directly instead of through notifyItemChanged, so the row is not
        // rebound.
        item.selected = !item.selected;
        setCheckIcon(check, item.selected);
        if (listener != null) listener.onItemClick(item, holder.getBindingAdapterPosition());

    }

    private void setCheckIcon(ImageView check, boolean select) {
        if (check == null) return;
        if (select) {
            check.setImageResource(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected);
        } else {
            check.setImageResource(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
        }
    }

    public void setListener(OnItemClickListener<MediaItem> listener) {
        this.listener = listener;
    }

    /**
     * Scans every row, not only type 0 rows, and returns a new list, which is empty when there is
     * no data.
     */
    public List<MediaItem> getSelectedItems() {
        List<MediaItem> list =new ArrayList<>();
        if (getData() != null) {
            for (MediaItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        return list;
    }
}
