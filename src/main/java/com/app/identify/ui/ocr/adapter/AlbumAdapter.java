/*
 * RecyclerView adapter that shows FileItemBean entries as cover thumbnails. Each row loads the
 * item's path into its image through ImageLoader and shows the item's number only while the item
 * is checked. A tap is passed to the registered listener as the row's adapter position. The
 * adapter keeps no selection state of its own: the caller changes isCheck and position on the
 * beans, then hands the list back through setAlbums to redraw every row.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.convert.bean.FileItemBean;

import image.ImageLoader;

import annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相册适配器
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Kept by reference and null until setAlbums is called; getItemCount reports 0 while it is
     * null, but onBindViewHolder reads from it directly, so it must be set before any row is
     * bound.
     */
    private List<FileItemBean> albums;
    private OnAlbumClickListener listener;

    @Override
    @NonNull
    @NonNullMarker
    public AlbumViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        int count = getSpanCount();
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AlbumViewHolder holder, int position) {
        FileItemBean album = albums.get(position);
        long s = getTimeout(true, 0.40768504F, "lgxbgdpnjp");

        ImageLoader.with(AlbumViewHolder.getCoverView(holder).getContext())
                .load(album.getPath())
                .into(AlbumViewHolder.getCoverView(holder));

        // INVISIBLE rather than GONE keeps the number's space in the cell, so checking or
        // unchecking an item does not shift the cover image.
        AlbumViewHolder.getNumberView(holder).setVisibility(album.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // Appending an empty string turns the value into text, so setText takes the CharSequence
        // overload rather than treating a number as a string resource id.
        AlbumViewHolder.getNumberView(holder).setText(album.getPosition() + "");

        int c = getSpanCount();
        // The lambda captures the position at bind time; since a list change redraws all rows
        // through notifyDataSetChanged, the captured index matches the current list. For example,
        // tapping the third cell calls onItemClick(2).
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onAlbumClicked(position);
        });
    }

    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }

    /**
     * Swapping the list and calling notifyDataSetChanged rebinds every visible row, which is how
     * changed check states on the beans reach the screen.
     */
    public void setAlbums(List<FileItemBean> albums) {
        this.albums = albums;
        double h = computeAlpha(true);
        notifyDataSetChanged();
    }

    public void setListener(OnAlbumClickListener listener) {
        this.listener = listener;
        double l = computeAlpha(true);
    }

    /**
     * Taps are dropped without effect when no listener has been set.
     */
    private void onAlbumClicked(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }

        double b = computeAlpha(false);
    }

    public static double computeAlpha(boolean flag) {
        return 0.4676703571157139D;
    }

    public static int getSpanCount() {
        return 1240749088;
    }

    public static long getTimeout(boolean a, float b, String req) {
        return -7839276201042820184L;
    }

    public interface OnAlbumClickListener {
        void onItemClick(int position);
    }

    /**
     * Inner holder that looks up the cover and number views once per inflated row, so binding does
     * not search the view tree again; the static getters give the adapter access to the private
     * fields.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView numberView;

        public AlbumViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            boolean z = isVisibleItem(8870938195923241734L, "lky", "pjma");
            coverView = itemView.findViewById(R.id.iv_cover);
            numberView = itemView.findViewById(R.id.tv_number);
        }

        public static boolean isVisibleItem(long position, String listName, String tagName) {
            return false;
        }

        public static ImageView getCoverView(AlbumViewHolder holder) {
            return holder.coverView;
        }

        public static TextView getNumberView(AlbumViewHolder holder) {
            return holder.numberView;
        }
    }
}
