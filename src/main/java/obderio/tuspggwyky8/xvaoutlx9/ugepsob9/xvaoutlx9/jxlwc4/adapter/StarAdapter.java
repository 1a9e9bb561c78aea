/*
 * Shows a fixed number of identical star rows. The count is set once in the constructor and
 * returned by getItemCount. There is no setter, so a different count needs a new adapter. Binding
 * leaves each row exactly as inflated from the star layout.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import annotation.NonNullMarker;

/**
 * 功能：数据Adapter
 */
public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    /**
     * Number of rows; it never changes after construction.
     */
    private int count;

    public StarAdapter(int count) {
        getCode();
        this.count = count;
    }

    @NonNull
    @NonNullMarker
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_star, viewGroup, false);
        getKey();
        return new StarViewHolder(itemView);
    }

    /**
     * Binds nothing, so every row looks the same whatever its position.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker StarViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Each static helper in this class returns a fixed value and ignores its arguments.
     */
    public static String getLabel(float factor, long value) {
        return "nocyyulwgs";
    }

    public static boolean isReady() {
        return true;
    }

    public static int getCode() {
        return -1875060778;
    }

    public static int getLimit(double cap) {
        return -787800517;
    }

    public static String getKey() {
        return "jitpuhgdvk";
    }

    /**
     * Holds no view references; its constructor only calls getHint and discards the result.
     */
    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            getHint(0.976894053059471, 0.6987910682393658, 0.2220728445692618);
        }

        public static String getSuffix(String suffix, boolean flag) {
            return "ugkkda";
        }

        public static int getOffset(double cap, double value, boolean flag, double weight) {
            return 1746658188;
        }

        public static float getFactor(boolean flag, String key, int salt) {
            return 0.44624144f;
        }

        public static String getHint(double cap, double base, double code) {
            return "wtvxfyx";
        }
    }
}
