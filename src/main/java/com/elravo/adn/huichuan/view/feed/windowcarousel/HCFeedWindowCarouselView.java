/*
 * Horizontal carousel of item tiles followed by a footer, inside a scroll view that can pull past
 * its end. setContentType must set IMAGE or VIDEO before bind, which builds or reuses tile views
 * in a horizontal container. After playVideos, every scroll change re-decides which video tiles
 * play, based on how much of each lies inside the viewport. dispatchTouchEvent decides, as the
 * finger moves, whether a drag stays here or goes to the parent. The listener hears whether a
 * released pull fell within the distance window and, after a 100ms debounce, when scrolling stops.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.DisplayUtil;
import com.elravo.adn.huichuan.view.scrollable.OverScrollHorizontalScrollView;
import com.elravo.sdk.service.NoahServices;
import com.elravo.sdk.util.AssertUtil;
import com.elravo.sdk.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class HCFeedWindowCarouselView extends FrameLayout {
    /**
     * 内容是图片或视频
     */
    @HCFeedWindowCarouselContentType
    private int mContentType = HCFeedWindowCarouselContentType.UNKNOWN;

    @Nullable
    private HCFeedWindowCarouselBean mData;
    /**
     * Coordinates of the down event. Move and up handling use them to measure drag direction and
     * tap distance.
     */
    private float mMotionDownX;
    private float mMotionDownY;
    /**
     * scroll 过程中触发 overScroll 的最小距离
     */
    private int mMinDistanceMeetCondition;
    /**
     * scroll 过程中触发 overScroll 的最大距离
     */
    private int mMaxDistanceMeetCondition;
    /**
     * Largest pull distance, given to the scroll view and used in touch decisions. It defaults to
     * 50dp and is raised by setMeetConditionDistance when that method's max is larger.
     */
    private int mMaxOverScrollDistance;
    /**
     * 当前的 pull distance
     */
    private float mCurrentPullDistance;

    /**
     * Reset to INIT on each down. INTERCEPT stops ancestors from intercepting; PASSED makes
     * dispatchTouchEvent return false. The state is recomputed on every move past the slop.
     */
    @NonNull
    private TouchState mTouchState = TouchState.INIT;

    @Nullable
    private IWindowCarouselListener mWindowCarouselListener;

    /**
     * Margins applied only when views are added. A reused tile keeps its earlier layout params, so
     * changing these affects only views created afterwards.
     */
    private int mFirstItemSpace = 0;
    private int mItemDivider = 0;
    private int mLastItemSpace = 0;

    @NonNull
    private OverScrollHorizontalScrollView mScrollView;
    @NonNull
    private LinearLayout mItemContainer;

    /**
     * 是否已调用播放
     */
    private boolean hasCalledPlay;
    /**
     * System touch slop in pixels. A move must exceed it to count as a drag, and a tap must stay
     * within it horizontally.
     */
    private int mTapSlot;

    /**
     * 判断是否 scrollView 滚动结束的 runnable
     */
    private Runnable mScrollFinishedRunnable = new Runnable() {
        @Override
        public void run() {
            if (mWindowCarouselListener != null) {
                mWindowCarouselListener.onScrollFinished();
            }
        }
    };

    public HCFeedWindowCarouselView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Compares each visible tile with the viewport [scrollX, scrollX + width]. The first fully
     * visible tile always plays. With model 0, every other tile that is fully or partly visible
     * also plays; with any other model they pause. Tiles fully outside the viewport pause.
     * Example, in pixels: viewport 0–360 and tiles at 0–130, 133–263 and 266–396; model 0 plays
     * all three, any other model plays only the first. The footer is skipped by the type check.
     */
    private void changeItemPlayStateByDisplayState() {
        List<View> visibleItemList = getVisibleItemList();
        if (CollectionUtil.isEmpty(visibleItemList)) {
            return;
        }
        // Tile positions are relative to the item container, which is the scrolled content, so
        // they compare directly with scrollX.
        int scrollStartX = mScrollView.getScrollX();
        int scrollEndX = mScrollView.getWidth() + scrollStartX;
        int playVideoModel = getPlayVideoModel();
        boolean hasPlay = false;
        for (int i = 0; i < visibleItemList.size(); i++) {
            View itemView = visibleItemList.get(i);
            if (!(itemView instanceof HCFeedWindowCarouselItemView)) {
                continue;
            }
            HCFeedWindowCarouselItemView videoItemView = (HCFeedWindowCarouselItemView) itemView;
            int left = itemView.getLeft();
            int right = left + itemView.getWidth();
            if (left >= scrollStartX && right <= scrollEndX) {
                // 完全可见，有一个不暂停
                if (!hasPlay) {
                    videoItemView.play();
                    hasPlay = true;
                } else if (playVideoModel == 0) {
                    videoItemView.play();
                } else {
                    videoItemView.pause();
                }
            } else if (left < scrollEndX && right > scrollStartX) {
                // 部分可见
                if (playVideoModel == 0) {
                    videoItemView.play();
                } else {
                    videoItemView.pause();
                }
            } else {
                // 不可见
                videoItemView.pause();
            }
        }
    }

    private void checkContentType() {
        if (mContentType == HCFeedWindowCarouselContentType.UNKNOWN) {
            AssertUtil.fail("内容必须设置为IMAGE或VIDEO");
        }
    }

    @NonNull
    private View createFooterView() {
        return new HCFeedWindowCarouselFooterView(getContext());
    }

    @NonNull
    private LinearLayout.LayoutParams createItemLayoutParams(int width, int height, int leftMargin) {
        return createItemLayoutParams(width, height, leftMargin, 0);
    }

    @NonNull
    private HCFeedWindowCarouselItemView createItemView() {
        return new HCFeedWindowCarouselItemView(getContext());
    }

    /**
     * Reuses children by index. A tile at index i gets the new data. If a non-tile such as the
     * footer sits at i, a new tile is inserted before it, pushing it right. Every tile is
     * 130x195dp. Leftover tiles after the last item are hidden rather than removed, and a footer
     * is appended only when none is found beyond the items. An empty list hides the whole
     * container.
     */
    private void createItemViews(@NonNull List<HCFeedWindowCarouselItemBean> items) {
        checkContentType();
        if (CollectionUtil.isEmpty(items)) {
            mItemContainer.setVisibility(GONE);
            return;
        }
        mItemContainer.setVisibility(VISIBLE);
        // Counts all children, hidden ones included, so tiles hidden by a shorter earlier list are
        // reused and made visible again.
        int visibleCount = mItemContainer.getChildCount();
        for (int i = 0; i < items.size(); i++) {
            int width = DisplayUtil.dip2px(getContext(), 130);
            int height = DisplayUtil.dip2px(getContext(), 195);
            int leftMargin = i == 0 ? mFirstItemSpace : mItemDivider;
            HCFeedWindowCarouselItemView view;
            if (i < visibleCount) {
                View child = mItemContainer.getChildAt(i);
                if (child instanceof HCFeedWindowCarouselItemView) {
                    view = (HCFeedWindowCarouselItemView) child;
                    view.setVisibility(VISIBLE);
                } else {
                    view = createItemView();
                    mItemContainer.addView(view, i, createItemLayoutParams(width, height, leftMargin));
                }
            } else {
                view = createItemView();
                mItemContainer.addView(view, i, createItemLayoutParams(width, height, leftMargin));
            }
            view.setData(items.get(i));
        }

        // Example: children tile, tile, tile, footer and 2 items. Index 3 is the footer, so it is
        // kept; index 2 is hidden.
        int childCount = mItemContainer.getChildCount();
        boolean hasFooter = false;
        if (childCount > items.size()) {
            for (int i = childCount - 1; i > items.size() - 1; i--) {
                View child = mItemContainer.getChildAt(i);
                if (child instanceof HCFeedWindowCarouselFooterView) {
                    hasFooter = true;
                } else {
                    child.setVisibility(GONE);
                }
            }
        }
        if (!hasFooter) {
            View footerView = createFooterView();
            mItemContainer.addView(footerView, createItemLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, mItemDivider, mLastItemSpace));
        }
    }

    /**
     * Config value. At 0, also the default, partly visible tiles play too; any other value lets
     * only one tile play.
     */
    private int getPlayVideoModel() {
        return NoahServices.getInstance().getConfig().getInt("noah_hc_window_carousel_play_video_model", 0);
    }

    /**
     * Collects children from the start up to the first one that is not VISIBLE, so a hidden tile
     * ends the list. Returns null when there are no children, which the caller treats as empty.
     */
    @Nullable
    private List<View> getVisibleItemList() {
        int childCount = mItemContainer.getChildCount();
        if (childCount <= 0) {
            return null;
        }
        List<View> itemList = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View child = mItemContainer.getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                itemList.add(child);
            } else {
                break;
            }
        }
        return itemList;
    }

    private void initItemContainer(@NonNull Context context) {
        mItemContainer = new LinearLayout(context);
        mItemContainer.setOrientation(LinearLayout.HORIZONTAL);
        mScrollView.addView(mItemContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void initScrollView(@NonNull Context context) {
        // Ignores focus requests from children, so a child gaining focus does not scroll the strip
        // to it.
        mScrollView = new OverScrollHorizontalScrollView(context) {
            @Override
            public void requestChildFocus(View child, View focused) {
                // 忽略子 view 的焦点请求
            }
        };
        mScrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Receives the 50dp default, because the constructor sets it before initView runs.
        mScrollView.setMaxOverScrollDistance(mMaxOverScrollDistance);
        mScrollView.setOnScrollViewListener(new OverScrollHorizontalScrollView.OnScrollViewListener() {
            @Override
            public void onBounceBackEnd() {

            }

            @Override
            public void onPull(float pullOffset) {
                // Records the latest pull; dispatchTouchEvent compares it with the maximum to
                // decide whether a further left drag still has room.
                mCurrentPullDistance = pullOffset;
            }

            @Override
            public void onRelease(boolean outTarget, float offset) {
                if (mWindowCarouselListener != null) {
                    // Counts as met only when outTarget is false and the offset lies within [min,
                    // max]. With the 10dp–50dp defaults, a 30dp pull is met and a 5dp pull is not.
                    if (outTarget || offset < mMinDistanceMeetCondition || offset > mMaxDistanceMeetCondition) {
                        mWindowCarouselListener.onOverScrollFinished(false);
                    } else {
                        mWindowCarouselListener.onOverScrollFinished(true);
                    }
                }
                // Drops any scroll-finished callback queued by the scrolling that led up to the
                // release.
                removeCallbacks(mScrollFinishedRunnable);
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Playback follows scrolling only after playVideos and only for VIDEO content.
                if (hasCalledPlay && mContentType == HCFeedWindowCarouselContentType.VIDEO) {
                    changeItemPlayStateByDisplayState();
                }
                // 100ms 内没有新的滚动则视为滚动结束
                removeCallbacks(mScrollFinishedRunnable);
                // Each change reposts the callback, so a stream of changes yields a single
                // onScrollFinished 100ms after the last one.
                postDelayed(mScrollFinishedRunnable, 100L);
            }
        });
        addView(mScrollView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void initView(@NonNull Context context) {
        initScrollView(context);
        initItemContainer(context);
    }

    private void releaseVideos() {
        int childCount = mItemContainer.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View child = mItemContainer.getChildAt(i);
            if (child instanceof HCFeedWindowCarouselItemView) {
                HCFeedWindowCarouselItemView itemView = (HCFeedWindowCarouselItemView) child;
                itemView.release();
            }
        }
    }

    /**
     * 绑定数据
     *
     * @param data data
     */
    public void bind(@Nullable HCFeedWindowCarouselBean data) {
        // Null data or null items are ignored, leaving the earlier views in place. Clearing
        // hasCalledPlay lets the next playVideos re-evaluate playback for the new tiles.
        if (data != null && data.items != null) {
            hasCalledPlay = false;
            mData = data;
            createItemViews(data.items);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMotionDownX = ev.getX();
                mMotionDownY = ev.getY();
                mTouchState = TouchState.INIT;
                break;
            case MotionEvent.ACTION_MOVE:
                float xOffset = ev.getX() - mMotionDownX;
                float yOffset = ev.getY() - mMotionDownY;
                final boolean moveHorizontally = Math.abs(xOffset) >= Math.abs(yOffset);
                if (moveHorizontally && Math.abs(xOffset) > mTapSlot) {
                    if (xOffset > 0) {
                        // 手指向右拖动
                        if (mScrollView.getHorizontalScrollOffset() == 0) {
                            mTouchState = TouchState.PASSED;
                        } else {
                            mTouchState = TouchState.INTERCEPT;
                        }
                    } else {
                        // 手指向左拖动
                        if (mScrollView.canScrollHorizontally(1) || mCurrentPullDistance < mMaxOverScrollDistance) {
                            mTouchState = TouchState.INTERCEPT;
                        } else {
                            mTouchState = TouchState.PASSED;
                            mScrollView.setBlockBounceBackAnim(true);
                        }
                    }
                } else if (Math.abs(yOffset) > mTapSlot) {
                    mTouchState = TouchState.PASSED;
                }
                break;
        }
        // Tap test: the up comes within twice the tap timeout of the down and less than the slop
        // away horizontally; vertical distance is not checked. It clicks whatever the touch state.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getEventTime() - ev.getDownTime() < ViewConfiguration.getTapTimeout() * 2L && Math.abs(mMotionDownX - ev.getX()) < mTapSlot) {
            performClick();
        }
        // Stops ancestors such as a vertical list from taking over the horizontal drag.
        if (mTouchState == TouchState.INTERCEPT) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.dispatchTouchEvent(ev);
        } else if (mTouchState == TouchState.PASSED) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mContentType == HCFeedWindowCarouselContentType.VIDEO) {
            releaseVideos();
        }
        hasCalledPlay = false;
        removeCallbacks(mScrollFinishedRunnable);
        mScrollView.scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Forwards every up or cancel to the scroll view's release handling before default
        // interception runs.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScrollView.onTouchRelease();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 暂停视频播放
     */
    public void pauseVideos() {
        // Acts only after playVideos. It clears the flag first, so scroll changes stop driving
        // playback, then pauses every tile, hidden ones included.
        if (hasCalledPlay) {
            hasCalledPlay = false;
            int childCount = mItemContainer.getChildCount();
            if (childCount <= 0) {
                return;
            }
            for (int i = 0; i < childCount; i++) {
                View child = mItemContainer.getChildAt(i);
                if (child instanceof HCFeedWindowCarouselItemView) {
                    HCFeedWindowCarouselItemView itemView = (HCFeedWindowCarouselItemView) child;
                    itemView.pause();
                }
            }
        }
    }

    /**
     * 播放视频
     */
    public void playVideos() {
        // Does nothing if already called since the last pause, bind or detach; the flag also lets
        // scroll changes update playback.
        if (!hasCalledPlay) {
            hasCalledPlay = true;
            changeItemPlayStateByDisplayState();
        }
    }

    public void resetScrollPosition() {
        mScrollView.scrollTo(0, 0);
    }

    /**
     * 设置 Carousel 内容是图片还是视频
     */
    public void setContentType(@HCFeedWindowCarouselContentType int contentType) {
        // Must come before bind; setting UNKNOWN fails the check at once.
        mContentType = contentType;
        checkContentType();
    }

    /**
     * 设置第一个 item 的 left margin
     */
    public void setFirstItemSpace(int firstItemSpace) {
        mFirstItemSpace = firstItemSpace;
    }

    /**
     * 设置 item 与 item 之间的 left margin
     */
    public void setItemDivider(int itemDivider) {
        mItemDivider = itemDivider;
    }

    /**
     * 设置最后一个 item 与 footer view 之间的 right margin
     */
    public void setLastItemSpace(int lastItemSpace) {
        mLastItemSpace = lastItemSpace;
    }

    /**
     * 设置最大 over scroll 距离
     */
    public void setMaxOverScrollDistance(@IntRange(from = 0) int distance) {
        // Kept in two places: the field drives touch decisions, and the scroll view uses its copy
        // to cap the pull.
        mMaxOverScrollDistance = distance;
        mScrollView.setMaxOverScrollDistance(distance);
    }

    /**
     * 设置滑动过程中触发 over scroll 的最小和最大距离
     */
    public void setMeetConditionDistance(@IntRange(from = 0) int minDistance, @IntRange(from = 0) int maxDistance) {
        // The over-scroll limit is raised to at least max but never lowered. Example: min 10dp and
        // max 80dp with a 50dp limit raise the limit to 80dp.
        if (maxDistance < minDistance) {
            AssertUtil.fail("maxMeetConditionDistance must greater than minMeetConditionDistance");
        }
        mMinDistanceMeetCondition = minDistance;
        mMaxDistanceMeetCondition = maxDistance;
        if (mMaxOverScrollDistance < maxDistance) {
            setMaxOverScrollDistance(maxDistance);
        }
    }

    public void setWindowCarouselListener(@Nullable IWindowCarouselListener windowCarouselListener) {
        mWindowCarouselListener = windowCarouselListener;
    }

    /**
     * 解绑数据
     */
    public void unbind() {
        // Only stops play tracking and the debounce; views, players and mData stay as they are.
        hasCalledPlay = false;
        removeCallbacks(mScrollFinishedRunnable);
    }

    public HCFeedWindowCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @NonNull
    private LinearLayout.LayoutParams createItemLayoutParams(int width, int height, int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.leftMargin = leftMargin;
        layoutParams.rightMargin = rightMargin;
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    public HCFeedWindowCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are set before initView, because initScrollView reads mMaxOverScrollDistance.
        // The pull window defaults to 10dp–50dp and tiles sit 3dp apart.
        mTapSlot = ViewConfiguration.get(context).getScaledTouchSlop();
        mMaxOverScrollDistance = DisplayUtil.dip2px(context, 50);
        mMaxDistanceMeetCondition = mMaxOverScrollDistance;
        mMinDistanceMeetCondition = DisplayUtil.dip2px(context, 10);
        mItemDivider = DisplayUtil.dip2px(context, 3);
        initView(context);
    }

    /**
     * Outcome of a touch gesture, computed in dispatchTouchEvent.
     */
    public enum TouchState {
        /**
         * 初始状态
         */
        INIT,
        /**
         * 拦截事件
         */
        INTERCEPT,
        /**
         * 不处理事件
         */
        PASSED
    }
}
