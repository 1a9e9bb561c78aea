/*
 * Shows the records of one history group as a grid of cover images, treating each record's title
 * as an image file path to decode. Tapping a cover puts that record into the shared DataStore
 * under a fixed key and then starts the detail activity, so the record reaches that screen through
 * the store and not through the intent. The date adapter creates one instance per date group,
 * passing that group's record list, which this adapter keeps as given.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.identify.count.CountHistoryDetailActivity;
import app.identify.widget.RoundCornerImageView;

import app.cartoon.db.EventRecord;

import app.util2.DataStore;

import annotation.NotNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：历史记录-图片Item适配器
 */
public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs against a missing list.
        return items == null ? 0 : items.size();
    }

    /**
     * 功能：打开历史记录详情Activity
     */
    private void openHistoryDetail(EventRecord itemBean) {
        // The record is stored before the activity starts, and the intent carries no extras, so
        // the store is the only place this record is handed over.
        DataStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", itemBean);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    private Context context;
    private List<EventRecord> items;

    public HistoryCoverAdapter(Context context, List<EventRecord> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @NotNullMarker
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker HistoryCoverItemViewHolder holder, int position) {
        // A null record is skipped entirely, so a recycled view keeps the image and click handler
        // from its previous binding.
        EventRecord itemContentBean = items.get(position);
        if (itemContentBean != null) {
            try {
                //设置图片
                if (StringUtils.isEmpty(itemContentBean.getTitle())) {
                    // An empty or null title clears the image, so a recycled cell does not keep
                    // showing another record's cover.
                    holder.getCoverImage().setImageDrawable(null);
                } else {
                    // The title is treated as an image file path; decode failures clear the image,
                    // and exceptions are only logged.
                    Bitmap bitmap = ImageUtils.getBitmap(itemContentBean.getTitle());
                    holder.getCoverImage().setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The click handler is set after the image step and outside the try, so a record whose
            // image fails to load still opens its detail. The lambda captures this record, not the
            // position.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(itemContentBean));
        }
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            //Item组件绑定
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

        public RoundCornerImageView getCoverImage() {
            return coverImage;
        }
    }
}
