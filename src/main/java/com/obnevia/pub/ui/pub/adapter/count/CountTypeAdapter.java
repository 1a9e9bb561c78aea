/*
 * Shows a list of UsageItem entries as tappable cards, each with a name, an image and a
 * highlighted background when the item is in use. setItems replaces the list and rebinds every
 * row. onBindViewHolder fills a row and wires a click that dispatchClick forwards, by position, to
 * the listener given to setListener. A payload-aware bind lets callers refresh only the background
 * by notifying a row with one specific string payload. The Context is held weakly, and backgrounds
 * are only set while it can still be reached.
 */
package com.obnevia.pub.ui.pub.adapter.count;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.model.bean.data.usage.UsageItem;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.SelectCountTypeViewHolder2> {


    /**
     * Null until setItems is first called; getItemCount reports 0 for null, so no row is bound
     * before then.
     */
    private List<UsageItem> items;
    public interface OnCountTypeClickListener {
        void onItemClick(int position);
    }

    private OnCountTypeClickListener listener;
    /**
     * If the Context has been collected, binding skips the background and a row keeps whatever
     * background it had before.
     */
    private WeakReference<Context> contextRef;
    public CountTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @NonNull
    @NonNullMarker
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectCountTypeViewHolder2 holder, int position) {
        UsageItem item = items.get(position);
        SelectCountTypeViewHolder2.getTypeText(holder).setText(item.getName());
        SelectCountTypeViewHolder2.getCoverImage(holder).setImageResource(item.getResId());
        // Both checks are needed because the weak reference can be cleared between binds.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            // A null background for items not in use clears any highlight left by the item this
            // recycled row showed before.
            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(item.isInUse()?context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg):null);
        }
        // The index passed on is the position this row was bound with, not looked up again at
        // click time.
        QfqFunctionUtil.setClickEvent(holder.itemView,()->{
            dispatchClick(position);
        });
    }




    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectCountTypeViewHolder2 holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads the base implementation runs, which calls the two-argument bind and
        // redraws the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh: only the selection background is updated
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String payloadText = (String) payload;
                    // Only this exact string triggers the background refresh; any other payload
                    // leaves the row unchanged.
                    if (payloadText.equals("\u66f4\u65b0\u9009\u4e2d\u72b6\u6001")) {
                        UsageItem item = items.get(position);
                        if (contextRef != null && contextRef.get() != null) {
                            Context context = contextRef.get();
                            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(item.isInUse()?context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg):null);
                        }
                    }
                }
            }
        }

    }

    /**
     * Clicks before setListener, or after it is set to null, are dropped.
     */
    private void dispatchClick(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }

    }

    /**
     * The list is kept by reference, so later changes to it show only after the caller notifies
     * the adapter.
     */
    public void setItems(List<UsageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public void setListener(OnCountTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the three child views once per inflated row, so binds reuse them instead of
     * searching the view tree.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;

        private ImageView coverImage;

        private TextView typeText;

        public SelectCountTypeViewHolder2(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            parentLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_parent);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_cover);
            typeText = (TextView) itemView.findViewById(R.id.tv_type);
        }

        public static ImageView getCoverImage(SelectCountTypeViewHolder2 holder) {
            return holder.coverImage;
        }

        public static ConstraintLayout getParentLayout(SelectCountTypeViewHolder2 holder) {
            return holder.parentLayout;
        }

        public static TextView getTypeText(SelectCountTypeViewHolder2 holder) {
            return holder.typeText;
        }
    }

}
