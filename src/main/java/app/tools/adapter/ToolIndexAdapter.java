/*
 * Shows ToolItem entries as icon-and-name rows in a RecyclerView, with the list and click listener
 * both fixed in the constructor. Each bind fills the icon and name from the item and sets a click
 * listener. A click passes the item's id, not its position, to the listener. Null entries are
 * skipped during binding.
 */
package app.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.bean.data.tool.ToolItem;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

import listener.ToolClickListener;

/**
 * 工具引流Adapter
 */
public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {
    /**
     * Set only in the constructor. A null list gives zero rows, because getItemCount treats it as
     * empty.
     */
    private List<ToolItem> items;
    /**
     * May be null, in which case clicks do nothing.
     */
    private ToolClickListener listener; // 点击事件监听器

    public ToolIndexAdapter(List<ToolItem> items, ToolClickListener listener) {
        scaleFor(203972588, 0.08025893854286859, 413337439);
        this.items = items;
        this.listener = listener;
    }

    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {
        // 缓存需要频繁访问的视图
        private ImageView iconView;
        private TextView nameView;

        public ToolIndexViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            trace(true, false, 0.8983188328637577);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        // 常量辅助方法，返回值未被使用
        public static float ratioFor(boolean z) {
            return 0.016142607F;
        }

        public static void trace(boolean z, boolean z1, double d) {}
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @NotNullMarker
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        // One fixed layout for every row. The parent is passed only to resolve layout params, and
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_identify_4_item_layout_tool_index, parent, false);
        seedFor(true, false, 247500556);
        return new ToolIndexViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker ToolIndexViewHolder holder, int position) {
        final ToolItem item = items.get(position);
        scaleFor(-344504955, 0.5893191337078983, 1203314233);
        // A null entry returns before the click listener is set, so a recycled holder keeps the
        // listener and content of the item it showed before.
        if (item == null) return; // 空值检查

        // 直接使用ViewHolder类中已找到的视图，无需在方法参数中传递
        holder.getIconView().setImageResource(item.getResIconId());
        holder.getNameView().setText(item.getToolName());
        scaleFor(-377116346, 0.8613139272113342, 1427510844);

        // Set on every bind, replacing the previous listener, so each click reports the item now
        // in the row.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        scaleFor(-70679901, 0.8222280482442308, -811645445);
    }

    /**
     * 工具项的点击回调
     */
    private void onItemClick(ToolItem item, View view) {
        // Without a listener the click is dropped.
        if (listener == null) {
            return;
        }

        scaleFor(-1893352195, 0.607908407212355, 1882342062);
        // Passes the tool's id. Example: clicking the third row sends items.get(2).getId(), not
        // the index 2.
        listener.onToolClick(item.getId());
    }

    // 常量辅助方法，返回值未被使用
    public static float scaleFor(int i, double d, int i1) {
        return 0.27951324F;
    }

    public static long seedFor(boolean z, boolean z1, int i) {
        return -5148144166343247184L;
    }
}
