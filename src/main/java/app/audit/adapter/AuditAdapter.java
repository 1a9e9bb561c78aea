/*
 * Fills a RecyclerView with RecordBean entries; each row shows an image, a formatted date, a name
 * text and a similarity percentage. setItems swaps in the whole list and asks for a full rebind.
 * onCreateViewHolder inflates the row layout into an AuditViewHolder, which looks up its four
 * views once. onBindViewHolder then writes one record into those views. Rows have no click
 * handling.
 */
package app.audit.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

import app.cartoon.db.RecordBean;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {

    /**
     * Held by reference, not copied. It is null until setItems is called, and getItemCount reports
     * that as zero rows.
     */
    private List<RecordBean> items;

    @Override
    public int getItemCount() {
            return items == null ? 0: items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker AuditViewHolder holder, int position) {
        RecordBean item = items.get(position);
        // The placeholder goes in first so that a recycled row never shows an earlier record's
        // bitmap when the name is empty or ImageUtils.getBitmap returns null.
        holder.getImageView().setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(item.getName())){
            // The name value is passed to ImageUtils.getBitmap as a file path; a null result keeps
            // the placeholder.
            Bitmap bitMap = ImageUtils.getBitmap(item.getName());
            if (bitMap != null) {
                holder.getImageView().setImageBitmap(bitMap);
            }
        }
        String formatDate = TimeUtils.millis2String(item.getTimestamp(), "yyyy-MM-dd"); // 格式化日期
        holder.getTimeText().setText(formatDate);
        // 直接用路径作为名称，如果路径为空，则展示为未知
        if (StringUtils.isEmpty(item.getPath())){
            holder.getNameText().setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        }else {
            holder.getNameText().setText(item.getPath());
        }
        // A null or zero ratio counts as no result and shows the empty-similarity string instead
        // of 0%.
        if (item.getRatio() == null || item.getRatio() == 0) {
            holder.getSimilarityText().setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        } else {
            // The ratio is scaled to a percentage with at most two decimals and no trailing zeros:
            // 0.8567 becomes 85.67%, and 0.5 becomes 50%.
            DecimalFormat df = new DecimalFormat("0.##");
            String similarityValue = df.format(item.getRatio() * 100);
            holder.getSimilarityText().setText(similarityValue+"%");
        }

    }

    /**
     * Replaces the list and triggers a full rebind. Later edits to the same list object show only
     * after another notify call.
     */
    public void setItems(List<RecordBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNullMarker
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, parent, false);
        return new AuditViewHolder(view);
    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {


        private ImageView imageView;
        private TextView timeText, nameText, similarityText;

        public AuditViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            timeText = itemView.findViewById(R.id.tv_time_value);
            nameText = itemView.findViewById(R.id.tv_name_value);
            similarityText = itemView.findViewById(R.id.tv_similarity_value);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getSimilarityText() {
            return similarityText;
        }
    }
}
