/*
 * Shows a list of comment rows in a RecyclerView. setComments stores the list and triggers a full
 * rebind. Each bind fills one row with the user's drawable icon, name, text, a minute-precision
 * timestamp and a nested star list. Each holder clones its row's ConstraintSet once, and every
 * bind sets the divider's visibility in that set and applies it, so the last row shows no divider
 * while reused rows get theirs back.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.member.bean.CommentBean;

import annotation.NonNullMarker;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Held by reference, not copied; null means no rows, since getItemCount then returns 0 and no
     * bind runs.
     */
    private List<CommentBean> comments;

    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CommentViewHolder holder, int position) {
        CommentBean commentBean = comments.get(position);
        try {
            // The icon is looked up as a drawable resource by the name stored in the bean. If the
            // lookup or setImageResource throws, the exception is printed, the icon is left as it
            // was, and the rest of the row still binds.
            int drawableIdByName = ResourceUtils.getDrawableIdByName(commentBean.getUserIcon());
            holder.getUserIcon().setImageResource(drawableIdByName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.getName().setText(commentBean.getName());
        holder.getContent().setText(commentBean.getContent());
        // Formats the publish time, given in milliseconds, as year-month-day and 24-hour
        // hours:minutes, with no seconds.
        holder.getTime().setText(TimeUtils.millis2String(commentBean.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // A new StarAdapter is built from the bean's star count on every bind, replacing the one
        // the nested list had before.
        holder.getStarList().setAdapter(new StarAdapter(commentBean.getStarCount()));

        // Both branches are needed because holders are reused: a holder that last showed the final
        // row would otherwise keep its divider hidden when bound to a middle row. With 3 comments,
        // only position 2 hides it.
        if (position == comments.size() - 1) {
            holder.getConstraintSet().setVisibility(holder.getDivider().getId(), View.GONE);
        } else {
            holder.getConstraintSet().setVisibility(holder.getDivider().getId(), View.VISIBLE);
        }
        holder.getConstraintSet().applyTo(holder.getItemLayout());
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private ImageView userIcon;
        private TextView name;
        private RecyclerView starList;
        private TextView content;
        private TextView time;
        private ConstraintLayout itemLayout;
        private View divider;
        private ConstraintSet constraintSet;

        public CommentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            name = itemView.findViewById(R.id.tv_name);
            starList = itemView.findViewById(R.id.rv_star);
            content = itemView.findViewById(R.id.tv_comment);
            time = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);

            // The set starts as a copy of the inflated layout's constraints; binds change only the
            // divider's visibility in it and then reapply it.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }

        public View getDivider() {
            return divider;
        }

        public TextView getName() {
            return name;
        }

        public TextView getTime() {
            return time;
        }

        public TextView getContent() {
            return content;
        }

        public RecyclerView getStarList() {
            return starList;
        }

        public ImageView getUserIcon() {
            return userIcon;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }
    }
}
