/*
 * Lists cover images with optional descriptions. The selected cover is framed by a foreground
 * stroke, and taps on unselected covers go to a PayClickListener as a position. Items arrive
 * through updateItems, which redraws every row. The full bind sets the cover, the description and
 * the selection frame. A bind carrying the string payload "更新状态" refreshes only the frame. The
 * context is held weakly and is needed only to load the frame drawable.
 */
package com.landerex.app.identify.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.bean.CoverItem;
import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;

import listener.PayClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraAdapter extends RecyclerView.Adapter<TransformCameraAdapter.TransformCameraSelectViewHolder> {

    private List<CoverItem> mCoverItems;

    /**
     * Held weakly so the adapter does not keep the context alive. Once the reference is cleared,
     * selected items get no new frame drawable.
     */
    private WeakReference<Context> mContextRef;

    private PayClickListener listener;

    public TransformCameraAdapter(Context context) {
        mContextRef = new WeakReference<>(context);
    }

    @NonNull
    @NotNullMarker
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        return new TransformCameraSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker TransformCameraAdapter.TransformCameraSelectViewHolder holder, int position) {
        CoverItem oneItem = mCoverItems.get(position);
        // getCoverResId is used directly as a drawable resource id.
        holder.getCoverView().setImageResource(oneItem.getCoverResId());
        holder.getDescView().setText(oneItem.getDesc());
        // An empty description hides the text with INVISIBLE, which keeps its space. The change is
        // recorded on the holder's ConstraintSet and only takes effect at the applyTo call below.
        if (StringUtils.isEmpty(oneItem.getDesc())) {
            holder.getConstraints().setVisibility(holder.getDescView().getId(), View.INVISIBLE);
        } else {
            holder.getConstraints().setVisibility(holder.getDescView().getId(), View.VISIBLE);
        }

        // Selection is drawn as a foreground over the whole item layout. If the context reference
        // has been cleared, the selected branch sets nothing.
        if (oneItem.isSelect()) {
            if (mContextRef != null && mContextRef.get() != null)
                holder.getItemLayout().setForeground(mContextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
        } else {
            holder.getItemLayout().setForeground(null);
        }

        holder.getConstraints().applyTo(holder.getItemLayout());

        // Taps on the selected cover are ignored. Otherwise the position captured at this bind
        // goes to the listener, and selection state is not changed here.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (oneItem.isSelect()) return;
            if (listener != null) {
                listener.onPayClick(position);
            }
        });
    }

    /**
     * With no payloads, the base class falls back to the full bind. Only the exact string "更新状态"
     * triggers work, and it updates the foreground alone. The foreground is not part of the
     * ConstraintSet, so no applyTo is needed on this path, and the cover, description and click
     * action stay as last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker TransformCameraSelectViewHolder holder, int position, @NonNull @NotNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String && "更新状态".equals((String) payload)) {
                    CoverItem coverItem = mCoverItems.get(position);
                    if (coverItem.isSelect()) {
                        if (mContextRef != null && mContextRef.get() != null)
                            holder.getItemLayout().setForeground(mContextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                    } else {
                        holder.getItemLayout().setForeground(null);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mCoverItems == null ? 0 : mCoverItems.size();
    }

    /**
     * Keeps the given list reference and redraws every row. A null list yields zero rows.
     */
    public void updateItems(List<CoverItem> items) {
        mCoverItems = items;
        notifyDataSetChanged();
    }

    public void setPayClickListener(PayClickListener listener) {
        this.listener = listener;
    }

    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView coverView;
        private TextView descView;
        /**
         * Copied from itemLayout when the holder is created and reused for every bind of this
         * holder, so description visibility always starts from the last applied state.
         */
        private ConstraintSet constraints;


        public TransformCameraSelectViewHolder(@NonNull @NotNullMarker View view) {
            super(view);
            itemLayout = view.findViewById(R.id.cl_item);
            coverView = view.findViewById(R.id.iv_cover);
            descView = view.findViewById(R.id.tv_desc);
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }

        public TextView getDescView() {
            return descView;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }
}
