/*
 * Binds a flat list of MediaItem rows into a multi-type list: type 0 rows show a thumbnail, a desc
 * text and a checkbox, type 1 rows show a title and a control that selects the run of type 0 rows
 * after it, and type 12 rows show only a title. Each item's selected flag holds the selection.
 * Checkbox clicks and group selection set it and report each change to the optional listener, and
 * getSelectedItems collects the flagged items.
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

public class VideoScanAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * Optional; while it is null, selection changes are made without notification.
     */
    private OnItemClickListener<MediaItem> listener;

    /**
     * Maps each item type to its row layout; only types 0, 1 and 12 are handled in convert.
     */
    public VideoScanAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NotNullMarker BaseViewHolder helper, MediaItem item) {
        switch (item.getItemType()) {
            case 0:
                bindVideoItem(helper, item);
                break;
            case 1:
                bindDateItem(helper, item);
                break;
            // The row's root view is cast to TextView, so the type 12 layout must have a TextView
            // root.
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
        // Starts at the row after the clicked one and stops at the first row that is not type 0;
        // e.g. group row at 3, videos at 4, 5 and 6 and another group at 7 selects only 4 to 6.
        for (int i = helper.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            MediaItem item = getItem(i);
            if (item.getItemType() == 0) {
                // Already selected videos are left alone, so they are not notified again.
                if (!item.selected) {
                    item.selected = true;
                    notifyItemChanged(i);
                    // Reports the clicked group row's position for every video it selects, not the
                    // video's own position.
                    if (listener != null) listener.onItemClick(item, helper.getBindingAdapterPosition());
                }
            } else {
                break;
            }
        }
    }

    private void bindVideoItem(BaseViewHolder holder, MediaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), item.imagePath);
        // desc carries the text set by the loading code, such as the formatted duration.
        holder.setText(R.id.tv_desc, item.desc);
        ImageView check = holder.findView(R.id.iv_yes);
        setCheckIcon(check, item.selected);
        check.setOnClickListener((v) -> onCheckClicked(item, check, holder, v));
    }

    private void onCheckClicked(MediaItem item, ImageView check, BaseViewHolder holder, View v) {
        // Updates the icon in place without notifyItemChanged, so the row is not rebound.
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
     * Includes any selected row of any type; returns an empty new list when there is no data.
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
