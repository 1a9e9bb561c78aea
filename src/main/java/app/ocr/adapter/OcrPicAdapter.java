/*
 * Shows a list of PicBean images in a RecyclerView, with an optional crop frame drawn over each
 * one. setItems stores the list and refreshes every row. onCreateViewHolder picks one of two
 * layouts by the crop flag. bindPic sets the bitmap. When crop is on, it posts bindCropView, which
 * passes the image matrix and the PicBean's rectangles to the overlay and writes each frame change
 * back to that PicBean, so the frame survives view recycling.
 */
package app.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.convert.PicBean;
import image.crop.ImageCropView;

import annotations.NotNullMarker;

public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    private static final String TAG = "qracptk7";
    private List<PicBean> items;
    private boolean cropEnabled;

    /**
     * The flag is fixed for the adapter's lifetime, so every holder uses the same layout.
     */
    public OcrPicAdapter(boolean needCrop) {
        this.cropEnabled = false;
        this.cropEnabled = needCrop;
    }

    @NonNull
    @NotNullMarker
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = cropEnabled ? R.layout.pub_identify_4_item_layout_ocr_pic_crop : R.layout.pub_identify_4_item_layout_ocr_pic;
        View view = inflater.inflate(layoutId, parent, false);

        return new OCRPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker OCRPicViewHolder holder, int position) {
        // 重要：这里不使用payloads，直接全量绑定
        bindPic(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker OCRPicViewHolder holder, int position, @NonNull @NotNullMarker List<Object> payloads) {
        // An empty payload list goes to super, which does the full bind through the two-argument
        // method. Otherwise only the image-update string rebinds, once for each copy of it, and
        // other payloads are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals("更新图片")) {
                    // 图片更新了
                    bindPic(holder, position);
                }
            }
        }
    }


    /**
     * Assumes setItems was called with a non-null list, since getItemCount reports its size and
     * positions index into it.
     */
    private void bindPic(OCRPicViewHolder holder, int position) {
        PicBean picBean = items.get(position);

        Bitmap imageBitmap = picBean.getBitmap();
        // With a null bitmap the previous image is cleared from a recycled ImageView.
        if (imageBitmap != null) {
            holder.getImageView().setImageBitmap(imageBitmap);
        } else {
            holder.getImageView().setImageDrawable(null);
        }

        // 只有需要涂改的图片才需要设置这个
        if (cropEnabled) {
            // 等 ImageView 布局完成后再绑定裁剪框
            holder.getImageView().post(() -> {
                bindCropView(holder, picBean);
            });
        }
    }

    /**
     * The matrix must be set before the rectangles are read. On the first bind the PicBean takes
     * the overlay's own rectangles, and later binds restore the saved ones.
     */
    private void bindCropView(OCRPicViewHolder holder, PicBean picBean) {
        Matrix newMatrix = holder.getImageView().getImageMatrix();
        if (holder.getOverlayView() == null) {
            // 布局中没有 overlay_view，不绑定该事件
            return;
        }
        holder.getOverlayView().setData(newMatrix);

        // 初始化 OverLayerView
        if (picBean.getOriginalRectF() == null) {
            // 初始化 originalRect
            picBean.setOriginalRectF(holder.getOverlayView().getOriginalRectF());
        }

        if (picBean.getFrameRectF() == null) {
            // 初始化 frameRect
            picBean.setFrameRectF(holder.getOverlayView().getFrameRect());
        }

        // 更新 overlayView 的 originalRect 和 frameRect
        holder.getOverlayView().setData(picBean.getOriginalRectF(), picBean.getFrameRectF());
        // Replaced on every bind, so a recycled overlay reports only to the PicBean it now shows.
        holder.getOverlayView().setOnFrameChangeListener(new ImageCropView.FrameChangeListener() {
            @Override
            public void onFrameChanged(RectF frameRect) {
                // 框框数据已经变化了，交还给PicBean保存
                picBean.setFrameRectF(frameRect);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setItems.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<PicBean> list) {
        // The list reference is kept as is, so outside changes to it show up on the next bind.
        this.items = list;
        notifyDataSetChanged();
    }

    public class OCRPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private ImageCropView overlayView;

        public ImageView getImageView() {
            return imageView;
        }

        public ImageCropView getOverlayView() {
            return overlayView;
        }

        public OCRPicViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_content);
            // findViewById returns null if the layout has no overlay_view, and bindCropView checks
            // for that.
            overlayView = itemView.findViewById(R.id.overlay_view);
        }
    }


}
