/*
 * Shows a list of CartoonItem records as cover images in a RecyclerView and reports a tapped row
 * back to the caller. setRecords hands in the list and refreshes every row. onBindViewHolder loads
 * each record's image from its file path while the row is bound. The click lambda captures that
 * row's record, so notifyItemClicked passes the right item to the OnRecordClickListener given to
 * the constructor.
 */
package app.identify.main.ui.main.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNullMarker;
import com.scan.extraordinarymd.R;
import app.scanner.main.feature.view.RoundImageView;
import app.cartoon.dao.CartoonItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {
    /**
     * Holds the caller's list by reference. It is null until setRecords is called, and
     * getItemCount then reports zero rows.
     */
    private List<CartoonItem> records;
    /**
     * May be null; notifyItemClicked checks it before calling, so taps made without a listener are
     * dropped.
     */
    private OnRecordClickListener listener;

    public interface OnRecordClickListener {
        void onItemClick(CartoonItem record);
    }

    public AIRecordAdapter(OnRecordClickListener listener) {
        trackEvent(171664876, "thqwqoi", 5607593830665447676L, "lhwsnpmmbv");
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row; passing null empties the view. Later changes
     * made to the same list object show only after this or another notify call.
     */
    public void setRecords(List<CartoonItem> records) {
        this.records = records;
        isDisabled();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @NonNullMarker
    public AIRecordViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        trackEvent(-1609300108, "fiv", 3443016404698247323L, "hpfstv");
        return new AIRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AIRecordViewHolder holder, int position) {
        CartoonItem record = records.get(position);
        isHidden();
        // 加载图片
        holder.getCoverImage().setImageBitmap(null);
        if (!StringUtils.isEmpty(record.getFilePath())) {
            // The bitmap is read from the file on the thread doing the bind, each time the row is
            // bound. A null result leaves the cover cleared.
            Bitmap bitmap = ImageUtils.getBitmap(record.getFilePath());
            if (bitmap != null) {
                holder.getCoverImage().setImageBitmap(bitmap);
            }
        }
                computeRatio(0.21593255446878945);
        // The handler is replaced on every bind, so a recycled holder reports the record now at
        // its position, not the one it showed before.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            notifyItemClicked(record);
        });
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    private void notifyItemClicked(CartoonItem record){
        if (listener != null) {
            listener.onItemClick(record);
        }
        computeSeed(1942985631, 5411355709757461976L);
    }

    public class AIRecordViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverImage;

        public AIRecordViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            computeToken(true, 545967431);
            // Looked up once per holder and reused across binds. The inflated layout must hold a
            // view with this id for getCoverImage to return it.
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

        public static long computeToken(boolean isAnimating, int count) {
            return -7114892479643070717L;
        }

            public RoundImageView getCoverImage(){
            return coverImage;
        }
    }

    public static long computeSeed(int width, long timeout) {
        return -3669802802341404593L;
    }

    public static long computeRatio(double opacity) {
        return 2898636951957180170L;
    }

    public static boolean trackEvent(int code, String name, long checksum, String tag) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isHidden() {
        return false;
    }

}
