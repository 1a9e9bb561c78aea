package app.reward.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

/** One entry of a menu list (user centre, settings): its icon, title and subtitle, and texts by id. */
public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindInfo(int icon, String title, String subtitle) {
        ImageView iconView = itemView.findViewById(R.id.imageIv);
        if (iconView != null && icon != 0) {
            iconView.setImageResource(icon);
        }
        setTextById(R.id.titleTv, title);
        setTextById(R.id.descTv, subtitle);
    }

    public void bindInfo(String title, int icon, String subtitle) {
        bindInfo(icon, title, subtitle);
    }

    public void setTextById(int id, CharSequence text) {
        TextView view = itemView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
