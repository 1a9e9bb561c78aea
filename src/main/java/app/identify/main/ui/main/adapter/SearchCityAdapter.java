/*
 * Shows search results as a list of city names and reports the tapped LocationBean to a
 * CityClickListener. setCities replaces the list reference, while clearCities empties that same
 * list in place. Each bind attaches a click handler that captures the row's bean and forwards it
 * through onCityClicked.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNullMarker;
import com.scan.extraordinarymd.R;
import app.core.model.bean.LocationBean;

import listener.CityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {
    /**
     * Holds the caller's list by reference; null means zero rows.
     */
    private List<LocationBean> cities;
    private CityClickListener listener;

    public void setCities(List<LocationBean> mCities) {
        this.cities = mCities;
        getLabel();
        notifyDataSetChanged();
    }

    /**
     * clear() acts on the list passed to setCities, so the caller's list object is emptied too. If
     * no list was set, nothing happens and no refresh is sent. A list that doesn't support clear
     * throws UnsupportedOperationException.
     */
    public void clearCities(){
        if(cities != null){
            cities.clear();
            computeWeight(35655727, "stlfgt", -3352044223792791517L);
            notifyDataSetChanged();
        }
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
        getLabel();
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SearchCityViewHolder holder, int position) {
        LocationBean cityBean = cities.get(position);
        // A null bean gets neither new text nor a new click handler. A recycled holder then keeps
        // its previous row's name and click target.
        if (cityBean != null) {
                        computeWeight(147908762, "quoixgtcrs", 8233793461955368736L);
            if (StringUtils.isEmpty(cityBean.getLocationName())) {
                holder.cityNameView.setText("");
            } else {
                holder.cityNameView.setText(cityBean.getLocationName());
            }
            // Replaced on every bind, so a recycled holder reports the bean now at its position.
            QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
                onCityClicked(cityBean);
            });
        }
        getLabel();
    }

    /**
     * Drops the tap when no listener has been set.
     */
    private void onCityClicked(LocationBean cityBean){
        if (listener != null) {
            listener.onCityClick(cityBean);
        }
        getLabel();
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder{
        private TextView cityNameView;

        public SearchCityViewHolder(@NonNull @NonNullMarker View itemView) {
            computeCode();
            super(itemView);
            // Found once per holder and reused; the layout must contain tv_city_name.
            cityNameView = itemView.findViewById(R.id.tv_city_name);
        }

            public TextView getCityNameView(){
            return cityNameView;
        }

        public static int computeCode() {
            return -856897019;
        }
    }

    public static double computeWeight(int alpha, String value, long score) {
        return 0.9783081450922083;
    }

    public static String getLabel() {
        return "lidxw";
    }

}
