/*
 * Shows type choices, each with an icon and a name inside a frame whose background marks whether
 * the item is selected. The list is given at construction and read in place. The adapter never
 * changes selection itself: it only passes the tapped position to the TypeSelectListener. A caller
 * that changes isSelected on the items can notify with the payload string, and the three-argument
 * onBindViewHolder then redraws only the frame. With no payload, it falls back to the full bind.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.TypeItem;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

    /**
     * Shared with the caller. Selection flags are read from these same objects on every bind.
     */
    private List<TypeItem> items;
    private TypeSelectListener listener;

    public IdentifyImgTypeAdapter(List<TypeItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IdentifyImgTypeViewHolder holder, int position) {
        TypeItem item = items.get(position);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection frame.
        if(item.isSelected()) {
            holder.root.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.root.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        holder.icon.setImageResource(item.getTypeIconResId());
        holder.name.setText(item.getTypeName());

        // Captures the position at bind time. A payload-only rebind leaves this handler as it is.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyTypeSelected(position);
        });
    }

    private void notifyTypeSelected(int position) {
        // With no listener set, taps do nothing.
        if(listener != null) {
            listener.onTypeSelected(position);
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        return new IdentifyImgTypeViewHolder(view);
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * The frame whose background drawable shows the selection state.
         */
        private ConstraintLayout root;
        private ImageView icon;
        private TextView name;

        public IdentifyImgTypeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            this.root = (ConstraintLayout) itemView.findViewById(R.id.cl_item);
            this.icon = (ImageView) itemView.findViewById(R.id.iv_type_icon);
            this.name = (TextView) itemView.findViewById(R.id.tv_type_name);
        }
    }

    public interface TypeSelectListener {
        void onTypeSelected(int position);
    }

    // Partial refresh: the "更新背景" payload only redraws the selection background.
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IdentifyImgTypeViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With null or empty payloads, the base implementation runs and calls the two-argument
        // onBindViewHolder for a full rebind.
        if(payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for(Object o : payloads) {
                // Payloads that are not Strings, or Strings other than the one checked, are
                // ignored, so they cause no update at all. The icon and name are never touched on
                // this path.
                if(o instanceof String) {
                    if(((String) o).equals("更新背景")) {
                        // Reads the current flag from the list at this position, so the caller
                        // must update the item before notifying.
                        if(items.get(position).isSelected()) {
                            holder.root.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                        } else {
                            holder.root.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                        }
                    }
                }
            }
        }
    }
}
