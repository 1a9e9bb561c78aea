/*
 * Lists UsageItem entries for selection, each row showing an image, a name and a status label
 * whose text, text color and background depend on whether the item is in use. setItems replaces
 * the list and rebinds every row. Only the status label is clickable: a tap goes to
 * handleItemClick, which ignores items already in use and otherwise hands the item to the
 * FileUtils2 listener given in the constructor. The Context is held weakly and read on each bind
 * to load the status label's string, color and drawable.
 */
package com.obnevia.pub.ui.pub.adapter.count;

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

import callback.FileUtils2;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeSelectAdapter extends RecyclerView.Adapter<CountTypeSelectAdapter.CountTypeSelectViewHolder> {


    private List<UsageItem> items;

    private WeakReference<Context> contextRef;
    /**
     * The listener is stored here once; a null listener means taps on selectable items are
     * dropped.
     */
    public CountTypeSelectAdapter(Context context, FileUtils2 listener) {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }


    @NonNull
    @NonNullMarker
    @Override
    public CountTypeSelectViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new CountTypeSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CountTypeSelectViewHolder holder, int position) {
        UsageItem item = items.get(position);
        // A resId of 0 clears the image, so a recycled row never keeps the image it showed before.
        if (item.getResId() != 0) {
            CountTypeSelectViewHolder.getCoverImage(holder).setImageResource(item.getResId());
        } else {
            CountTypeSelectViewHolder.getCoverImage(holder).setImageDrawable(null);
        }

        // A null or empty name writes an empty string, so a recycled row never shows the name of
        // its previous item.
        if (!StringUtils.isEmpty(item.getName())) {
            CountTypeSelectViewHolder.getNameText(holder).setText(item.getName());
        } else {
            CountTypeSelectViewHolder.getNameText(holder).setText("");
        }


        // Each branch sets text, color and background together, so switching an item between
        // states fully overwrites the label's earlier look.
        if (item.isInUse()) {
            CountTypeSelectViewHolder.getStatusText(holder).setText(contextRef.get().getString(R.string.pub_identify_in_use));
            CountTypeSelectViewHolder.getStatusText(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            CountTypeSelectViewHolder.getStatusText(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            CountTypeSelectViewHolder.getStatusText(holder).setText(contextRef.get().getString(R.string.pub_identify_use));
            CountTypeSelectViewHolder.getStatusText(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            CountTypeSelectViewHolder.getStatusText(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }

        // The lambda captures the bound item itself, so the click reports that object rather than
        // re-reading the list by position.
        QfqFunctionUtil.setClickEvent(CountTypeSelectViewHolder.getStatusText(holder),()->{
            handleItemClick(item);
        });

    }

    /**
     * Gives in-use items no effect on tap, while their status label still shows the in-use style.
     */
    private void handleItemClick(UsageItem model) {
        // A type already in use cannot be selected again
        if (model.isInUse()) {
            return;
        }

        // The listener receives the UsageItem object, not its position.
        if (listener != null) {
            listener.onItemClicked(model);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stored by reference and followed by a full refresh; no diffing or partial update is done.
     */
    public void setItems(List<UsageItem> allItems) {
        this.items = allItems;
        notifyDataSetChanged();
    }

    /**
     * Set only through the constructor; there is no setter.
     */
    private FileUtils2 listener;

    /**
     * Caches the image, name and status views once per inflated row for the static accessors.
     */
    public class CountTypeSelectViewHolder extends RecyclerView.ViewHolder{

        private ImageView coverImage;
        private TextView nameText;

        private TextView statusText;

        public CountTypeSelectViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_cover);
            nameText = (TextView) itemView.findViewById(R.id.tv_count_type_name);

            statusText = (TextView) itemView.findViewById(R.id.tv_use_status);

        }

        public static ImageView getCoverImage(CountTypeSelectViewHolder holder) {
            return holder.coverImage;
        }

        public static TextView getNameText(CountTypeSelectViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getStatusText(CountTypeSelectViewHolder holder) {
            return holder.statusText;
        }
    }


}
