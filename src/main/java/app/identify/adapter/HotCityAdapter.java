/*
 * Feeds a RecyclerView of city entries where each item picks its own row layout: getItemViewType
 * returns the CityItem's view type, and onCreateViewHolder inflates that number directly as a
 * layout resource. A full bind labels row 0 as the location entry and gives other rows their
 * location name. A partial bind with one specific string payload refreshes only type-1 rows and
 * leaves the others alone. Each holder keeps a ConstraintSet cloned from its container, changes
 * the location icon's visibility on that set and applies it back. Row taps go to whichever
 * listener is set when the tap happens.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;

import app.bean.CityItem;

import annotation.NotNullMarker;

import listener.HotCityListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    /**
     * Held by reference from setCities and never copied, so the caller's later edits to the list
     * show up on the next bind. Null until setCities is called, so getItemCount returns 0 and no
     * rows are created.
     */
    private List<CityItem> cities;
    private HotCityListener listener;

    @Override
    public int getItemViewType(int position) {
        if(cities != null) {
            // The value returned here reaches onCreateViewHolder as viewType and is inflated as a
            // layout id, so every item must carry an inflatable layout resource.
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return cities == null? 0 : cities.size();
    }

    public void setListener(HotCityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker HotCityViewHolder holder, int position, @NonNull @NotNullMarker List<Object> payloads) {
        if(payloads.isEmpty()) {
            // With no payload, the base class calls the two-argument onBindViewHolder, which does
            // a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        }else {
            for(Object payload : payloads) {
                if(payload instanceof String) {
                    String content = (String) payload;
                    if (!StringUtils.isEmpty(content)) {
                        // Only this exact payload string does any work. Any other payload leaves
                        // the row as it was, including the click handler and captured city from
                        // its last full bind.
                        if (content.equals("更新定位信息")) {
                            CityItem cityItem = cities.get(position);
                            if (cityItem != null && cityItem.getType() == 1) {
                                // An empty city name means no location is known yet, so the
                                // placeholder label and the location icon are shown instead.
                                if(StringUtils.isEmpty(cityItem.getCityName())) {
                                    holder.nameView.setText("定位");
                                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                                }else {
                                    holder.nameView.setText(cityItem.getCityName());
                                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                                }
                            // Visibility was changed on the holder's ConstraintSet, not on the
                            // icon view, so nothing changes on screen until the set is applied to
                            // the container.
                            holder.constraints.applyTo(holder.container);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker HotCityViewHolder holder, int position) {
        CityItem city = cities.get(position);

        if (city != null) {
            // Row 0 is treated as the location entry by its position alone, not by its type. Other
            // rows only have their text set.
            if(position == 0) {
                if (StringUtils.isEmpty(city.getCityName())) {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    holder.nameView.setText("定位");
                } else {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameView.setText(city.getCityName());
                }
                holder.constraints.applyTo(holder.container);
            }else {
                if (StringUtils.isEmpty(city.getLocationName())) {
                    holder.nameView.setText("");
                } else {
                    holder.nameView.setText(city.getLocationName());
                }
            }

            // The lambda captures this bind's city and reads listener when tapped, so a listener
            // set after binding still receives the click. A null city skips this, leaving the
            // holder's earlier handler in place.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                if(listener != null) {
                    listener.onCityClick(city);
                }
            });
        }
    }

    @Override
    @NonNull
    @NotNullMarker
    public HotCityViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which is the item's own view type, and it is passed
        // straight to inflate as the layout id.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(view);
    }


    public class HotCityViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public ConstraintLayout container;
        public ImageView locationIcon;
        public ConstraintSet constraints ;

        public HotCityViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.cl_parent);
            nameView = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);
            // The set is cloned once from the inflated container and reused across binds. Every
            // path that applies it first sets the icon visibility explicitly, so the previous
            // row's visibility is overwritten.
            constraints = new ConstraintSet();
            constraints.clone(container);
        }
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        // Redraws every row, and view types are read again from the new items.
        notifyDataSetChanged();
    }
}
