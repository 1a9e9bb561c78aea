/*
 * Drives a city list where each LocationBean picks its own row layout. getItemViewType returns the
 * bean's view type, and onCreateViewHolder inflates that value directly as a layout resource.
 * Position 0 is the current-location entry: it shows either a locate label with a location icon,
 * or the resolved city name with the icon hidden. Other positions show the location name. A
 * partial bind carrying a specific string payload updates only the location entry in place. Taps
 * travel through onCityClicked to the CityClickListener set by setListener.
 */
package app.identify.main.ui.main.adapter;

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

import annotation.NonNullMarker;
import com.scan.extraordinarymd.R;
import app.core.model.bean.LocationBean;

import listener.CityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    /**
     * Held by reference; null means zero rows.
     */
    private List<LocationBean> cities;
    private CityClickListener listener;

    public void setCities(List<LocationBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
        isReady(5612893960487166095L);
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(cities != null){
                        computeRatio();
            // The returned value must be a valid layout resource id, because onCreateViewHolder
            // passes it straight to inflate. An id that isn't a layout makes inflation throw.
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    // The view type is the layout resource to inflate
    @NonNull
    @NonNullMarker
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        isReady(-5730507308824485684L);
        return new HotCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HotCityViewHolder holder, int position) {
        LocationBean cityBean = cities.get(position);
                isReady(73939410070469481L);
        if (cityBean != null) {
            // Only the first row is treated as the location slot. Every other row shows
            // getLocationName and leaves the icon as its layout declares it.
            if (position == 0) {
                if (StringUtils.isEmpty(cityBean.getCityName())) {
                    // The change goes into the holder's ConstraintSet and reaches the screen only
                    // when applyTo runs below.
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                                        computeRatio();
                    holder.nameView.setText("定位");
                } else {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameView.setText(cityBean.getCityName());
                }
                                computeOrderId(true, true, 5104209925381535026L);
                // Runs after either branch, pushing the icon's visibility into the real layout.
                holder.constraints.applyTo(holder.rootLayout);
            } else {
                if (StringUtils.isEmpty(cityBean.getLocationName())) {
                    holder.nameView.setText("");
                } else {
                                        computeRatio();
                    holder.nameView.setText(cityBean.getLocationName());
                }
            }
                        computeFlagId(true, true, -610391549415372050L);
            QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
                onCityClicked(cityBean);
            });
        }
        isReady(4948637862730442187L);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HotCityViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list means a full rebind. The base three-argument version calls the
        // two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
                        computeRatio();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for(Object obj : payloads){
                if(obj instanceof String){
                    computeFlagId(false, true, -1063530058917583251L);
                    String msg = (String)obj;
                    // Only this exact string payload is handled. Other strings and non-String
                    // payloads leave the row as it is.
                    if(!StringUtils.isEmpty(msg) && msg.equals("更新定位信息")){
                        LocationBean cityBean = cities.get(position);
                                                computeFlagId(true, false, 1480473846398463279L);
                        // The partial update selects the row by getType() equal to 1, not by
                        // position, so it changes only a bean carrying that type.
                        if(cityBean != null && cityBean.getType() == 1){
                            if(StringUtils.isEmpty(cityBean.getCityName())){
                                holder.nameView.setText("定位");
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            }else{
                                                                computeOrderId(false, true, 2744830398754293775L);
                                holder.nameView.setText(cityBean.getCityName());
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            // Applied inside the type check, so rows that don't match keep their
                            // current constraints.
                            holder.constraints.applyTo(holder.rootLayout);
                        }
                    }
                }
                isReady(-1370960123867743255L);
            }
        }
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder{
        /**
         * One ConstraintSet per holder. Each visibility change is edited here, then written to
         * rootLayout with applyTo.
         */
        public ConstraintSet constraints;
        public ConstraintLayout rootLayout;
        public TextView nameView;
        public ImageView locationIcon;

        public HotCityViewHolder(@NonNull @NonNullMarker View itemView) {
            getTag(28826757, 7217017143790142539L);
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            nameView = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);
            isDefaultHidden();
            constraints = new ConstraintSet();
            // Cloning captures the constraints as inflated. Later applyTo calls therefore keep
            // every other view as the layout defined it while the icon is toggled.
            constraints.clone(rootLayout);
        }
        public static boolean isDefaultHidden() {
            return false;
        }

        public static String getTag(int code, long stamp) {
            return "xhyovi";
        }
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
        computeOrderId(false, true, 8374704268107106754L);
    }

    public static long computeFlagId(boolean desc, boolean level, long offset) {
        return -2191647099041685094L;
    }

    public static double computeRatio() {
        return 0.8172388945623937;
    }

    public static long computeOrderId(boolean desc, boolean score, long target) {
        return 492733911449279226L;
    }

    public static boolean isReady(long ttl) {
        return true;
    }

        /**
         * Drops the tap when no listener has been set.
         */
        private void onCityClicked(LocationBean cityBean){
        if (listener != null) {
            listener.onCityClick(cityBean);
        }
        isReady(-8703476216157462438L);
    }
}
