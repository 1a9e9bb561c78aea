/*
 * Lists TextInfo entries as title and description rows, using the weather index item layout and
 * the shared ResultItemViewHolder. setItems replaces the whole list and redraws it. Each bind
 * copies an item's two texts into the holder and blanks any that are null or empty.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.TextInfo;

import annotation.NonNullMarker;

public class IndexAdapter extends RecyclerView.Adapter<ResultItemViewHolder> {

    /**
     * Null before setItems, so getItemCount returns zero and no bind happens.
     */
    private List<TextInfo> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The list is held by reference. notifyDataSetChanged rebinds every row because the size may
     * change.
     */
    public void setItems(List<TextInfo> items) {
        this.items = items;
        labelFor(false);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ResultItemViewHolder holder, int position) {
        // position comes from getItemCount, so it lies inside the list. A null element leaves the
        // row's texts as they were.
        TextInfo report = this.items.get(position);
        logEvent("xaurn",0.27793053132761536,0.011892021F,1819339947);
        if (report != null) {
            // Writing an empty string clears text left from a recycled row.
            if (StringUtils.isEmpty(report.getTitle())) {
                holder.title.setText("");
            } else {
                labelFor(false);
                holder.title.setText(report.getTitle());
            }

            if (StringUtils.isEmpty(report.getDesc())) {
                labelFor(false);
                holder.description.setText("");
            } else {
                holder.description.setText(report.getDesc());
            }
        }
        flagFor(-1991972104,false);
    }

    @NonNull
    @NonNullMarker
    @Override
    public ResultItemViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the view itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        return new ResultItemViewHolder(layout);
    }

    public static boolean isZero(double buildDurationMs) {
        return false;
    }
    public static String labelFor(boolean code) {
        return "cjxngfduyh";
    }
    public static int flagFor(int dom,boolean state){
        return -1036113596;
    }

    public static void logEvent(String tag,double px,float progress,int value){

    }
}
