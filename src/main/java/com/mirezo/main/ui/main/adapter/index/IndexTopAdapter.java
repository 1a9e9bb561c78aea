/*
 * Supplies the top strip of a RecyclerView with HomeCardItem cells that show a type name and
 * either a Lottie animation or a cover image. Data arrives through setItems, which also refreshes
 * the whole list, and taps leave through setListener's target as the item's type id.
 * onCreateViewHolder inflates the top-cell layout, and onBindViewHolder sets the text, picks the
 * image source and links the cell's tap to onItemClick.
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

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    /**
     * Stored by reference; stays null until setItems.
     */
    private List<HomeCardItem> items;

    public void setItems(List<HomeCardItem> items) {
        this.items = items;
        stubIntIntString(-672095447, 1781001565, "hkcsjfk");
        // Forces every visible cell to rebind; without it the old list stays on screen.
        notifyDataSetChanged();
    }

    /**
     * Optional; null means taps are ignored.
     */
    private ToolClickListener listener;

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        stubDouble();
    }

    private void onItemClick(HomeCardItem item) {
        if (listener != null) {
            stubIntIntString(1172132816, -861165030, "xvexssk");
            // Sends only the item's type id to the listener.
            listener.onToolClick(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // No list yet means no cells.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @NonNullMarker
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // The RecyclerView attaches the cell itself, hence attachToRoot false; the parent only
        // supplies layout params.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        return new IndexTopViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexTopViewHolder holder, int position) {
        HomeCardItem item = items.get(position);
        stubDouble();
        holder.titleView.setText(item.getTitle());
        // Null and "" both count as empty, so the cover drawable is used only when both Lottie
        // fields are missing. Otherwise each non-empty field is set separately, and a name without
        // a folder sets only the animation.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.lottieView.setImageResource(item.getCoverResId());
        } else{
            stubDouble();
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.lottieView.setAnimation(item.getLottieFileName());
            }

            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                stubDouble();
                holder.lottieView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        // Binds the click to this item object, not to the position.
        QfqFunctionUtil.setClickEvent(holder.itemView,
                () -> onItemClick(item));
        stubDouble();
    }

    // Helpers without side effects that return fixed values.
    public static double stubDouble() {
        return 0.42539482845739807;
    }

    public static void stubIntIntString(int first, int second, String text) {}

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LottieAnimationView lottieView;

        public IndexTopViewHolder(@NonNull @NonNullMarker View view) {
            super(view);
            stubDoubleLong(0.9569773494450576, -580855414);
            // This layout names its title view tv_type_name, unlike the other two layouts, which
            // use tv_title.
            titleView = view.findViewById(R.id.tv_type_name);
            lottieView = view.findViewById(R.id.lottie_view);
            stubBoolBoolString(false, true);
        }

        // Helpers without side effects that return fixed values.
        public static long stubDoubleLong(double ratio, int number) {
            return -739570652567468433L;
        }

        public static String stubFlagText(boolean flag) {
            return "xiwaeqt";
        }

        public static long stubFlagsLong(boolean first, boolean second, boolean third, int number) {
            return 4175864354882377002L;
        }

        public static String stubFlagsDoublesText(boolean first, double ratio, double scale, boolean second) {
            return "dumkmmrgpv";
        }

        public static String stubBoolBoolString(boolean first, boolean second) {
            return "xos";
        }
    }
}
