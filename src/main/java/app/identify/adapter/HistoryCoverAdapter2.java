/*
 * Shows history records as cover images and opens a detail screen when one is tapped. The list and
 * a Context come in through the constructor, and there is no setter, so the adapter shows that
 * list reference for its lifetime. A tap hands the record on by storing it in the DataStore
 * singleton under a fixed key. It then starts HistoryDetailActivity with an Intent that carries no
 * extras.
 */
package app.identify.adapter;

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

import com.scan.extraordinarymd.R;
import app.module.identify.ui.identify.result.HistoryDetailActivity;
import app.identify.widget.RoundCornerImageView;

import app.cartoon.db.TypedRecord;

import app.util2.DataStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {


    /**
     * Held strongly for the adapter's lifetime and used only to start the detail activity.
     */
    private Context context;
    private List<TypedRecord> items;

    public HistoryCoverAdapter2(Context context, List<TypedRecord> items ) {
        this.context = context;
        this.items = items;
    }

    public class  HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

    }

    /**
     * The put comes before startActivity, so the record is already stored when the detail screen
     * is launched.
     */
    private void openHistoryDetail(TypedRecord item){
        DataStore.getInstance().put("HISTORY_DETAIL_DATA",item);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {

        TypedRecord item = items.get(position);

        // A null record skips both the image and the click, so a recycled row keeps its earlier
        // cover.
        if(item != null) {
            // Any exception from decoding is logged and swallowed, so one bad file does not break
            // the bind, and the click is still attached afterwards.
            try {
                if (StringUtils.isEmpty(item.getTitle())) {
                    holder.coverImage.setImageDrawable(null);
                } else {
                    // A path that cannot be decoded clears the image as well.
                    // Decoding runs on the bind thread at full size.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getTitle());
                    if (bitmap != null) {
                        holder.coverImage.setImageBitmap(bitmap);
                    } else {
                        holder.coverImage.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(item));
        }

    }
}
