/*
 * Shows a list of TypedRecord entries as cover thumbnails and reports a tapped record to the
 * RecordClickListener given at construction. The list arrives through setItems, which replaces the
 * reference and redraws every row. Until then getItemCount reports zero rows. Each bind reads the
 * record's title as an image file path, decodes it with ImageUtils, and wires a click that
 * forwards that same record to the listener.
 */
package app.identify.adapter;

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
import app.identify.widget.RoundCornerImageView;

import app.cartoon.db.TypedRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {

    /**
     * Held by reference, not copied; it is null until setItems is called, and getItemCount treats
     * that as an empty list.
     */
    private List<TypedRecord> items;
    private RecordClickListener listener;

    public AIRecordAdapter(RecordClickListener listener) {
        this.listener = listener;
    }

    public interface  RecordClickListener{
        void onRecordSelected(TypedRecord item);
    }


    public class  AIRecordViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverImage;

        public AIRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @NonNull
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(view);
    }

    /**
     * A null listener makes taps do nothing instead of throwing.
     */
    private void onRecordClick(TypedRecord item) {
        if (listener != null) {
            listener.onRecordSelected(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AIRecordViewHolder holder, int position) {

        TypedRecord item = items.get(position);
        // An item must not be null here, unlike the other adapters. An empty or unreadable path
        // clears the recycled holder's old bitmap.
        Bitmap bitmap = null;
        // Here the title field holds a file path, and it is decoded synchronously during the bind.
        if(!StringUtils.isEmpty(item.getTitle())){
            bitmap = ImageUtils.getBitmap(item.getTitle());
        }
        holder.coverImage.setImageBitmap(bitmap);

        // The lambda captures the record bound now, so a tap reports that record rather than
        // looking the position up later.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onRecordClick(item));
    }

    public void setItems(List<TypedRecord> items){
        this.items = items;
        notifyDataSetChanged();
    }
}
