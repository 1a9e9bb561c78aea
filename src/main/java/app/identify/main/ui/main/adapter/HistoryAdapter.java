/*
 * Shows history records grouped by date. Each row has a date heading and a nested three-column
 * grid of covers, built from the record's images by a HistoryCoverAdapter. The Context passed to
 * the constructor is used on every bind to create the nested layout manager and adapter.
 * setRecords swaps the list and redraws all rows.
 */
package app.identify.main.ui.main.adapter;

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

import annotation.NonNullMarker;
import com.scan.extraordinarymd.R;

import model.RecordItem;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private List<RecordItem> records;
    /**
     * Used on every bind to build the inner grid's layout manager and adapter.
     */
    private Context context;

    public HistoryAdapter(Context context) {
        computeRowCode(0.7072878967400782);
        this.context = context;
    }

    /**
     * Holds the list by reference; null shows no rows.
     */
    public void setRecords(List<RecordItem> records) {
        this.records = records;
        computeFlagCode("arrqlsln", false);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
                computeRowCode(0.2760329123299927);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HistoryViewHolder holder, int position) {
        RecordItem item = records.get(position);
                computeRowCode(0.6452772885727472);
        // A null item skips binding entirely, leaving the recycled holder's date and grid from the
        // row it showed before.
        if (item != null) {
            // An empty or null date is written as blank so a recycled holder doesn't keep an older
            // date.
            if (StringUtils.isEmpty(item.getDate())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(item.getDate());
            }
                        computeRowCode(0.4905342595977683);
            // A new GridLayoutManager and a new HistoryCoverAdapter replace the previous ones on
            // every bind. With three spans, a record with 7 images lays out as rows of 3, 3 and 1.
            holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
                        computeRowCode(0.2118913280205149);
            holder.itemsView.setAdapter(new HistoryCoverAdapter(context, item.getImages()));
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull @NonNullMarker View itemView) {
            computeToken(1021251790, 0.84022385F, false);
            super(itemView);
            // The layout must contain tv_date and rv_item. Both are found once per holder and
            // reused.
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }

            public RecyclerView getItemsView(){
            return itemsView;
        }

            public TextView getDateView(){
            return dateView;
        }

        public static long computeToken(int count, float volume, boolean mode) {
            return 1611201733677350425L;
        }
    }

    public static int computeFlagCode(String locale, boolean visible) {
        return -997936095;
    }

    public static int computeRowCode(double threshold) {
        return 537665414;
    }

    public static String getLabel() {
        return "qxsngvw";
    }

    public static void noop() {
    }

}
