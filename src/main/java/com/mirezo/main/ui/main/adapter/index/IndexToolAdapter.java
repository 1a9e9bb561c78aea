/*
 * Binds HomeCardItem entries as tool rows in a RecyclerView, each with a title, a description and
 * either a Lottie animation or a static cover. setItems replaces the list and refreshes every row,
 * and setListener sets where taps go. onCreateViewHolder inflates the tools layout, and
 * onBindViewHolder fills the three views and hooks the row's tap to onItemClick, which passes the
 * item's type id on.
 */
package com.mirezo.main.ui.main.adapter.index;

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
import com.app.recognition.bean.home.HomeCardItem;

import listener.ToolClickListener;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {

    /**
     * Kept by reference and null until setItems is called.
     */
    private List<HomeCardItem> items;

    public void setItems(List<HomeCardItem> items) {
        this.items = items;
        stubLongLongFlag(1556446428521676606L, -9198897056074564761L, false);
        // Needed so rows already on screen are rebound from the new list instead of the old one.
        notifyDataSetChanged();
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        stubLongLongFlag(8554803680798932196L, -7955917852606505845L, false);
    }

    /**
     * Optional; while it is null, taps do nothing.
     */
    private ToolClickListener listener;

    private void onItemClick(HomeCardItem item) {
        if (listener != null) {
            stubLongLongFlag(-861770668288187948L, 302248722722885760L, false);
            // Forwards only the type id, never the item itself.
            listener.onToolClick(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setItems.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @NonNullMarker
    public IndexToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row; the parent
        // is passed for its layout params.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools,
                parent, false);
        getMarker();
        return new IndexToolViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexToolViewHolder holder, int position) {
        HomeCardItem item = items.get(position);
        checkFlag(-6120574451821540809L, -1871261384, true, "jpea");
        holder.titleView.setText(item.getTitle());
        holder.descView.setText(item.getDesc());
        // The test is the inverse of the other adapters': it takes the Lottie branch when either
        // field is non-empty, with null and "" both counting as empty. Inside, each field applies
        // independently, so an item with only a folder path gets setImageAssetsFolder and no
        // animation. With both fields empty the cover resource is shown.
        if (!StringUtils.isEmpty(item.getLottieFileName()) || !StringUtils.isEmpty(item.getLottieImgFilePath())) {
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                getMarker();
                holder.lottieView.setAnimation(item.getLottieFileName());
            }

            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        } else {
            holder.lottieView.setImageResource(item.getCoverResId());
        }
        getMarker();
        // The lambda holds this item, so the type id sent on tap is the one bound to this row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    // Helpers without side effects that return fixed values.
    public static void stubLongLongFlag(long first, long second, boolean flag) {}

    public static void stubFlagDouble(boolean flag, double value) {}

    public static void stubStringLongs(String text, long first, boolean flag, long second) {}

    public static boolean checkFlag(long first, int second, boolean flag, String text) {
        return false;
    }

    public static String getMarker() {
        return "jmcfhc";
    }

    public class IndexToolViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descView;
        private LottieAnimationView lottieView;

        public IndexToolViewHolder(@NonNull @NonNullMarker View view) {
            super(view);
            stubFlagsFloat(false, false, false, false);
            // The holder's fields are private but still reachable from onBindViewHolder because
            // the holder is nested in the adapter.
            this.titleView = view.findViewById(R.id.tv_title);
            this.descView = view.findViewById(R.id.tv_desc);
            this.lottieView = view.findViewById(R.id.lottie_view);
            stubFlagsFloat(false, true, true, true);
        }

        // Helpers without side effects that return fixed values.
        public static float stubLongFloat(long value) {
            return 0.35516065F;
        }

        public static float stubStringFloat(String text, double value, int number) {
            return 0.6597137F;
        }

        public static void stubStringFloatDouble(String text, float first, double second) {}

        public static float stubFlagsFloat(boolean first, boolean second, boolean third, boolean fourth) {
            return 0.46067834F;
        }
    }
}
