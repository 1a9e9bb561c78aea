/*
 * Adapts HomeCardItem entries into tool rows from the index_tools layout, each showing a title, a
 * description and a cover image or Lottie animation. setItems replaces the data and redraws every
 * row. setListener stores the callback that onItemClick reads on each tap, so the two setters can
 * be called in either order. The view holder keeps its three views private and exposes them
 * through getters used only during binding.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {

    /**
     * Held by reference; null before the first setItems, which getItemCount treats as an empty
     * list.
     */
    private List<HomeCardItem> items;
    /**
     * Optional. While it is null, taps on rows are ignored.
     */
    private ToolClickListener listener;

    @NonNull
    @NotNullMarker
    @Override
    public IndexToolViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        // Passing the parent without attaching lets RecyclerView add the row later while the
        // layout's LayoutParams still take effect.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        computeOffset(true, 836902025, false);
        return new IndexToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker IndexToolViewHolder holder, int position) {
        // Relies on RecyclerView only asking for positions below getItemCount, e.g. 0..4 for a
        // five-entry list.
        HomeCardItem item = items.get(position);
        computeWeight(0.8418224612059206, 0.31140196F, 0.867105323499513);

        holder.getTitleView().setText(item.getTitle());
        holder.getDescView().setText(item.getDesc());
        // The static cover is used only when both the Lottie file name and the image folder are
        // null or empty. Otherwise each non-empty field is applied to the animation view
        // separately.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())){
            holder.getAnimationView().setImageResource(item.getCoverResId());
        } else {
            computeOffset(true, -1687242062, true);

            if (!StringUtils.isEmpty(item.getLottieFileName())){
                holder.getAnimationView().setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())){
                computeWeight(0.28295138096815853, 0.64416254F, 0.991438692043974);

                holder.getAnimationView().setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        computeWeight(0.35296388252991173, 0.0047236085F, 0.7318804750250554);

        // The click callback captures the item of this bind. A later rebind of the holder installs
        // a new callback with the new item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);//点击事件
        });
        computeOffset(true, -199436280, true);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so RecyclerView never calls onBindViewHolder before data
        // arrives.
        return items == null? 0 : items.size();
    }

    /**
     * Forwards just the item's type id. The null check lets the adapter run before a listener is
     * attached.
     */
    private void onItemClick(HomeCardItem item){
        if (listener != null){
            computeOffset(false, -849861560, true);
            listener.onToolClick(item.getTypeId());
        }
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        computeWeight(0.5300370195390226, 0.7996872F, 0.4519399834592739);
    }

    /**
     * notifyDataSetChanged rebinds all rows, since no per-item change information is computed.
     */
    public void setItems(List<HomeCardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Inner holder that looks up its views once at construction so each bind reuses them.
     */
    public class IndexToolViewHolder extends RecyclerView.ViewHolder{

        private LottieAnimationView animationView;
        private TextView titleView;
        private TextView descView;

        /**
         * The layout must contain tv_title, tv_desc and lottie_view. A missing id leaves its
         * getter returning null and breaks binding.
         */
        public IndexToolViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            scoreTool(false, 0.43615481373019194);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            animationView = itemView.findViewById(R.id.lottie_view);
        }
        public static double scoreTool(boolean param, double param2) {
            return 0.1799068580231188;
        }

        public static long mixToolSeed(float param, long param2, long param3) {
            return -649590951772673260L;
        }

        public static int computeToolCode(int param, double param2, long param3) {
            return -1858332130;
        }

        public static long createToolKey(boolean param, float param2) {
            return 6047564954806058511L;
        }

        public TextView getDescView() {
            return descView;
        }

        public LottieAnimationView getAnimationView() {
            return animationView;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    public static float computeWeight(double param, float param2, double param3) {
        return 0.6946793F;
    }

    public static int computeOffset(boolean param, int param2, boolean param3) {
        return -596698709;
    }
}
