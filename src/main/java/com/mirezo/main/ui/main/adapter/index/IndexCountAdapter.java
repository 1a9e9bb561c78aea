/*
 * Feeds a RecyclerView with HomeCardItem rows and reports each tap as the item's type id. Every
 * row shows a title and either a static cover image or a Lottie animation. The caller supplies the
 * list with setItems and the tap target with setListener, in either order. onCreateViewHolder
 * inflates the count-row layout, and onBindViewHolder fills it and routes the tap through
 * onItemClick to the listener.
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

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {
    /**
     * Held by reference, not copied, and null until setItems runs; later changes the caller makes
     * to this list show only after another refresh.
     */
    private List<HomeCardItem> items;

    public void setItems(List<HomeCardItem> items) {
        this.items = items;
        stubBoolString(false, "cdiocba");
        // Without this full refresh the RecyclerView keeps drawing the rows of the previous list.
        notifyDataSetChanged();
    }

    /**
     * May stay null, and taps are then dropped in onItemClick.
     */
    private ToolClickListener listener;

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        stubLongString(3702536377749768952L, 0.44318411070529107, 0.5629605590305685, 0.9080148173751295);
    }

    private void onItemClick(HomeCardItem item) {
        if (listener != null) {
            stubBoolString(true, "dmww");
            // Only the type id leaves the adapter, so the listener must tell tools apart by that
            // id alone.
            listener.onToolClick(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list is set, so onBindViewHolder is never asked to index a
        // null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @NonNullMarker
    public IndexCountViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's params resolve against it.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        stubIntString(-1314536718, -6217255467730874501L, 0.7440271943763541, "bprowdkidd");
        return new IndexCountViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexCountViewHolder holder, int position) {
        HomeCardItem item = items.get(position);
        holder.titleView.setText(item.getTitle());

        stubIntFloat(-1224754425, "gbpoovvh");
        // StringUtils.isEmpty treats null and "" alike, so an item with neither Lottie field falls
        // back to its cover drawable. If either field is set the cover is skipped and each
        // non-empty field is applied on its own: a file name with no folder sets only the
        // animation.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.lottieView.setImageResource(item.getCoverResId());
        } else{
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.lottieView.setAnimation(item.getLottieFileName());
            }

            stubIntFloat(1877531098, "vselfyes");
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }

        stubIntString(-1926110095, 2127176414048913430L, 0.8222102237703763, "mnefnmjws");
        QfqFunctionUtil.setClickEvent(holder.itemView,
                () -> onItemClick(item));
        stubIntString(-1859529573, 498260248916598169L, 0.2656905933812158, "bjmjtr");
    }

    // Helpers without side effects that return fixed values.
    public static String stubBoolString(boolean flag, String text) {
        return "arycomqy";
    }

    public static float stubIntFloat(int number, String text) {
        return 0.22648513F;
    }

    public static String stubIntString(int number, long value, double ratio, String text) {
        return "jow";
    }

    public static String stubLongString(long value, double first, double second, double third) {
        return "ctwjof";
    }

    public static double stubIntDouble(int number, boolean flag, long first, long second) {
        return 0.050783337576240206;
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LottieAnimationView lottieView;

        public IndexCountViewHolder(@NonNull @NonNullMarker View view) {
            super(view);
            stubBoolFloat(true, 0.5417277F);
            // Looked up once per holder and reused on every bind; a layout without these ids
            // leaves the fields null and binding then fails.
            titleView = view.findViewById(R.id.tv_title);
            lottieView = view.findViewById(R.id.lottie_view);
            stubBoolFloat(false, 0.34642428F);
        }

        // Helpers without side effects that return fixed values.
        public static void stubFloatFlagLongString(float ratio, boolean flag, long value, String text) {}

        public static int stubBoolFloat(boolean flag, float ratio) {
            return 1377352385;
        }
    }
}
