/*
 * Shows a list of AgeItem rows, each with an optional drawable looked up by name, an age label and
 * optional text, and reports the tapped row's item to a single registered listener. The list is
 * supplied through setItems, which redraws every row. onBindViewHolder fills the views cached by
 * SelectAgeViewHolder and attaches a click action that forwards the bound item through
 * notifyAgeSelected.
 */
package com.landerex.app.identify.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.bean.AgeItem;
import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeSelectAdapter extends RecyclerView.Adapter<AgeSelectAdapter.SelectAgeViewHolder> {

    private List<AgeItem> dataList;
    private OnAgeSelectedListener listener;

    /**
     * Keeps the given list reference and redraws every row. Passing null empties the list, because
     * getItemCount then reports zero.
     */
    public void setItems(List<AgeItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnAgeSelectedListener(OnAgeSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * Does nothing while no listener is set, so taps made before setOnAgeSelectedListener are
     * dropped.
     */
    private void notifyAgeSelected(AgeItem item) {
        if (listener != null) {
            listener.onAgeSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @NotNullMarker
    @Override
    public AgeSelectAdapter.SelectAgeViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        return new AgeSelectAdapter.SelectAgeViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker AgeSelectAdapter.SelectAgeViewHolder holder, int position) {
        // A null entry skips all binding, so the holder keeps whatever it displayed at its
        // previous bind.
        AgeItem item = dataList.get(position);
        if (item != null) {
            // The logo string is treated as a drawable resource name and resolved to an id at each
            // bind. An empty name leaves the image view as it was.
            if (!StringUtils.isEmpty(item.getLogo())) {
                int resId = ResourceUtils.getDrawableIdByName(item.getLogo());
                holder.getLogoView().setImageResource(resId);
            }

            // The age is joined to a fixed suffix, so an age of 3 is shown as "3岁".
            holder.getAgeView().setText(item.getAge() + "岁");

            if (!StringUtils.isEmpty(item.getContent())) {
                holder.getContentView().setText(item.getContent());
            }

            // The action captures this row's item, so the listener receives the object bound here
            // rather than one looked up by position when the tap happens.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                notifyAgeSelected(item);
            });
        }
    }

    public interface OnAgeSelectedListener {
        void onAgeSelected(AgeItem ageItem);
    }

    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoView;
        private AppCompatTextView ageView;
        private AppCompatTextView contentView;

        public SelectAgeViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public AppCompatTextView getAgeView() {
            return ageView;
        }

        public AppCompatTextView getContentView() {
            return contentView;
        }

        public AppCompatImageView getLogoView() {
            return logoView;
        }
    }
}
