/*
 * Displays cartoon sample images as selectable cells, marking the selected sample with a stroked
 * background and a visible overlay, and captioning each cell with its 1-based index. Selection
 * state lives on each CartoonSample. A tap on an unselected item only reports its position to the
 * listener, and the adapter never changes isSelect itself. The owner must therefore update the
 * samples and rebind, either fully or with the string payload that the three-argument
 * onBindViewHolder recognises, which redraws only the selection look. Each holder keeps a
 * ConstraintSet copied from its root layout; visibility is changed on that set and then applied to
 * the layout.
 */
package com.landerex.app.identify.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.bean.CartoonSample;
import com.scan.extraordinarymd.R;
import app.identify.widget.RoundCornerImageView;

import annotations.NotNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    private List<CartoonSample> mSamples;

    private Context mContext;
    private OnSampleSelectedListener listener;

    public CartoonSampleAdapter(Context context, List<CartoonSample> sample, OnSampleSelectedListener listener) {
        this.mSamples = sample;
        this.mContext = context;
        this.listener = listener;
    }


    /**
     * Taps on the already selected sample are ignored. Otherwise only the position is passed on,
     * and isSelect is left unchanged here.
     */
    private void selectSample(CartoonSample sample, int pos) {
        if (sample.isSelect()) return;
        if (listener != null) {
            listener.onSampleSelected(pos);
        }
    }

    @Override
    public int getItemCount() {
        return mSamples == null ? 0 : mSamples.size();
    }

    @NonNull
    @NotNullMarker
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        return new SampleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker SampleViewHolder holder, int position) {
        CartoonSample sample = mSamples.get(position);
        // getResId is used directly as a drawable resource id.
        holder.imageView.setImageResource(sample.getResId());
        // Both branches set the background and the overlay visibility, so a recycled holder never
        // keeps the previous item's selection look. INVISIBLE hides the overlay but keeps its
        // space in the layout.
        if (sample.isSelect()) {
            holder.rootLayout.setBackground(mContext.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            holder.rootLayout.setBackground(null);
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }

        // The caption format receives the 1-based index, so position 0 formats with the argument
        // 1.
        String content =
                String.format(mContext.getResources().getString(R.string.pub_identify_simple), position + 1);
        if (!StringUtils.isEmpty(content)) {
            holder.contentText.setText(content);
        } else {
            // Clearing the text explicitly stops a recycled holder from keeping an older caption.
            holder.contentText.setText("");
        }
        // Visibility was changed only in the ConstraintSet, and applyTo copies it onto the
        // children of rootLayout. Setting a child's visibility directly would be replaced by the
        // set's stored value at the next applyTo.
        holder.constraints.applyTo(holder.rootLayout);


        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            selectSample(sample, position);
        });
    }

    /**
     * This is the partial rebind. With no payloads, the base class falls back to the full
     * two-argument bind. Otherwise only payloads equal to the exact string "更新选中状态" redraw the
     * background and overlay, while the image, caption and click action stay as last bound. Any
     * other payload is ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker CartoonSampleAdapter.SampleViewHolder holder, int position, @NonNull @NotNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CartoonSample sample = mSamples.get(position);
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("更新选中状态")) {
                    if (sample.isSelect()) {
                        holder.rootLayout.setBackground(mContext.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                        holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                    } else {
                        holder.rootLayout.setBackground(null);
                        holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                    }
                    holder.constraints.applyTo(holder.rootLayout);
                }
            }
        }
    }

    public interface OnSampleSelectedListener {
        void onSampleSelected(int position);
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;
        public RoundCornerImageView imageView;
        public LinearLayout selectedLayout;
        public TextView contentText;
        /**
         * Snapshot of rootLayout's constraints taken when the holder is created. It belongs to
         * this holder alone and is reused for every bind.
         */
        public ConstraintSet constraints;

        public SampleViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            imageView = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);
            constraints = new ConstraintSet();
            constraints.clone(rootLayout);
        }
    }

}
