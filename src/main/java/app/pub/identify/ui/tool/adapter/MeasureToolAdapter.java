/*
 * Lists measuring tools as icon-and-name rows built from MenuItem entries. setItems stores the
 * list and refreshes the whole view. A tap on a row forwards the item's type to the
 * ToolClickListener from setListener when one is set.
 */
package app.pub.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.MenuItem;

import listener.ToolClickListener;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

    private List<MenuItem> items;
    private ToolClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            MenuItem item = items.get(position);
            // Distinct view types only keep separate recycling pools here, since
            // onCreateViewHolder inflates the same common layout whatever the type.
            return item.getViewType();
        }
        return super.getItemViewType(position);
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        // Every row is rebound because the whole list may have changed, and the list reference is
        // kept as given.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureToolViewHolder holder, int position) {
        MenuItem item = items.get(position);

        holder.icon.setImageResource(item.getIconResId());
        holder.name.setText(item.getTitle());

        // setOnClickListener replaces the previous listener, so a recycled row reports the item it
        // was last bound to.
        holder.itemView.setOnClickListener((view) -> onItemClick(item, view));
    }

    private void onItemClick(MenuItem item, View view) {
        if (listener != null) {
            listener.onToolClick(item.getType());
        }
    }

    @NonNull
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        return new MeasureToolViewHolder(view);
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
    }

    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;

        public MeasureToolViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
