/*
 * Displays MeasureResultItem rows, each with a title, a description and an icon, from one layout.
 * The list and a Context are supplied only through the constructor, and the list is kept by
 * reference. Binding copies the text fields, writing "" for empty ones so recycled rows are
 * cleared, and sets the icon from the item's resource id.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;

import model.MeasureResultItem;

import annotation.NotNullMarker;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    private List<MeasureResultItem> items;
    private Context context;

    public MeasureResultAdapter(List<MeasureResultItem> items, Context context){
        // A null list is allowed here, and getItemCount then reports 0.
        this.items = items;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    @NonNull
    @NotNullMarker
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker MeasureResultViewHolder holder, int position) {
        MeasureResultItem item = items.get(position);

        // 标题
        if(StringUtils.isEmpty(item.getTitle())) {
            // The title goes into contentView (tv_content), and the description goes into descView
            // (tv_desc).
            MeasureResultViewHolder.getContentView(holder).setText("");
        }else {
            MeasureResultViewHolder.getContentView(holder).setText(item.getTitle());
        }

        // 描述
        if(StringUtils.isEmpty(item.getDesc()))  {
            MeasureResultViewHolder.getDescView(holder).setText("");
        }else {
            MeasureResultViewHolder.getDescView(holder).setText(item.getDesc());
        }

        // icon
        MeasureResultViewHolder.getIcon(holder).setImageResource(item.getIconRes());
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        /**
         * Static accessors over the holder's private view fields, used by onBindViewHolder.
         */
        public static TextView getDescView(MeasureResultViewHolder holder) {
            return holder.descView;
        }

        public static ImageView getIcon(MeasureResultViewHolder holder) {
            return holder.icon;
        }

        public static TextView getContentView(MeasureResultViewHolder holder) {
            return holder.contentView;
        }
    }
}
