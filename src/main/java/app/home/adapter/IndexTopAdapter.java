/*
 * Shows HomeCardItem entries as the top row items from the index_top layout, each with a type name
 * and a cover image or Lottie animation. The host calls setItems to swap the list and refresh
 * everything, and setListener to choose who receives taps. Binding installs a click callback per
 * row that passes the entry's type id to the listener stored at the moment of the tap.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.model.bean.data.banner.HomeCardItem;

import annotations.NotNullMarker;

import listener.ToolClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    /**
     * Not copied and null until setItems is called; a null list reads as zero rows.
     */
    private List<HomeCardItem> items;
    /**
     * Can be null; onItemClick checks it before every call.
     */
    private ToolClickListener listener;

    @NonNull
    @NotNullMarker
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView itself attaches the returned view to the
        // list.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        createSeed(0.48440868F, 1371968824);
        return new IndexTopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker IndexTopViewHolder holder, int position) {
        // position must be below getItemCount, which RecyclerView ensures while items is not
        // swapped without a notify.
        HomeCardItem item = items.get(position);
        computeRatio(false, false, "qyapsijeh", 0.2560844004023657);
        holder.titleView.setText(item.getTitle());
        // With both Lottie fields null or empty, the row shows the cover resource. With either
        // present, only the non-empty ones are applied.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())){
            isEnabled();
            holder.animationView.setImageResource(item.getCoverResId());
        } else {

            if (!StringUtils.isEmpty(item.getLottieFileName())){
                reportMetric("ikplmt", 0.94723827F, "frkdtums", 0.6964921849069816);
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())){
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        createSeed(0.33089888F, 667457749);

        // The captured item ties the tap to the entry of this bind, not to whatever later occupies
        // the same index.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);//点击事件
        });
        isEnabled();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, e.g. before the first setItems; three entries give three
        // rows.
        return items == null? 0 : items.size();
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        createSeed(0.79790974F, 1981482067);
    }

    /**
     * The caller's list object is kept directly, and notifyDataSetChanged makes every visible row
     * bind again from it.
     */
    public void setItems(List<HomeCardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Sends only the type id. With no listener the tap produces no callback.
     */
    private void onItemClick(HomeCardItem item){
        if (listener != null){
            listener.onToolClick(item.getTypeId());
        }
        computeRatio(true, false, "nmrowgjr", 0.3299190541157073);
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder{

        public LottieAnimationView animationView;

        public TextView titleView;

        public IndexTopViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            markVisible(true, 6738322861523629997L);
            // Unlike the other home adapters, the title view here uses the tv_type_name id, which
            // the index_top layout must define.
            titleView = itemView.findViewById(R.id.tv_type_name);
            animationView = itemView.findViewById(R.id.lottie_view);
            scaleTop(1763459421);
        }
        public static float ratioTop(long param, int param2, double param3) {
            return 0.7825746F;
        }

        public static float alphaTop(int param) {
            return 0.16401052F;
        }

        public static void markVisible(boolean param, long param2) {
        }

        public static int hashTop(long param, String param2, double param3) {
            return -2103239000;
        }

        public static float scaleTop(int param) {
            return 0.61308086F;
        }
    }

    public static float computeRatio(boolean param, boolean param2, String param3, double param4) {
        return 0.65840584F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void reportMetric(String param, float param2, String param3, double param4) {
    }

    public static long createSeed(float param, int param2) {
        return -6355424650822588874L;
    }
}
