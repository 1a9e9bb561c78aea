/*
 * Shows installed apps as rows with an icon, a title and a checkbox image, using one view type, 0,
 * which is the type every AppItem reports. Selection state lives on each item: convert draws the
 * checkbox from item.selected and sets a row click handler. A click flips the flag, redraws only
 * that row's checkbox and reports the item to the listener set through setOnItemCheckListener.
 * getSelectedItems reads the flags back from the adapter data.
 */
package app.cleaner.audit.module.ui.scan.media;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import com.scan.extraordinarymd.R;
import app.model.AppItem;

import annotations.NonNullMarker;
import listener.OnItemClickListener;

public class AppListAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {
    private OnItemClickListener<AppItem> checkListener;
    
    public AppListAdapter() {
        super();
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }
    
    /**
     * A row layout without iv_yes is tolerated by doing nothing.
     */
    private void updateCheckbox(ImageView iv_yes, boolean selected) {
        if (iv_yes == null) return;
        iv_yes.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }
    
    private void onItemCheckClick(AppItem item, BaseViewHolder holder, View view) {
        item.selected = !item.selected;
        updateCheckbox((ImageView) holder.findView(R.id.iv_yes), item.selected);
        // 通知回调选择发生变化
        if (checkListener != null) {
            // The position is read at click time, so it reflects moves since binding; RecyclerView
            // reports -1 (NO_POSITION) if the holder is no longer bound.
            checkListener.onItemClick(item, holder.getBindingAdapterPosition());
        }
    }
    
    @Override
    public void convert(@NonNullMarker BaseViewHolder holder, AppItem item) {
        holder.setImageDrawable(R.id.iv_image, item.icon);
        holder.setText(R.id.tv_title, item.title);
        updateCheckbox((ImageView) holder.findView(R.id.iv_yes), item.selected);
        // The handler is replaced on every bind because recycled holders must act on the item they
        // now show, not on an earlier one.
        holder.itemView.setOnClickListener(v -> onItemCheckClick(item, holder, v));
    }
    
    public void setOnItemCheckListener(OnItemClickListener<AppItem> checkListener) {
        this.checkListener = checkListener;
    }
    
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> selectedItems = new ArrayList<>();
        if (getData() != null)
            for (AppItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        return selectedItems;
    }
}
