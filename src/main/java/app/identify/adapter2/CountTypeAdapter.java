/*
 * Shows UsageItem entries in a RecyclerView, each with a name, a cover image and a highlight
 * background when the item is in use. A full bind sets all three and adds a click handler that
 * reports the bound position to the listener. A partial bind, driven by a matching string payload,
 * only refreshes the background, so a selection change can repaint a row without rebinding its
 * text and image. The Context used to load the drawable is held weakly, and both bind paths skip
 * the background when that Context has been collected. setItems replaces the list and rebinds
 * everything.
 */
package app.identify.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import annotation.NotNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.SelectCountTypeViewHolder2> {

    private List<UsageItem> items;
    private OnCountTypeSelectListener listener;
    /**
     * Weak so that the adapter does not keep the Context alive. It is read on each bind and may be
     * null by then.
     */
    private WeakReference<Context> contextRef;

    public CountTypeAdapter(Context context) {
        super();
        contextRef = new WeakReference<>(context);
    }

    /**
     * Reports the adapter position captured when the row was bound; a null listener drops the
     * click.
     */
    private void dispatchItemClick(int position) {
        if (listener != null) {
            listener.onCountTypeSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNullMarker
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker SelectCountTypeViewHolder2 holder, int position) {
        UsageItem item = items.get(position);
        holder.getTypeText().setText(item.getName());
        holder.getCoverImage().setImageResource(item.getResId());
        if (contextRef != null && contextRef.get() != null){
            Context context = contextRef.get();
            ConstraintLayout parentLayout = holder.getParentLayout();
            // Stays null for items not in use, which clears a highlight left on a recycled row.
            Drawable background = null;
            if (item.isInUse()){
                background = context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
            }
            parentLayout.setBackground(background);
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // item 点击
            dispatchItemClick(position);
        });
    }

    /**
     * Receives payloads passed through notifyItemChanged. With no payload, super falls back to the
     * full two-argument bind above.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker SelectCountTypeViewHolder2 holder, int position, @NonNull @NotNullMarker List<Object> payloads) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            // Only a String equal to the selection-update key repeats the background logic. Any
            // other payload is ignored and leaves the row unchanged.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (((String) payload).equals("更新选中状态")){
                        UsageItem item = items.get(position);
                        if (contextRef != null && contextRef.get() != null){
                            Context context = contextRef.get();
                            ConstraintLayout parentLayout = holder.getParentLayout();
                            Drawable background = null;
                            if (item.isInUse()){
                                background = context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
                            }
                            parentLayout.setBackground(background);
                        }
                    }
                }
            }
        }
    }

    public void setItems(List<UsageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Can be set after binding, since dispatchItemClick reads the field at click time.
     */
    public void setListener(OnCountTypeSelectListener listener) {
        this.listener = listener;
    }

    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private ImageView coverImage;
        private TextView typeText;

        public SelectCountTypeViewHolder2(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverImage = itemView.findViewById(R.id.iv_cover);
            typeText = itemView.findViewById(R.id.tv_type);
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public ConstraintLayout getParentLayout() {
            return parentLayout;
        }

        public TextView getTypeText() {
            return typeText;
        }
    }

    public interface OnCountTypeSelectListener {
        void onCountTypeSelected(int position);
    }
}
