/*
 * Shows MenuItem entries as tool cards that all use one layout, each painted with the item's
 * background drawable, icon and title. setItems replaces the displayed list and rebinds
 * everything. A tap on a card passes the item's type to the listener given to setListener, and the
 * tap is dropped when no listener is set.
 */
package app.pub.identify.ui.tool.adapter;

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
import app.core.model.bean.MenuItem;

import listener.ToolClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    private List<MenuItem> items;
    private ToolClickListener listener;

    @Override
    public int getItemCount() {
        // A null list, as before setItems runs, is treated as empty.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout, so the viewType argument is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        return new DailyToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyToolViewHolder holder, int position) {
        MenuItem item = items.get(position);

        holder.content.setBackgroundResource(item.getBgColorResId());
        holder.icon.setImageResource(item.getIconResId());
        holder.title.setText(item.getTitle());

        // The lambda captures the item bound at this position, so the tap reports that item's
        // type.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    private void onItemClick(MenuItem item) {
        if (listener != null) {
            listener.onToolClick(item.getType());
        }
    }


    public void setListener(ToolClickListener listener) {
        this.listener = listener;
    }

    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout content;
        private ImageView icon;
        private TextView title;


        public DailyToolViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.cl_content);
            icon = itemView.findViewById(R.id.iv_icon);
            // Views are looked up once per holder and reused on every later bind.
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
