/*
 * Keeps a grid of media thumbnails in which at most one row, the one at selectedIndex, shows the
 * iv_cover overlay. Appends, removals, clicks and scrollToItem first hide the old overlay through
 * clearCoverAt and then move selectedIndex, so the visible cover and the index stay in step. Rows
 * that are off screen are corrected later when convert rebinds them.
 */
package app.filescan.select;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.shared.model.MediaItem;
import com.scan.extraordinarymd.R;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageGridAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    private int lastCoverIndex;
    /**
     * Adapter position of the row that shows its cover, or -1 when no row does.
     */
    private int selectedIndex;
    private listener.OnItemClickListener<MediaItem> listener;

    public ImageGridAdapter(ArrayList<MediaItem> data) {
        super(data);
        lastCoverIndex = -1;
        selectedIndex = -1;
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    @Override
    public void setList(Collection<? extends MediaItem> newData) {
        // Old positions mean nothing in a new list, so both indices return to -1 before the data
        // is swapped.
        lastCoverIndex = -1;
        selectedIndex = -1;
        super.setList(newData);
    }

    public void addItem(MediaItem item) {
        clearCoverAt(selectedIndex);
        // The count before appending is the index the new item takes. For example, with 3 items
        // the new one lands at 3, so the appended item gets the cover.
        selectedIndex = getItemCount();
        addData(item);
    }

    public void selectItem(MediaItem item) {
        clearCoverAt(selectedIndex);
        // Positions after the removed item shift down by one, so the cover is cleared and both
        // indices are reset before removal.
        lastCoverIndex = -1;
        selectedIndex = -1;
        remove(item);
    }

    @Override
    public void convert(BaseViewHolder helper, MediaItem item) {
        ImageView imageView = helper.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        // The binding position is read at bind time, so a recycled or shifted row still gets the
        // right cover state.
        helper.findView(R.id.iv_cover).setVisibility(selectedIndex == helper.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        helper.itemView.setOnClickListener(v -> onItemClick(helper, item, v));
    }

    private void onItemClick(BaseViewHolder helper, MediaItem item, View v) {
        // A tap on the row that already has the cover does nothing and does not reach the
        // listener.
        if (selectedIndex == helper.getBindingAdapterPosition()) {
            return;
        }
        clearCoverAt(selectedIndex);
        selectedIndex = helper.getBindingAdapterPosition();
        helper.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onItemClick(item, helper.getBindingAdapterPosition());
        }
    }

    private void clearCoverAt(int index) {
        if (index >= 0) {
            // A null view means the row is not on screen. notifyItemChanged then has convert
            // rebind it later, after selectedIndex has moved, so the cover comes out hidden.
            View coverView = getViewByPosition(index, R.id.iv_cover);
            if (coverView == null) {
                notifyItemChanged(index);
            } else {
                if (coverView.getVisibility() == View.VISIBLE) {
                    coverView.setVisibility(View.GONE);
                }
            }
            lastCoverIndex = index;
        }
    }


    public void scrollToItem(MediaItem mediaItem) {
        clearCoverAt(selectedIndex);
        boolean selectRes = false;
        for (int i = 0; i < getData().size(); i++) {
            // Only the first item with a matching id is used. If none matches, both indices end at
            // -1 and no row shows a cover.
            if (getData().get(i).id == mediaItem.id) {
                selectedIndex = i;
                View imageView = getViewByPosition(i, R.id.iv_cover);
                if (imageView == null) {
                    notifyItemChanged(i);
                } else {
                    if (imageView.getVisibility() != View.VISIBLE) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
                getRecyclerView().scrollToPosition(selectedIndex);
                selectRes = true;
                break;
            }
        }
        if (!selectRes) {
            selectedIndex = -1;
            lastCoverIndex = -1;
        }
    }

    public void setOnItemSelectListener(listener.OnItemClickListener<MediaItem> listener) {
        this.listener = listener;
    }

    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> list = new ArrayList<>();
        // This reads each item's own selected flag, not selectedIndex, so several items can be
        // returned, or an empty list when none is flagged.
        for (MediaItem item : getData()) {
            if (item.selected) {
                list.add(item);
            }
        }
        return list;
    }
}
