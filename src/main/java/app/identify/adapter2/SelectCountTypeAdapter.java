/*
 * Lists UsageItem entries as rows with a cover image, a name and a status button whose text and
 * style show whether the item is in use. Only the status view is clickable. A click passes the
 * bound item to the FileUtils2 listener through onItemClicked, which ignores items already in use.
 * Strings, colors and drawables are loaded from the Context kept in a WeakReference. setItems
 * replaces the list and forces a full rebind.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.model.bean.data.usage.UsageItem;

import annotation.NotNullMarker;

import callback.FileUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder> {

    private List<UsageItem> items;
    private FileUtils2 listener;
    private WeakReference<Context> contextRef;

    public SelectCountTypeAdapter(Context context, FileUtils2 listener) {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * An in-use item returns early, so its button does nothing. Otherwise the listener, if set,
     * gets the item itself rather than its position.
     */
    private void onItemClicked(UsageItem item) {
        if (item.isInUse()) {return;}
        if (listener != null) {
            listener.onItemClicked(item);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setItems supplies a non-null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNullMarker
    @Override
    public SelectCountTypeViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new SelectCountTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker SelectCountTypeViewHolder holder, int position) {
       UsageItem item = items.get(position);
       // A resource id of 0 clears the image, so a recycled holder does not keep
       // another item's cover.
       if (item.getResId()!=0) {
            holder.getCoverImage().setImageResource(item.getResId());
        }else {
            holder.getCoverImage().setImageDrawable(null);
        }
       // An empty or null name writes an empty string so that recycled rows lose the old name.
       if (!StringUtils.isEmpty(item.getName())) {
            holder.getCountTypeName().setText(item.getName());
        }else {
           holder.getCountTypeName().setText("");
       }
        // Each branch sets text, text color and background together, so a recycled row that
        // switches state never mixes styles from both.
        if (item.isInUse()) {
            holder.getUseStatus().setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.getUseStatus().setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.getUseStatus().setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        }else {
            holder.getUseStatus().setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.getUseStatus().setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.getUseStatus().setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }

        // The lambda captures the bound item, so the click acts on that object even if its index
        // changes before the next bind.
        QfqFunctionUtil.setClickEvent(holder.getUseStatus(), () -> {
            onItemClicked(item);
        });


    }

    /**
     * The list object is kept as given. A change in an item's in-use flag appears only after a
     * notify call rebinds its row.
     */
    public void setItems(List<UsageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class SelectCountTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverImage;
        private TextView countTypeName;
        private TextView useStatus;

        public SelectCountTypeViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            countTypeName = itemView.findViewById(R.id.tv_count_type_name);
            useStatus = itemView.findViewById(R.id.tv_use_status);
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public TextView getCountTypeName() {
            return countTypeName;
        }

        public TextView getUseStatus() {
            return useStatus;
        }
    }
}
