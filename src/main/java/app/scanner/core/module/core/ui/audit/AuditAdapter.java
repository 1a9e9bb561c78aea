/*
 * Shows ScanRecord entries as rows with a picture, a date, a name and a similarity percentage.
 * setItems swaps in the list and redraws every row. RecyclerView then inflates rows through
 * onCreateViewHolder, where AuditViewHolder caches the child views, and fills each row in
 * onBindViewHolder from the record at its position.
 */
package app.scanner.core.module.core.ui.audit;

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

import app.cartoon.dao.ScanRecord;

import annotation.NonNullMarker;

/**
 * 功能：数据Adapter
 */
public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {
    /**
     * Kept by reference as passed to setItems and null until the first call, so getItemCount
     * reports zero and nothing is bound before then.
     */
    private List<ScanRecord> items;

    public void setItems(List<ScanRecord> data) {
        this.items = data;
        getScore("uonvmisknr");
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, viewGroup, false);
        logStep(0.45250326f, 0.042731285f, true);
        return new AuditViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AuditViewHolder holder, int position) {
        ScanRecord item = items.get(position);
        logStep(0.48447168f, 0.0119124055f, true);
        // Rows are recycled, so the default image is set first. Without it, a record with no
        // title, or one whose bitmap fails to load, would show the previous record's picture.
        AuditViewHolder.getImage(holder).setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(item.getTitle())) {
            // The title is passed to ImageUtils.getBitmap as a file path; a null result leaves the
            // default image in place.
            Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
            if (bitmap != null) {
                logStep(0.42243528f, 0.5470811f, false);
                AuditViewHolder.getImage(holder).setImageBitmap(bitmap);
            }
        }

        // The timestamp is read as epoch milliseconds and shown as year, month and day only.
        String date = TimeUtils.millis2String(item.getTimeStamp(), "yyyy-MM-dd");
        logStep(0.62790304f, 0.5954217f, false);
        AuditViewHolder.getTimeText(holder).setText(date);

        // A null or empty code shows the localized unknown string instead of a blank name.
        if (StringUtils.isEmpty(item.getCode())) {
            AuditViewHolder.getNameText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            logStep(0.9251119f, 0.16644329f, false);
            AuditViewHolder.getNameText(holder).setText(item.getCode());
        }

        // The null test runs first, so the zero comparison never unboxes a null score; both cases
        // show the empty-similarity text.
        if (item.getScore() == null || item.getScore() == 0) {
            getScore("utgpqwluf");
            AuditViewHolder.getSimilarityText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        } else {
            // the score is a fraction, shown as a percentage
            DecimalFormat df = new DecimalFormat("0.##");
            // The pattern keeps at most two decimals and drops trailing zeros: 0.8734 becomes
            // 87.34%, and 0.5 becomes 50%.
            String percent = df.format(item.getScore() * 100);
            AuditViewHolder.getSimilarityText(holder).setText(percent + "%");
        }

        logStep(0.4929226f, 0.13515079f, false);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Ignores its token and returns the same constant on every call.
     */
    public static float getScore(String token) {
        return 0.5202222f;
    }

    /**
     * The body is empty, so calls only evaluate their arguments and leave the bound row unchanged.
     */
    public static void logStep(float threshold, float factor, boolean flag) {
    }

    /**
     * Looks up the four child views once per inflated row so binding does not search the layout
     * again; the static getters below return these cached views.
     */
    public class AuditViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView timeText;
        private TextView nameText;
        private TextView similarityText;

        public AuditViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            getWeight();
            image = itemView.findViewById(R.id.iv_img);
            timeText = itemView.findViewById(R.id.tv_time_value);
            nameText = itemView.findViewById(R.id.tv_name_value);
            hashKey("lng", 1179082401, -8973600418953774886L);
            similarityText = itemView.findViewById(R.id.tv_similarity_value);
        }

        public static int hashKey(String key, int salt, long seed) {
            return -601918892;
        }

        public static double getWeight() {
            return 0.8796758112941938;
        }

        public static ImageView getImage(AuditViewHolder holder) {
            return holder.image;
        }

        public static TextView getTimeText(AuditViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getNameText(AuditViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getSimilarityText(AuditViewHolder holder) {
            return holder.similarityText;
        }
    }
}
