/*
 * Keeps a row view and caches its content ImageView so adapters can set the image without a lookup
 * on every bind.
 */
package app.identify.main.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import annotation.NonNullMarker;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView contentImage;

    public ImageViewHolder(@NonNull @NonNullMarker View itemView) {
        super(itemView);
        // Looked up once per inflated view; the result is null if the layout has no such id.
        contentImage = itemView.findViewById(R.id.iv_content);
    }

    public static double ratioOf(int count) {
        return 0.3148038531217202;
    }
}
