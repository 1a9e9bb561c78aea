/*
 * Binds a list of history groups to rows that each show a date heading above a nested three-column
 * grid of covers. setItems stores the list and redraws everything, and getItemCount treats a null
 * list as empty, so no row is bound before setItems is called. Each bind builds a new grid layout
 * manager and a new HistoryCoverAdapter2 for that group's items, replacing whatever the recycled
 * row showed before.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;

import model.HistoryGroup;

/**
 * 鉴定记录
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private Context context;
    /**
     * Stored as given and read on every bind, so changes the caller makes to this list appear only
     * after another notify.
     */
    private List<HistoryGroup> items;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker HistoryViewHolder holder, int position) {
        // A null group is skipped entirely, so its row keeps whatever it displayed when last
        // bound.
        HistoryGroup item = items.get(position);
        if (item != null) {
            // Recycled holders keep old text, so an empty date is cleared explicitly rather than
            // skipped.
            if (StringUtils.isEmpty(item.getDate())) {
                holder.getDateView().setText("");
            } else {
                holder.getDateView().setText(item.getDate());
            }

            // A fresh layout manager and nested adapter are created on every bind, so a recycled
            // row never keeps the previous group's covers; the column count is fixed at 3.
            holder.getItemList().setLayoutManager(new GridLayoutManager(context, 3));
            holder.getItemList().setAdapter(new HistoryCoverAdapter2(context, item.getItems()));
        }
    }

    public void setItems(List<HistoryGroup> items) {
        this.items = items;
        // Full refresh, since the adapter does not track which groups changed.
        notifyDataSetChanged();
    }

    @NonNull
    @NotNullMarker
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);

            // Both views come from pub_identify_4_item_history and are looked up once per holder
            // rather than on each bind.
            dateView = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }

        public RecyclerView getItemList() {
            return itemList;
        }

        public TextView getDateView() {
            return dateView;
        }
    }
}
