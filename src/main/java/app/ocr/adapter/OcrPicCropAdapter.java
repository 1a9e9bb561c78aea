/*
 * Inflates the crop item layout but holds no data and reports zero items, so a RecyclerView using
 * it shows no rows.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

/**
 * OCR图片裁剪适配器
 */
public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    @NonNull
    @Override
    public OcrPicCropAdapter.OCRPicCropViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        return new OCRPicCropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRPicCropViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of 0, RecyclerView never asks this adapter to create or bind a holder.
        return 0;
    }

    /**
     * The holder keeps only the root view; it looks up no child views.
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {


        public OCRPicCropViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
