/*
 * Holds a single content image view, looked up by id when the holder is created and exposed as a
 * public field for an adapter to fill.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

public class ImageContentViewHolder extends RecyclerView.ViewHolder {
    public ImageContentViewHolder(@NonNull @NotNullMarker View itemView) {
        super(itemView);
        //Item组件绑定
        contentImage = itemView.findViewById(R.id.iv_content);
    }

    /**
     * 内容图片
     */
    public ImageView contentImage;
}
