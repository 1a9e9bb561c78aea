/*
 * Binds MenuItem entries into tool cards for a RecyclerView laid out by a
 * StaggeredGridLayoutManager, where each item's view type is itself the layout resource to
 * inflate. Callers supply the list through setItems and a ToolClickListener through setListener. A
 * tapped card reports its item's type to that listener, and the tap does nothing if no listener is
 * set.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.MenuItem;

import listener.ToolClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    private List<MenuItem> items;
    private ToolClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so before setItems runs no bind or view-type lookup is
        // requested.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            MenuItem item = items.get(position);
            // The returned value is a layout resource id, which onCreateViewHolder inflates
            // directly, so items sharing a layout also share a recycling pool.
            return item.getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DailyTool3ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTool3ViewHolder holder, int position) {
        MenuItem item = items.get(position);

        holder.content.setBackgroundResource(item.getBgColorResId());
        holder.icon.setImageResource(item.getIconResId());
        holder.typeName.setText(item.getTitle());


        //v2 布局占满整行
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // The cast assumes a StaggeredGridLayoutManager. An item using the v2 layout spans every
        // column, while any other item takes a single column. Both branches set the flag, so it
        // matches the item on every bind.
        if (item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }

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

    public void setItems(List<MenuItem> items) {
        // The list is kept by reference, so later edits to it appear only after another call here
        // or another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout content;
        private ImageView icon;
        private TextView typeName;

        public DailyTool3ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.cl_content);
            icon = itemView.findViewById(R.id.iv_icon);
            typeName = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
