/*
 * Binds IndexItem entries to a weather index row layout, writing each item's title and description
 * into the text views of IconTextViewHolder. The list arrives through setWeathers, which redraws
 * all rows. Before that call getItemCount is 0.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;

import app.bean.IndexItem;

import annotation.NotNullMarker;

public class WeatherIndexAdapter extends RecyclerView.Adapter<IconTextViewHolder> {
    private List<IndexItem> weathers;

    @Override
    public int getItemCount() {
        return weathers == null? 0 : weathers.size();
    }

    @NonNull
    @NotNullMarker
    @Override
    public IconTextViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        return new IconTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker IconTextViewHolder holder, int position) {
        IndexItem item = weathers.get(position);

        // A null entry leaves the holder untouched, so a recycled view keeps whatever it showed
        // last.
        if(item != null) {
            // Empty text is written as "" so that content from an earlier row is cleared.
            if(StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            }else {
                holder.titleView.setText(item.getTitle());
            }

            if(StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText("");
            }else {
                holder.descView.setText(item.getDesc());
            }
        }
    }

    public void setWeathers(List<IndexItem> weathers) {
        // Stored by reference, not copied, and every row is redrawn.
        this.weathers = weathers;
        notifyDataSetChanged();
    }
}
