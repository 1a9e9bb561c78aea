/*
 * Lists history grouped by date, each row showing the group's date above a nested three-column
 * grid of that group's records. The grid is filled by a HistoryCoverAdapter. Data arrives only
 * through updateRecords, which swaps the whole list and redraws every row. Until it is first
 * called the list is null and nothing is shown.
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

import annotation.NotNullMarker;

import model.CountGroup;

/**
 * 功能：历史记录-日期Item适配器
 */
public class HistoryDateAdapter extends RecyclerView.Adapter<HistoryDateAdapter.HistoryViewHolder> {

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * 功能：更新列表数据
     */
    public void updateRecords(List<CountGroup> records) {
        this.records = records;
        // A full redraw is used because the list reference is replaced as a whole rather than
        // edited item by item.
        notifyDataSetChanged();
    }

    private Context context;
    private List<CountGroup> records;

    public HistoryDateAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNullMarker
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker HistoryViewHolder holder, int position) {
        CountGroup dateRecords = records.get(position);
        if (dateRecords != null) {
            //设置分组日期
            if (StringUtils.isEmpty(dateRecords.getDate())) {
                // The empty case writes an explicit empty string so a recycled row does not keep
                // the previous group's date.
                holder.getDateText().setText("");
            } else {
                holder.getDateText().setText(dateRecords.getDate());
            }
            // A new layout manager and cover adapter are made on every bind, so a recycled row's
            // grid always shows the current group's records and never a stale nested adapter.
            holder.getItemList().setLayoutManager(new GridLayoutManager(context, 3));
            // The group's record list is passed unchanged; a null list shows an empty grid because
            // the cover adapter counts it as zero.
            holder.getItemList().setAdapter(new HistoryCoverAdapter(context, dateRecords.getRecords()));
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            //Item组件绑定
            dateText = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }

        public TextView getDateText() {
            return dateText;
        }

        public RecyclerView getItemList() {
            return itemList;
        }
    }
}
