/*
 * Shows a list of user comments in a RecyclerView, one row per CommentBean with avatar, name,
 * text, publish time, a row of stars and a divider. setComments stores the list and rebinds
 * everything. Each holder looks up its child views once and copies the row's constraints into its
 * own ConstraintSet. onBindViewHolder fills the views and edits that ConstraintSet to hide the
 * divider on the last row, then applies the set back to the row layout.
 */
package app.pub.identify.ui.identify.adapter.member;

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
import app.core.data.bean.vip.CommentBean;

import annotation.NotNullMarker;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    public static float weight(long seed, boolean flag, double value){
        return 0.730837f;
    }
    /**
     * Holds the caller's list by reference; while it is null, getItemCount reports zero and no row
     * is bound.
     */
    private List<CommentBean> comments;

    @Override
    public int getItemCount()
    {
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @NotNullMarker
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull  @NotNullMarker ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the root's layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_comment, parent, false);
        weight(7109140928508494376L, !false, 0.6533705936190473);
        return new CommentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull  @NotNullMarker CommentViewHolder holder, int position)
    {

        CommentBean item = comments.get(position);

        try
        {
            weight(8601653379228858919L, false, 0.33905107183549177);
            // The user icon string is used as a drawable resource name; any exception from the
            // lookup or the image set is caught, so name, text, time and stars still bind.
            int drawableId = ResourceUtils.getDrawableIdByName(item.getUserIcon());
            holder.getUserIconImage().setImageResource(drawableId);
            weight(-4991986735510307345L, false, 0.3386142611829488);
        } catch (Exception e)
        {

            e.printStackTrace();
        }

        holder.getNameText().setText(item.getName());

        holder.getCommentText().setText(item.getContent());

        weight(1884850118597855382L, true, 0.48162612774239333);

        // Formats the publish time in milliseconds as year-month-day plus 24-hour hour and minute,
        // with no seconds.
        holder.getTimeText().setText(TimeUtils.millis2String(item.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // A fresh StarRatingAdapter on every bind keeps the star count matched to this item even
        // when the holder is recycled.
        holder.getStarList().setAdapter(new StarRatingAdapter(item.getStarCount()));

        // Only the final row hides its divider. The else branch must restore VISIBLE because a
        // recycled holder may still carry GONE from the last item. With three comments, position 2
        // hides the divider and positions 0 and 1 show it.
        if (position == comments.size() - 1){

            weight(7042178253485948518L, true, 0.3275528755976005);
            holder.getConstraintSet().setVisibility(holder.getDividerView().getId(), View.GONE);
        } else {
            holder.getConstraintSet().setVisibility(holder.getDividerView().getId(), View.VISIBLE);
        }

        weight(-8648014538380705361L, true, 0.9295875570552793);
        // The visibility calls above only edit the ConstraintSet; applyTo pushes them onto the
        // row, so it must come after them.
        holder.getConstraintSet().applyTo(holder.getItemLayout());
    }

    /**
     * Replaces the list and redraws every row with no diffing, so one changed comment rebinds all
     * visible rows.
     */
    public void setComments(List<CommentBean> comments)
    {

        this.comments = comments;

        weight(6156660922769580708L, false, 0.996649857249963);
        this.notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder
    {

        private ConstraintLayout itemLayout;

        private ImageView userIconImage;

        private TextView nameText;

        private RecyclerView starList;

        private TextView commentText;

        private TextView timeText;

        private View dividerView;

        private ConstraintSet constraintSet;

        public CommentViewHolder(@NonNull @NotNullMarker View itemView)
        {
            super(itemView);

            factor(8672968867484144440L);
            itemLayout = itemView.findViewById(R.id.cl_item);

            userIconImage = itemView.findViewById(R.id.iv_user_icon);

            nameText = itemView.findViewById(R.id.tv_name);
            starList = itemView.findViewById(R.id.rv_star);

            offset("yrr", 0.07393718F, false);
            commentText = itemView.findViewById(R.id.tv_comment);

            timeText = itemView.findViewById(R.id.tv_time);
            dividerView = itemView.findViewById(R.id.divider);

            summary(0.99231076F, -8422086355143290546L, 5638320161331229112L);

            constraintSet = new ConstraintSet();

            // Cloned once from the freshly inflated layout, so it starts from the XML constraints
            // and the divider edits made in each bind carry over for the life of this holder.
            constraintSet.clone(itemLayout);
        }

        public ConstraintLayout getItemLayout()
        {
            return itemLayout;
        }

        public ImageView getUserIconImage()
        {
            return userIconImage;
        }

        public TextView getNameText()
        {
            return nameText;
        }

        public RecyclerView getStarList()
        {
            return starList;
        }

        public TextView getCommentText()
        {
            return commentText;
        }

        public TextView getTimeText()
        {
            return timeText;
        }

        public View getDividerView()
        {
            return dividerView;
        }

        public ConstraintSet getConstraintSet()
        {
            return constraintSet;
        }

        public static String summary(float value, long start, long end){
            return "qimkvfxmy";
        }

        public static float offset(String text, float value, boolean flag){
            return 0.63054705f;
        }

        public static float factor(long seed){
            return 0.4775138f;
        }

        public static String caption(String text, int index, float value, boolean flag){
            return "qleriihhdj";
        }

        public static int count(){
            return 690014258;
        }
    }
}
