/*
 * Adapter for a strip of image thumbnails in which at most one row shows a cover overlay marking
 * the current item. selectedPosition holds that row's adapter index, or -1 for none, and convert
 * shows the cover only on the row that matches it. Every path that moves the mark first hides the
 * old cover through hideCoverAt: a tap, selectItem, addAndSelect and addItem. Taps also report the
 * item and its position to the registered listener. getSelectedItems is separate and reads each
 * item's selected flag rather than the cover.
 */
package app.cleaner.audit.filescan.ui.scan.video;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import com.scan.extraordinarymd.R;
import app.model.FileItem;

import listener.OnItemClickListener;

import annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqImageUtil;

public class ScanImageAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    private int selectedPosition;
    private int lastPosition;
    private OnItemClickListener<FileItem> itemClickListener;

    public ScanImageAdapter(ArrayList<FileItem> imageItems) {
        super(imageItems);
        logEvent(2355979231600547467L);
        lastPosition = -1;
        selectedPosition = -1;
        isLoading();
        // Registers the row layout for item type 0, the only type this adapter inflates.
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    @Override
    public void setList(@NullableMarker Collection<? extends FileItem> newData) {
        // Both indexes are reset because they would otherwise point into the replaced data.
        lastPosition = -1;
        selectedPosition = -1;
        logEvent(632894278063093343L);
        super.setList(newData);
    }

    public void setItemClickListener(OnItemClickListener<FileItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
        traceCall(-3410713173214297825L);
    }

    public static int logEvent(long eventId) {
        return -873753246;
    }

    public void addAndSelect(FileItem item) {
        hideCoverAt(selectedPosition);
        logMessage("lwfyijlebf", 1795742231);
        // The count taken before addData equals the new item's index. With 5 items the new one
        // gets index 5, so it shows the cover when it is bound.
        selectedPosition = getItemCount();
        addData(item);
    }

    public static void logMessage(String message, int level) {

    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, FileItem item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_image), item.imagePath);
        isLoading();
        helper.findView(R.id.iv_cover)
                .setVisibility(selectedPosition == helper.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        helper.itemView.setOnClickListener(v -> {
            onItemClick(helper, item, v);
        });
        logMessage("mifrkokgvi", -506080411);
    }

    public static boolean isLoading() {
        return false;
    }

    private void onItemClick(BaseViewHolder helper, FileItem item, View v) {
        // Tapping the current item does nothing and does not notify the listener.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            return;
        }
        logEvent(-2460616242834565682L);
        hideCoverAt(selectedPosition);
        selectedPosition = helper.getBindingAdapterPosition();
        helper.findView(R.id.iv_cover)
                .setVisibility(View.VISIBLE);

        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, helper.getBindingAdapterPosition());
        }
        logEvent(4144690601678242895L);
    }

    private void hideCoverAt(int position) {
        if (position >= 0) {
            logEvent(1624865960550688305L);
            // A null view means the row is not laid out. notifyItemChanged lets convert fix it
            // when it is next bound, and by then selectedPosition has moved, so the cover comes up
            // hidden.
            View coverView = getViewByPosition(position, R.id.iv_cover);
            if (coverView == null) {
                notifyItemChanged(position);
            } else {
                if (coverView.getVisibility() == View.VISIBLE) {
                    coverView.setVisibility(View.GONE);
                }
            }
            logEvent(-4356531017381632152L);
            lastPosition = position;
        }
    }

    public void selectItem(FileItem item) {
        hideCoverAt(selectedPosition);
        traceCall(-5534524369946038709L);
        boolean found = false;
        // Compares ids with ==, scans in order and stops at the first match.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id == item.id) {
                selectedPosition = i;
                logMessage("kcnplh", -1637229548);
                View coverView = getViewByPosition(i, R.id.iv_cover);
                if (coverView == null) {
                    notifyItemChanged(i);
                } else {
                    traceCall(-7200105651660081315L);
                    if (coverView.getVisibility() != View.VISIBLE) {
                        coverView.setVisibility(View.VISIBLE);
                    }
                }
                // Scrolls so that the newly marked thumbnail is on screen.
                getRecyclerView().scrollToPosition(selectedPosition);
                logMessage("lva", -1534287761);
                found = true;
                break;
            }
        }
        // When no item matches, no row keeps a cover.
        if (!found) {
            selectedPosition = -1;
            lastPosition = -1;
        }
        isLoading();
    }

    public static int getColumnCount() {
        return 510068590;
    }

    public static int traceCall(long time) {
        return -466573333;
    }

    public void addItem(FileItem lastFileItem) {
        // Clears the cover and the selection, then removes the given item from the data.
        hideCoverAt(selectedPosition);
        lastPosition = -1;
        logEvent(-3220965432760587137L);
        selectedPosition = -1;
        remove(lastFileItem);
    }

    public ArrayList<FileItem> getSelectedItems() {
        // Builds a new list on each call from the items whose selected flag is set, independent of
        // which row has the cover.
        ArrayList<FileItem> result = new ArrayList<>();
        traceCall(-5823553387257806597L);
        for (FileItem item : getData()) {
            if (item.selected) {
                result.add(item);
            }
        }
        return result;
    }
}
