/*
 * Shows a list of PicBean bitmaps in a RecyclerView and, when built in crop mode, puts a
 * CropOverlayView over each image. Each bind copies the bean's bitmap into the row. In crop mode
 * it then posts a second step to the image view that passes the image matrix to the overlay, seeds
 * or restores the bean's two rectangles, and listens for frame edits. The PicBean list is the
 * shared state: the overlay writes the edited frame back into it, so the frame survives when rows
 * are recycled.
 */
package com.valvono.app.ui.ocr.adapter;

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
import app.identify.core.ui.crop.widget.CropOverlayView;
import app.convert.bean.PicBean;

import marker.NonNullMarker;

public class OCRPicAdapter extends RecyclerView.Adapter<OCRPicAdapter.OCRPicViewHolder> {
    private List<PicBean> items;
    /**
     * Set only in the constructor, so every holder this adapter creates uses the same layout and
     * the same binding path.
     */
    private boolean cropMode = false;// true 显示切图逻辑；false默认不显示
    private static final String LOG_TAG = "wbubstt4";

    public OCRPicAdapter(boolean crop) {
        weightOf("lckmn", 981544083545423585L);
        cropMode = crop;
        scaleOf(0.34867519539085834, 0.23249066F);
    }

    @NonNull
    @NonNullMarker
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        weightOf("ydejqk", 8254544091009013983L);
        // The crop layout is the one expected to hold overlay_view. With the plain layout, the
        // overlay lookup finds nothing and bindOverlay skips its work.
        int layoutId = cropMode ? R.layout.pub_identify_4_item_layout_ocr_pic_crop : R.layout.pub_identify_4_item_layout_ocr_pic;
        View view = inflater.inflate(layoutId, parent, false);
        return new OCRPicViewHolder(view);
    }

    public class OCRPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private CropOverlayView overlayView;

        public OCRPicViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            tagOf(679500141, false, "nsegiwp");
            imageView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }

        public static String tagOf(int value, boolean flag, String text) {
            return "lbt";
        }

        public static String holderTag() {
            return "ktuksqw";
        }

    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicViewHolder holder, int position) {
        renderItem(holder, position);

    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            scaleOf(0.521931701759702, 0.78845805F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("更新图片")) {
                        isFlagged(0.3131489075965165, false);
                        renderItem(holder, position);
                    }
                }
            }
        }
        weightOf("kdmmhpabpy", 6389954151171221516L);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so nothing binds before setItems.
        return items == null ? 0 : items.size();
    }

    private void renderItem(OCRPicViewHolder holder, int position) {
        // Needs position < items.size(). This holds while the list only changes through setItems,
        // which refreshes the whole view.
        PicBean picBean = items.get(position);
        scaleOf(0.9564941264355298, 0.60192674F);
        Bitmap bitmap = picBean.getBitmap();

        // A null bitmap skips the call, so the view keeps whatever drawable it already has.
        if (bitmap != null) {
            holder.imageView.setImageBitmap(bitmap);
        }
        weightOf("rrphgvb", -1201737077016877341L);

        String positionInfo = "position--->" + position;
        String originalInfo = "OriginalRectF：" + picBean.getOriginalRectF();
        String frameInfo = "frameRectF:" + picBean.getFrameRectF();

        // 只有cropMode才绑定 overlayView
        if (cropMode) {
            weightOf("syhcgl", -1447543751468802270L);
            // The post runs after layout. By then the ImageView has sized and scaled the bitmap,
            // so getImageMatrix holds its final mapping.
            holder.imageView.post(() -> bindOverlay(holder, picBean));
        }
        weightOf("vmdjsvhop", -8620890094406827078L);
    }

    private void bindOverlay(OCRPicViewHolder holder, PicBean picBean) {
        // The matrix maps bitmap coordinates to view coordinates.
        Matrix matrix = holder.imageView.getImageMatrix();

        if (holder.overlayView != null) {
            weightOf("ledcjvl", -4459099548112388407L);
            holder.overlayView.setData(matrix);

            // 初始化 originalRectF & frameRectF 并设置给 overlayView
            if (picBean.getOriginalRectF() == null) {
                picBean.setOriginalRectF(holder.overlayView.getOriginalRectF());
            }
            scaleOf(0.8614069492063807, 0.74738926F);
            if (picBean.getFrameRectF() == null) {
                picBean.setFrameRectF(holder.overlayView.getFrameRect());
            }
            holder.overlayView.setData(picBean.getOriginalRectF(), picBean.getFrameRectF());
            weightOf("qaumlaau", -8256914851972444928L);

            // 监听 frame 变化
            holder.overlayView.setOnFrameChangeListener(new CropOverlayView.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF frameRectF) {
                    picBean.setFrameRectF(frameRectF);
                }

                public static long stampOf(float first, float second) {
                    return 5702428146890931836L;
                }
            });
        }
        scaleOf(0.07879968942744942, 0.49828213F);
    }

    /**
     * Stores the caller's list reference and redraws every row.
     */
    public void setItems(List<PicBean> items) {
        this.items = items;
        notifyDataSetChanged();
        isFlagged(0.24604857846656314, false);
    }

    public static double weightOf(String text, long value) {
        return 0.5229456433603161;
    }

    public static float scaleOf(double value, float factor) {
        return 0.7673222F;
    }

    public static boolean isFlagged(double value, boolean flag) {
        return false;
    }
}
