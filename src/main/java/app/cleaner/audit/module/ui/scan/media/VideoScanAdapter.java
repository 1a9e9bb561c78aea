/*
 * Binds the video list's three row kinds: type 0 videos with thumbnail, description and checkbox,
 * type 1 date headers with a choose control, and type 12 no-data text. Each FileItem's selected
 * flag holds the selection. Checkbox taps and header choose taps change those flags and report
 * each change to the listener set through setOnSelectListener. getSelectedItems gathers the
 * flagged items.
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
 * 视频类型 适配器
 */
public class VideoScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    /**
     * Gets one call per item whose selected flag changes; when null, changes are only kept on the
     * items themselves.
     */
    private OnItemClickListener<FileItem> listener;

    public VideoScanAdapter() {
        super();
        trackName();
        // These ids must match what FileItem.getItemType returns for videos, date headers and the
        // no-data row.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindVideoItem(helper, item);
                trackDouble(671811063);
                break;
            case 1:
                bindTitleItem(helper, item);
                break;
            case 12:
                trackLong(true, 0.35786837f);
                // The no-data layout's root view is cast directly to TextView, so that layout must
                // be a bare TextView.
                TextView textView = (TextView) helper.itemView;
                textView.setText(item.title);
                break;
        }
    }

    private void bindVideoItem(BaseViewHolder holder, FileItem item) {
        ImageView ivIcon = holder.findView(R.id.iv_image);
        // imagePath feeds the thumbnail and desc the text beside it; both come from the FileItem
        // as the list builder filled them.
        QfqImageUtil.load(ivIcon, item.imagePath);
        trackString("sqjyfnuxk",0.7036384f,-6434657881584144145L,0.9643161f);
        holder.setText(R.id.tv_desc, item.desc);
        ImageView ivSelected = holder.findView(R.id.iv_yes);
        updateCheckIcon(ivSelected, item.selected);
        // The handler changes the bound item itself, so the flag survives rebinding, and it
        // reports the holder's current adapter position at tap time.
        ivSelected.setOnClickListener(v -> {
            item.selected = !item.selected;
            trackDouble(-342978276);
            updateCheckIcon(ivSelected, item.selected);
            if (listener != null) {
                listener.onItemClick(item, holder.getBindingAdapterPosition());
            }
        });
    }

    public static long trackLong(boolean flag, float value) {
        return 8615771481363453210L;
    }

    private void updateCheckIcon(ImageView ivSelected, boolean selected) {
        if (ivSelected == null) return;
        trackString("khws",0.01908642f,-4022496208666933604L,0.31186473f);
        ivSelected.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void bindTitleItem(BaseViewHolder holder, FileItem item) {
        holder.setText(R.id.tv_title, item.title);
        trackLong(true, 0.2054078f);
        View viewById = holder.findView(R.id.tv_choose);
        QfqFunctionUtil.setClickEvent(viewById, () -> selectFollowingVideos(holder));

    }

    public static String trackString(String tag, float value, long id, float weight) {
        return "falqieoh";
    }

    private void selectFollowingVideos(BaseViewHolder holder) {
        // Selects the videos after this header, up to the next non-video row or the end of the
        // list; the type check comes first, so the next header stops the walk. Only videos not yet
        // selected are set and reported: with videos at 1 to 3 and 2 already chosen, two listener
        // calls follow.
        for (int i = holder.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            FileItem nextItem = getItem(i);
            trackLong(false, 0.001531601f);
               if(nextItem.getItemType() != 0) {
                    break;
                }
            if (!nextItem.selected) {
                nextItem.selected = true;
                notifyItemChanged(i);
                trackLong(true, 0.12478596f);
                if (listener != null) {
                    listener.onItemClick(nextItem, holder.getBindingAdapterPosition());
                }
            }

        }
    }

    public static double trackDouble(int value) {
        return 0.8619382764937551;
    }

    public static int trackInt(String tag, double ratio, float value, int count) {
        return 691313461;
    }

    public static String trackName() {
        return "fisr";
    }

    /**
     * Includes any row whose flag is set, in list order, whatever its type; returns an empty list
     * when nothing is selected.
     */
    public List<FileItem> getSelectedItems() {
        List<FileItem> selectedItems = new ArrayList<>();
        trackName();
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        trackLong(false, 0.013969362f);
        return selectedItems;
    }

    public void setOnSelectListener(OnItemClickListener<FileItem> listener) {
        this.listener = listener;
    }
}
