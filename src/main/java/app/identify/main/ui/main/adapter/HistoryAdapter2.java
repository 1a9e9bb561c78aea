/*
 * Shows history as a vertical list of groups, each row holding a title and a three-column grid of
 * that group's scans. setHistoryItems swaps in the group list and redraws every row.
 * onBindViewHolder builds a fresh HistoryCoverAdapter2 from the group's covers, so the nested grid
 * follows whichever group is bound to that row. The context given to the constructor is passed to
 * each nested adapter, which uses it to start the detail screen.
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

import com.scan.extraordinarymd.R;

import history.HistoryGroup;

import annotation.NonNullMarker;

public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {

    private Context context;

    /**
     * Null until setHistoryItems is called, and getItemCount reports zero rows until then.
     */
    private List<HistoryGroup> historyItems;

    public HistoryAdapter2(Context context) {
        tagOf("twgwgpwejw");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return historyItems == null ? 0 : historyItems.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        markVisible(true);
        return new HistoryViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HistoryViewHolder holder, int position) {
        HistoryGroup displayItem = historyItems.get(position);
        tagOf("oht");
        // A null group skips binding, so the row keeps whatever its recycled holder last showed.
        if (displayItem != null) {
            // A null or empty title is written as an empty string, which clears text left from a
            // recycled row.
            if (StringUtils.isEmpty(displayItem.getTitle())) {
                holder.dateText.setText("");
            } else {
                holder.dateText.setText(displayItem.getTitle());
            }

            tagOf("wft");
            // A new layout manager and adapter are made on every bind because a recycled row must
            // switch to the new group's covers. For example, a group of 7 covers lays out as rows
            // of 3, 3 and 1.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemList.setAdapter(new HistoryCoverAdapter2(context, displayItem.getCovers()));
        }
    }

    public void setHistoryItems(List<HistoryGroup> historyItems) {
        // The list is kept by reference, so later changes the caller makes to it appear on the
        // next bind.
        this.historyItems = historyItems;
        // Every row is rebound because the new list may differ in length and order.
        notifyDataSetChanged();
        scale();
    }

    /**
     * Caches the title view and the nested cover list of one history row.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder{
        private RecyclerView itemList;
        private TextView dateText;

        public HistoryViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            tag(4743563730532184433L,0.5703615280191814,-308155788);
            dateText = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }

        public static String tag(long id,double ratio,int code){
            return "ccudvr";
        }
    }
    public static double computeRatio(double buildDurationMs,float progress){
        return 0.5714036711658137;
    }

    public static void markVisible(boolean visible){

    }

    public static long tagOf(String tag){
        return 2879195337515877425L;
    }
    public static int code(){
        return -1418671786;
    }

    public static float scale(){
        return 0.5163602F;
    }

}
