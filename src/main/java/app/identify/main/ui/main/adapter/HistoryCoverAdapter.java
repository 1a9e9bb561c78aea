/*
 * Shows saved items as a list of image covers and opens a detail screen for the item tapped. The
 * context and list are given once at construction and used as is, and a null list counts as empty.
 * Each bind decodes the item's file path into the row's round image. A tap puts the item into the
 * shared KeyValueStore under a fixed key and then starts IdentifyHistoryDetailActivity with an
 * intent that carries no extras.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.cartoon.dao.CartoonItem;
import app.flash.KeyValueStore;

import com.scan.extraordinarymd.R;
import app.pub.identify.ui.identify.page.IdentifyHistoryDetailActivity;
import app.scanner.main.feature.view.RoundImageView;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * Used only to start the detail activity. Inflation uses the parent's context instead.
     */
    private Context context;
    private List<CartoonItem> items;

    public HistoryCoverAdapter(Context context, List<CartoonItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called and items.get is
        // never reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HistoryCoverItemViewHolder holder, int position) {
        // A null entry skips all the binding below, including the click handler.
        CartoonItem item = items.get(position);

        if(item != null) {

            try {
                // An empty or null path clears the image so that a recycled holder does not go on
                // showing the previous item's cover.
                if (StringUtils.isEmpty(item.getFilePath())) {
                    holder.cover.setImageDrawable(null);
                } else {
                    // Decoding runs at full size on each bind. A null result clears the view.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getFilePath());
                    if (bitmap != null) {
                        holder.cover.setImageBitmap(bitmap);
                    } else {
                        holder.cover.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                // A failure while decoding or setting the image is only logged. The click handler
                // below is still attached.
                e.printStackTrace();
            }

            // The handler is replaced on each bind and captures this row's item, so tapping a
            // recycled row opens the item bound most recently.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(item);
            });
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    // Hands the item to the detail screen through the shared store, then opens it.
    private void openDetail(CartoonItem item) {
        // The key is a fixed string, so each tap overwrites the entry left by the previous tap.
        KeyValueStore.getInstance().put("HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, IdentifyHistoryDetailActivity.class);
        this.context.startActivity(intent);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView cover;

        /**
         * The cover view is looked up once per holder and reused on every bind.
         */
        public HistoryCoverItemViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            this.cover = (RoundImageView) itemView.findViewById(R.id.iv_cover);
        }
    }
}
