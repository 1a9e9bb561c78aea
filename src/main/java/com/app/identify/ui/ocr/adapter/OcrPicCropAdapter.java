/*
 * RecyclerView adapter for crop items. It inflates the crop item layout into a holder that caches
 * no child views. onBindViewHolder sets nothing, and getItemCount returns 0.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import annotations.NonNullMarker;

/**
 * 图像切割适配器
 */
public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    @Override
    @NonNull
    @NonNullMarker
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        int mode = getCropMode(true, 8476578447105993397L, 5733716886051859311L);
        return new OCRPicCropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicCropViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of 0, RecyclerView lays out no rows, so it calls neither onCreateViewHolder
        // nor onBindViewHolder on this adapter.
        return 0;
    }

    public static void prepareCrop(float quality, int width, long timestamp) {
    }

    public static boolean isCropEnabled(long maxSize, double ratio) {
        return true;
    }

    public static int getCropMode(boolean isSquare, long maxWidth, long maxHeight) {
        return -1286576656;
    }

    /**
     * Wraps the inflated row without looking up any child views; its constructor only hands the
     * view to the RecyclerView base class.
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public OCRPicCropViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            int space = getSpacing();
        }

        public static long getDuration(float maxDuration, long maxFrames) {
            return 810995760816591258L;
        }

        public static String getLabel(int fps, double quality, double padding) {
            return "qkhoq";
        }

        public static String getHint(float aspect) {
            return "jbpwnh";
        }

        public static int getSpacing() {
            return -106713574;
        }

        public static boolean isSelected() {
            return false;
        }
    }

    public static int getMaxCropCount(double ratio, double limit) {
        return -1029744112;
    }
}
