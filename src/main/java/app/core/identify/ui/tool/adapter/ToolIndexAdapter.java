/*
 * RecyclerView adapter that shows a list of TimedItem rows, each with a title, a description and a
 * status badge. A full bind fills all three views and sets a row click handler. A partial bind
 * carrying the "刷新时间" string payload redraws only the badge, so a countdown can tick without
 * rebinding the whole row. The badge shows "complete" text on one background when the remaining
 * time is zero, and the formatted remaining time on another background otherwise. A row click
 * reaches the listener only when that row's remaining time is zero.
 */
package app.core.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotation.NotNullMarker;
import com.scan.extraordinarymd.R;
import app.model.bean.data.tool.TimedItem;
import listener.ToolClickListener;
import app.util2.TimeFormat;

/**
 * 首页工具适配器
 */
public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexContentViewHolder> {

    //带剩余时间的工具数据
    private List<TimedItem> items;
    /**
     * May be null; clickItem checks it before forwarding a click.
     */
    private ToolClickListener listener;

    /**
     * The list is kept by reference, so changes made to it by the caller show up after the next
     * notify call.
     */
    public ToolIndexAdapter(List<TimedItem> items, ToolClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    @NonNull
    @NotNullMarker
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup viewGroup, int i) {
        View contentView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_tool_index_content, viewGroup, false);
        return new ToolIndexContentViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker ToolIndexAdapter.ToolIndexContentViewHolder toolIndexContentViewHolder, int position,
                                 @NonNull @NotNullMarker List<Object> payloads) {
        // With no payload, super falls through to the two-argument onBindViewHolder for a full
        // bind. With payloads, only the badge is redrawn, and any payload other than the
        // refresh-time string leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(toolIndexContentViewHolder, position, payloads);
        } else {
            for (Object o : payloads) {
                // If the refresh string appears more than once, the badge is simply redrawn more
                // than once.
                if (o instanceof String && o.equals("刷新时间")) {
                    refreshTime(toolIndexContentViewHolder, items.get(position));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker ToolIndexContentViewHolder holder, int position) {
        final TimedItem item = items.get(position);
        // A null entry is skipped and the holder's views are not touched.
        if (null == item) return;

        ToolIndexContentViewHolder.getTitleView(holder).setText(item.getTitle());
        ToolIndexContentViewHolder.getDescView(holder).setText(item.getDesc());

        refreshTime(holder, item);

        // The lambda captures this position's item, so the click handler checks that item's
        // remaining time when it is tapped.
        holder.itemView.setOnClickListener(v -> clickItem(item, v));
    }

    /**
     * 刷新剩余时长
     */
    private void refreshTime(ToolIndexContentViewHolder holder, final TimedItem item) {
        if (null == item) return;
        // Only exactly zero counts as complete; any other value, negative included, takes the
        // countdown branch.
        if (item.getRemainTime() == 0) {
            ToolIndexContentViewHolder.getStatusView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            ToolIndexContentViewHolder.getStatusView(holder).setText(TimeFormat.formatMinutesSeconds(item.getRemainTime()));
        }
    }

    /**
     * 点击某个控件
     *
     * @param item 数据
     * @param view 视图
     */
    private void clickItem(TimedItem item, View view) {
        if (item.getRemainTime() != 0) {
            //剩余时间为0的时候才能点击
            return;
        }
        if (null == listener) return;
        listener.onToolClick(item.getTypeId());
    }


    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so RecyclerView never asks to bind from it.
        return items == null ? 0 : items.size();
    }

    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView, descView, statusView;    //statusView 显示剩余时间或完成状态

        public static TextView getTitleView(ToolIndexContentViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDescView(ToolIndexContentViewHolder holder) {
            return holder.descView;
        }

        public static TextView getStatusView(ToolIndexContentViewHolder holder) {
            return holder.statusView;
        }


        /**
         * The three child views are looked up once per holder and reused on every later bind.
         */
        public ToolIndexContentViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }

}
