/*
 * Wraps an inner RecyclerView adapter and adds one footer row that requests more data and shows
 * the loading or no-more state. When a footer view or layout id is set and more data exists, or
 * showLoadMoreWithNoMore is on, getItemCount adds one to the inner count. getItemViewType,
 * onBindViewHolder and the span callbacks treat any position at or past the inner count as that
 * footer. Binding a position within loadMoreOffset of the inner end, while hasMore is true and no
 * load is running, sets loading, refreshes the footer and calls the listener. The caller then ends
 * the load with loadMoreCompleted, which clears loading and records whether more data exists.
 */
package com.taldetix.dissemination.common.RVExpand;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.utils.WrapperUtils;

/**
 * 扩展 LoadMoreWrapper
 * 加入 加载更多时 没有更多数据 的底部视图状态
 */
public class LoadMoreExpandWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The inner adapter's view types must differ from this value: getItemViewType returns it for
     * the footer, and onCreateViewHolder sends it to the footer branch.
     */
    public static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    private boolean hasMore = true;//是否有更多数据
    private boolean loading = false; //是否正在加载更多

    /**
     * Example: with 20 inner items and an offset of 3, loadMore holds from position 20 - 3 = 17
     * onward.
     */
    private int loadMoreOffset = 0; //距离末尾 loadMoreOffset 项 就 调用 loadmore
    private boolean showLoadMoreWithNoMore = true; //是否在没有更多数据的情况下也显示 footerView

    private View mLoadMoreView;
    private int mLoadMoreLayoutId;
    private RecyclerView.Adapter mInnerAdapter;
    private OnLoadMoreListener mOnLoadMoreListener;

    public LoadMoreExpandWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public void setLoadMoreOffset(int loadMoreOffset) {
        // Negative values clamp to 0. Loading then waits for position >= inner count, which exists
        // only while the footer row is shown.
        this.loadMoreOffset = loadMoreOffset < 0 ? 0 : loadMoreOffset;
    }

    public void setShowLoadMoreWithNoMore(boolean showLoadMoreWithNoMore) {
        this.showLoadMoreWithNoMore = showLoadMoreWithNoMore;
    }

    private boolean showLoadMore() {
        // The footer needs either a View or a layout id. It stays while more data exists, and also
        // after hasMore turns false if showLoadMoreWithNoMore is set.
        return (mLoadMoreView != null || mLoadMoreLayoutId != 0) && (hasMore || showLoadMoreWithNoMore);
    }

    private boolean hasMore() {
        return hasMore;
    }

    private boolean isShowLoadMore(int position) {
        // Only one such position exists, because getItemCount adds exactly one row for the footer.
        return showLoadMore() && position >= mInnerAdapter.getItemCount();
    }

    private boolean loadMore(int position) {
        // The loading check stops repeat requests while nearby rows keep binding before
        // loadMoreCompleted is called.
        return hasMore() && position >= mInnerAdapter.getItemCount() - loadMoreOffset && !loading;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowLoadMore(position)) {
            return ITEM_TYPE_LOAD_MORE;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int itemCount = mInnerAdapter.getItemCount();
        if (showLoadMore()) {
            itemCount += 1;
        }
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // A View given to setLoadMoreView wins over a layout id. The layout id is inflated only
        // when no View is set.
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            if (mLoadMoreView != null) {
                holder = ViewHolder.createViewHolder(parent.getContext(), mLoadMoreView);
            } else {
                holder = ViewHolder.createViewHolder(parent.getContext(), parent, mLoadMoreLayoutId);
            }
            return holder;
        }

        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The trigger is checked on every bind, inner rows and footer alike. With no listener set,
        // loading stays false and nothing is requested.
        if (loadMore(position)) {
            //调用 加载更多的数据
            if (mOnLoadMoreListener != null) {
                // loading is set before the listener runs, so a listener that calls
                // loadMoreCompleted at once leaves loading false rather than having it overwritten
                // afterward.
                loading = true;
                validateFooterView();
                mOnLoadMoreListener.onLoadMoreRequested();
            }
        }
        // The footer is never bound. Its text changes only through validateFooterView.
        if (isShowLoadMore(position)) {//footerView 不需要绑定
        } else {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    //加载更多完成后调用
    public void loadMoreCompleted(boolean hasMore) {
        // No notify call is made here. A change in item count must be announced to the
        // RecyclerView by the caller: new inner items, or the footer disappearing when hasMore
        // turns false with showLoadMoreWithNoMore off.
        this.hasMore = hasMore;
        this.loading = false;
        validateFooterView();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        WrapperUtils.onAttachedToRecyclerView(mInnerAdapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                // In a grid, the footer takes every span. Other positions keep the earlier
                // lookup's size, or 1 if there was none.
                return isShowLoadMore(position) ?
                        layoutManager.getSpanCount() :
                        oldLookup != null ?
                                oldLookup.getSpanSize(position) :
                                1;
            }
        });
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        mInnerAdapter.onViewAttachedToWindow(holder);

        // In a staggered grid, the footer is marked full span when it attaches to the window.
        if (isShowLoadMore(holder.getLayoutPosition())) {
            setFullSpan(holder);
        }
    }

    private void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    private void validateFooterView() {
        if (showLoadMore()) {
            // Only a footer View that implements FooterViewHolder gets state updates. Footers
            // inflated from a layout id keep their layout unchanged.
            if (mLoadMoreView instanceof FooterViewHolder) {
                FooterViewHolder holder = (FooterViewHolder) mLoadMoreView;
                // If no load is running and more data remains, the footer also shows loading().
                // Only the no-more case calls noMore().
                if (loading) {
                    holder.loading();
                } else if (!hasMore()) {
                    holder.noMore();
                } else {
                    holder.loading();
                }
            }
        }
    }

    public LoadMoreExpandWrapper setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        // A null listener is ignored, so an installed listener cannot be cleared through this
        // method.
        if (loadMoreListener != null) {
            this.mOnLoadMoreListener = loadMoreListener;
        }
        return this;
    }

    public LoadMoreExpandWrapper setLoadMoreView(View loadMoreView) {
        mLoadMoreView = loadMoreView;
        return this;
    }

    public LoadMoreExpandWrapper setLoadMoreView(int layoutId) {
        mLoadMoreLayoutId = layoutId;
        return this;
    }


    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface FooterViewHolder {
        void loading();

        void noMore();
    }

}
