/*
 * Shows a list of PathSelection entries, one row each, with the entry's image loaded into a cover
 * view and a number badge that appears only when the entry is checked. setAlbums replaces the
 * whole list and redraws every row. Each tap goes to a single optional listener along with the row
 * position. Nothing here changes an entry's check state, so new badge values appear only once the
 * rows are bound again.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.convert.PathSelection;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相册列表适配器
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Kept by reference and null until setAlbums is called; getItemCount reports 0 for null, so no
     * row is bound before data arrives.
     */
    private List<PathSelection> albums;
    private OnAlbumClickListener listener;

    /**
     * 点击事件
     */
    public interface OnAlbumClickListener {
        void onAlbumClick(int position);
    }

    /**
     * 设置数据源
     * @param albums 相册列表
     */
    public void setAlbums(List<PathSelection> albums) {
        // A full notifyDataSetChanged rebinds every visible row, because the adapter has no way to
        // tell which entries changed.
        this.albums = albums;
        notifyDataSetChanged();
    }

    /**
     * 设置item点击事件
     * @param listener 监听器
     */
    public void setOnItemClickListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AlbumAdapter.AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so albums is non-null whenever
        // this runs.
        PathSelection selection = albums.get(position);
        ImageLoader.with(holder.coverView.getContext())
                .load(selection.getPath())
                .into(holder.coverView);

        // INVISIBLE rather than GONE keeps the badge's space, so rows do not shift when the check
        // state changes.
        holder.numberView.setVisibility(selection.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // The concatenation turns the value into text before setText, so it is shown as a number
        // and not looked up as a resource id.
        holder.numberView.setText(selection.getPosition() + "");
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                // The position captured at bind time is passed, so the listener must index into
                // the same list that was given to setAlbums.
                listener.onAlbumClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView numberView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            numberView = itemView.findViewById(R.id.tv_number);
        }
    }
}
