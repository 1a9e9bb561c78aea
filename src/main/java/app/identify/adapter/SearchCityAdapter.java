/*
 * Shows city search results as single lines of text and forwards a tapped CityItem to a
 * HotCityListener set through setListener. setItems replaces the list reference and redraws
 * everything. clear empties that same list in place, so the caller's list object is emptied too,
 * because it is shared and not copied.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.bean.CityItem;

import listener.HotCityListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    private List<CityItem> items;
    private HotCityListener listener;

    public class  SearchCityViewHolder extends RecyclerView.ViewHolder {


        private TextView cityView;

        public SearchCityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.tv_city_name);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(view);
    }

    /**
     * Taps are dropped before setListener is called, or after it is given null.
     */
    private void onCityClick(CityItem item) {
        if (listener != null) {
            listener.onCityClick(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SearchCityViewHolder holder, int position) {

        CityItem item = items.get(position);

        // A null entry gets neither text nor a click handler, so a recycled row keeps the text it
        // showed before.
        if(item != null) {
            if (StringUtils.isEmpty(item.getLocationName())) {
                holder.cityView.setText("");
            } else {
                holder.cityView.setText(item.getLocationName());
            }

            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClick(item));
        }
    }

    public void setItems(List<CityItem> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void clear(){
        // With no list yet this does nothing. Otherwise the list must be mutable, since clear() is
        // called on the caller's own list.
        if(items != null){
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void setListener(HotCityListener listener) {
        this.listener = listener;
    }
}
