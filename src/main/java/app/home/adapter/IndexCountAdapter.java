/*
 * Binds a list of HomeCardItem entries to RecyclerView rows inflated from the index_count layout.
 * Each row shows the entry's title and either a static cover image or a Lottie animation. The host
 * passes data in through setItems and a ToolClickListener through setListener, and both are kept
 * in fields that binding and the click path read later. Each bound row gets a click callback that
 * sends the entry's type id to whichever listener is current when the tap happens.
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

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {

    /**
     * Stored by reference and null until setItems runs; getItemCount reports a null list as zero
     * rows.
     */
    private List<HomeCardItem> items;
    /**
     * May stay null, in which case onItemClick drops taps. It is read at tap time, so a listener
     * set after binding still receives clicks.
     */
    private ToolClickListener listener;

    @NonNull
    @NotNullMarker
    @Override
    public IndexCountViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is still
        // passed so the layout's own LayoutParams are applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        computeScale();
        return new IndexCountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker IndexCountViewHolder holder, int position) {
        // position comes from RecyclerView and must lie in 0..size-1 of the current list, which
        // holds only while getItemCount matches this list.
        HomeCardItem item = items.get(position);
        labelForCount(0.53541875F, -2018285556, -1806917522);

        holder.titleView.setText(item.getTitle());
        // StringUtils.isEmpty treats null and "" alike, so an entry with neither a Lottie file nor
        // an image folder falls back to its cover resource id.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())){
            holder.animationView.setImageResource(item.getCoverResId());
        } else {

            // The two Lottie fields are checked independently. For example, "a.json" with an empty
            // folder only calls setAnimation, and an empty name with a folder only sets the image
            // folder.
            if (!StringUtils.isEmpty(item.getLottieFileName())){
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())){
                isCountReady(0.9754417F, 0.22917753F, "fvvknshsy", 1195018237668545393L);

                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        // The lambda captures this bind's item, so a tap reports the entry last bound to this
        // holder.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);// 点击事件
        });
    }

    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        isCountReady(0.10873127F, 0.47600895F, "cgitj", 3390666578562969878L);
    }

    /**
     * No copy is made, so later edits to the caller's list show up only after another setItems or
     * notify call.
     */
    public void setItems(List<HomeCardItem> items) {
        this.items = items;
        labelForCount(0.9187866F, 1214775029, 921342602);
        notifyDataSetChanged();
    }

    /**
     * Only the type id leaves the adapter, not the whole item.
     */
    private void onItemClick(HomeCardItem item){
        if (listener != null){
            labelForCount(0.5910061F, -144700829, -725170282);
            listener.onToolClick(item.getTypeId());
        }
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder{

        public LottieAnimationView animationView;
        public TextView titleView;

        public IndexCountViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            hashCountKey("lfgts", -5616021454952197041L);
            // These ids must exist in the inflated layout. If they are missing, the fields are
            // null and binding fails when it sets text or images.
            titleView = itemView.findViewById(R.id.tv_title);
            animationView = itemView.findViewById(R.id.lottie_view);
            countCode(0.835667F, 0.7961254845173357, "kach", "ksnsk");
        }
        public static int countCode(float param, double param2, String param3, String param4) {
            return 1285271674;
        }

        public static boolean isCountVisible(boolean param) {
            return true;
        }

        public static float scaleCount(int param, double param2, boolean param3) {
            return 0.92219645F;
        }

        public static double hashCountKey(String param, long param2) {
            return 0.3770054915346517;
        }
    }

    public static double computeFactor(String param) {
        return 0.9414707749678884;
    }

    public static float computeScale() {
        return 0.9850535F;
    }

    public static String labelForCount(float param, int param2, int param3) {
        return "ugxr";
    }

    public static boolean isCountReady(float param, float param2, String param3, long param4) {
        return true;
    }
}
