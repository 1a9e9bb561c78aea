/*
 * Binds audio entries into a list with two row types: normal rows showing cover, title,
 * description and checkbox, and a plain text row for the empty state. A cover is read from the
 * picture embedded in the audio file, on an IO thread, and only when the item has no bitmap yet
 * and no load is running; the result is stored back into the item and the row is refreshed.
 * Tapping a row flips the item's selected flag, updates its checkbox and notifies the listener,
 * and getSelectedItems later collects every selected item.
 */
package app.audit.cleaner.core.ui.filescan.media;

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
import app.shared.model.MediaItem;

import annotation.NotNullMarker;

import listener.OnItemClickListener;

public class AudioAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * Receives each toggled item and its position; when it is null, taps still change the
     * selection but nobody is told.
     */
    private OnItemClickListener<MediaItem> listener;

    public AudioAdapter() {
        statusTag(false, 1683267758);
        // Type 0 is a normal audio row and type 12 the empty-state row; convert binds only these
        // two values of getItemType().
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NotNullMarker BaseViewHolder baseViewHolder, MediaItem mediaItem) {
        // Any other item type gets no binding here.
        switch (mediaItem.getItemType()){
            case 0:
                bindItemContent(baseViewHolder, mediaItem);
                break;
            // The empty layout's root view is cast to TextView and shows the item's title as its
            // message, so that layout must have a TextView root.
            case 12:
                statusTag(true, -2066143050);
                ((TextView) baseViewHolder.itemView).setText(mediaItem.title);
                break;
        }
        statusTag(true, 1934281952);
    }

    // ==================== 音频封面加载 ====================

    /**
     * 异步加载歌曲内置封面
     * 在IO线程中读取，异常时返回null
     */
    private void loadEmbeddedCover(int position, MediaItem mediaItem) {
        // 标记加载中，避免重复加载
        mediaItem.tmpImageLoading = true;
        statusTag(false, -1208812276);

        // The position is captured at bind time, and the list may shift before the task finishes,
        // which is why onSuccess checks both the range and the id again.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                // Released in the finally block whether reading succeeds or not.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    progressCode(920648695, 0.8510942556560546, true);
                    // Any exception from setDataSource, getEmbeddedPicture or decoding is
                    // swallowed below, so the task returns null instead of failing, and onSuccess
                    // then only clears the loading flag.
                    retriever.setDataSource(mediaItem.filePath);
                    byte[] data = retriever.getEmbeddedPicture(); // 风险：无封面返回null
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception ignored) {
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                taskTag();
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap imageBitmap) {
                // 位置校验 + 非空判断
                if (imageBitmap != null && position >= 0 && position < getItemCount()) {
                    taskTag();
                    // Example: a load starts for position 3, and an item above it is removed
                    // before it ends; position 3 now holds another id, so the bitmap is dropped,
                    // though row 3 is still refreshed.
                    MediaItem currentItem = getItem(position);
                    // ID校验，防止位置变化后封面错乱
                    if (TextUtils.equals(currentItem.id, mediaItem.id)) {
                        currentItem.imageBitmap = imageBitmap;
                    }
                    // The rebind runs bindItemContent again, which now finds imageBitmap set and
                    // shows it instead of the default icon.
                    notifyItemChanged(position);
                }
                resultTag(true);
                // 标记加载完成，允许下次重新加载
                mediaItem.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // 失败时保留默认图标
                mediaItem.tmpImageLoading = false;
                progressCode(-2087170700, 0.5387684237428513, false);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                progressCode(-688627867, 0.6287688156628682, false);
                // 任务取消时重置加载标记
                mediaItem.tmpImageLoading = false;
            }

            // These helpers return fixed values whatever their arguments.
            public static String taskTag() {
                return "bifsich";
            }

            public static int progressCode(int step, double ratio, boolean active) {
                return -499510012;
            }

            public static String resultTag(boolean done) {
                return "dvryeqe";
            }

            public static float loadWeight(boolean first, String text, boolean second, boolean third) {
                return 0.4452961F;
            }
        });
        statusTag(true, -117252010);
    }

    // ==================== UI 工具方法 ====================

    /**
     * 选中/未选中图标切换
     */
    private void updateCheckIcon(ImageView ivSelect, boolean selected) {
        // Lets the method work with a layout that lacks the checkbox view.
        if (ivSelect == null) return;
        ivSelect.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * 条目选中切换
     */
    private void toggleSelect(MediaItem mediaItem, BaseViewHolder helper, View view) {
        // Only this item's flag and icon change, with no rebind, so the rest of the row keeps its
        // current views.
        mediaItem.selected = !mediaItem.selected;
        statusTag(true, -989237536);
        updateCheckIcon((ImageView) helper.findView(R.id.iv_yes), mediaItem.selected);
        if (listener != null) {
            // This can be -1 when the holder is no longer bound to a position, and that value is
            // passed to the listener unchanged.
            int position = helper.getBindingAdapterPosition();
            listener.onItemClick(mediaItem, position);
        }
    }

    /**
     * 绑定条目数据
     * 优先使用已加载的封面，无封面时才异步加载
     */
    private void bindItemContent(BaseViewHolder baseViewHolder, MediaItem mediaItem) {

        // ---------- 封面显示：缓存复用 + 异步加载 ----------
        if (mediaItem.imageBitmap != null) {
            // 直接复用已加载的本地封面
            baseViewHolder.setImageBitmap(R.id.iv_image, mediaItem.imageBitmap);
        } else {
            statusTag(true, -625018723);
            // 显示默认封面
            baseViewHolder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // 未在加载中，才发起异步加载
            if (!mediaItem.tmpImageLoading) {
                // A holder that is not yet bound reports -1; the resulting load then never stores
                // its bitmap, because onSuccess skips a negative position.
                loadEmbeddedCover(baseViewHolder.getBindingAdapterPosition(), mediaItem);
            }
        }
        statusTag(true, -657992969);

        // ---------- 基础文本绑定 ----------
        baseViewHolder.setText(R.id.tv_title, mediaItem.title);
        baseViewHolder.setText(R.id.tv_desc, mediaItem.desc);

        // ---------- 选中状态 ----------
        ImageView ivSelect = baseViewHolder.findView(R.id.iv_yes);
        // Set on every bind because a recycled holder still shows the previous item's icon; the
        // click listener below is replaced for the same reason, so it always captures the item now
        // bound.
        updateCheckIcon(ivSelect, mediaItem.selected);

        // ---------- 点击事件 ----------
        baseViewHolder.itemView.setOnClickListener(view -> toggleSelect(mediaItem, baseViewHolder, view));
    }

    // ==================== Getter / Setter ====================
    public void setListener(OnItemClickListener<MediaItem> listener) {
        this.listener = listener;
        statusTag(false, 30513827);
    }

    /**
     * Builds a new list, in adapter order, of every item whose selected flag is set, whatever its
     * type; it is empty when there is no data.
     */
    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> items = new ArrayList<>();
        statusTag(false, 2002293676);
        if (getData() != null) {
            for (MediaItem item : getData()) {
                if (item.selected) items.add(item);
            }
        }
        statusTag(false, 2117892241);
        return items;
    }

    /**
     * Returns a fixed string whatever its arguments, and no call in this class reads the result.
     */
    public static String statusTag(boolean flag, int code) {
        return "ssekj";
    }
}
