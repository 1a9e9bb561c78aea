/*
 * Shows scanned media files as rows of two kinds: type 0 rows with a cover, title, description and
 * checkbox, and type 12 placeholder rows whose root view is a TextView showing the item's title.
 * Selection works as in AppListAdapter, with the flag stored on each FileItem. Covers load lazily.
 * Binding a row that has no bitmap shows a default icon and starts loadCover on an IO thread,
 * which stores the embedded picture on the item and refreshes the row. The item's tmpImageLoading
 * flag keeps a second load from starting while one is pending.
 */
package app.cleaner.audit.module.ui.scan.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import com.scan.extraordinarymd.R;
import app.model.FileItem;

import annotations.NonNullMarker;
import listener.OnItemClickListener;

public class MediaListAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    private OnItemClickListener<FileItem> checkListener;
    
    public MediaListAdapter() {
        super();
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        // Type 12 is the value FileItem.noData sets for empty-state rows.
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }
    
    private void onItemCheckClick(FileItem fileItem, BaseViewHolder holder, View view) {
        fileItem.selected = !fileItem.selected;
        updateCheckbox((ImageView) holder.findView(R.id.iv_yes), fileItem.selected);
        // 通知回调选择发生变化
        if (checkListener != null) {
            checkListener.onItemClick(fileItem, holder.getBindingAdapterPosition());
        }
    }
    
    private void updateCheckbox(ImageView iv_yes, boolean selected) {
        if (iv_yes == null) return;
        iv_yes.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }
    
    /**
     * index is the row position at bind time. The list may change while decoding, so the result is
     * kept only if the item now at that index has the same id.
     */
    private void loadCover(final int index, final FileItem data) {
        // This is set before the task is queued, so rebinds during the load see it and don't start
        // another one.
        data.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(data.filePath);
                    byte[] data = mmr.getEmbeddedPicture();
                    // If the file has no embedded picture, the null array makes this line throw;
                    // the catch swallows that and bitmap stays null. Inside this try block, data
                    // is the byte array, which shadows the FileItem parameter.
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception ignore) {
                } finally {
                    try {
                        // Release sits in finally so the retriever is freed even when
                        // setDataSource throws.
                        mmr.release();
                    } catch (Exception ignore) {
                    }
                }
                return bitmap;
            }
            
            @Override
            public void onSuccess(Bitmap result) {
                // Guards against the list having shrunk. For example, a load started at index 5
                // that finishes after the list drops to 3 items is discarded.
                if (result != null && index < getItemCount()) {
                    FileItem item = getItem(index);
                    if (TextUtils.equals(item.id, data.id)) item.imageBitmap = result;
                    // The row is rebound even when the ids differ. Then the item now at that index
                    // goes through bindMediaItem and may start its own load.
                    notifyItemChanged(index);
                }
                // The flag is cleared on success, failure and cancel, so a later bind can retry. A
                // null result triggers no rebind, so no retry happens right away.
                data.tmpImageLoading = false;
            }
            
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                data.tmpImageLoading = false;
            }
            
            @Override
            public void onCancel() {
                super.onCancel();
                data.tmpImageLoading = false;
            }
        });
    }
    
    private void bindMediaItem(BaseViewHolder holder, FileItem fileItem) {
        if (fileItem.imageBitmap != null) {
            holder.setImageBitmap(R.id.iv_image, fileItem.imageBitmap);
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // The flag check keeps repeated binds of the same row, for example during scrolling or
            // notifyItemChanged, from queuing duplicate decodes.
            if (!fileItem.tmpImageLoading) {
                // 异步、懒加载机制，防止重刷立即重新拉去缩略图
                loadCover(holder.getBindingAdapterPosition(), fileItem);
            }
        }
        holder.setText(R.id.tv_title, fileItem.title);
        holder.setText(R.id.tv_desc, fileItem.desc);
        // 更新选择
        updateCheckbox((ImageView) holder.findView(R.id.iv_yes), fileItem.selected);
        // 更新选择按钮点击记录
        holder.itemView.setOnClickListener(v -> onItemCheckClick(fileItem, holder, v));
    }
    
    @Override
    public void convert(@NonNullMarker BaseViewHolder holder, FileItem fileItem) {
        // Types other than 12 and 0 bind nothing here.
        int itemType = fileItem.getItemType();
        switch (itemType) {
            case 12:
                // 空状态页面显示提示数据
                ((TextView) holder.itemView).setText(fileItem.title);
                break;
            case 0:
                bindMediaItem(holder, fileItem);
                break;
        }
    }
    
    public void setOnItemCheckListener(OnItemClickListener<FileItem> checkListener) {
        this.checkListener = checkListener;
    }
    
    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> selectedItems = new ArrayList<>();
        if (getData() != null)
            for (FileItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        return selectedItems;
    }
}
