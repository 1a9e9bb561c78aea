/*
 * Binds AppItem rows, each with an icon, a title and a checkbox, into a single-type list. Tapping
 * anywhere on a row flips the item's selected flag, redraws its checkbox and notifies the listener
 * if one is set. getSelectedItems collects the flagged items.
 */
package app.audit.cleaner.core.ui.filescan.media;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import com.scan.extraordinarymd.R;
import app.shared.model.AppItem;

import annotation.NotNullMarker;

import listener.OnItemClickListener;

public class SoftwareScanAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    /**
     * Optional; while it is null, toggles still change the flag but report nothing.
     */
    private OnItemClickListener<AppItem> listener;

    public SoftwareScanAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    @Override
    public void convert(@NotNullMarker BaseViewHolder helper, AppItem item) {

        helper.setImageDrawable(R.id.iv_image, item.icon);
        helper.setText(R.id.tv_title, item.title);
        ImageView view = helper.findView(R.id.iv_yes);
        setCheckIcon(view, item.selected);
        // The listener is set on the whole row, so any tap on it toggles selection.
        helper.itemView.setOnClickListener((v) -> {
            onCheckClicked(item, helper, v);
        });

    }

    private void setCheckIcon(ImageView check, boolean select) {
        if (check == null) return;
        if (select) {
            check.setImageResource(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected);
        } else {
            check.setImageResource(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
        }
    }

    private void onCheckClicked(AppItem item, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        // The checkbox is looked up again from the holder at click time; setCheckIcon ignores a
        // null view.
        ImageView check = holder.findView(R.id.iv_yes);
        setCheckIcon(check, item.selected);
        if (listener != null) listener.onItemClick(item, holder.getBindingAdapterPosition());

    }

    public void setListener(OnItemClickListener<AppItem> listener) {
        this.listener = listener;
    }

    /**
     * Returns a new list of the flagged items in list order, empty when there is no data.
     */
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> list = new ArrayList<>();
        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        return list;
    }
}
