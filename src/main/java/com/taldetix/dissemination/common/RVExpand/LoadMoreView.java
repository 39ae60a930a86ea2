/*
 * A centered, full-width TextView used as the load-more footer. It starts with a prompt text, and
 * LoadMoreExpandWrapper.validateFooterView calls loading or noMore to swap that text.
 */
package com.taldetix.dissemination.common.RVExpand;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 加载更多的 底部视图
 */
public class LoadMoreView extends TextView implements LoadMoreExpandWrapper.FooterViewHolder {

    private Context context;

    public LoadMoreView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(param);

        this.setGravity(Gravity.CENTER);
        // Padding values are raw pixels, so the footer height differs with screen density.
        this.setPadding(40, 50, 40, 50);

        this.setText("加载更多");
    }

    @Override
    public void loading() {
        this.setText("正在加载更多");
    }

    @Override
    public void noMore() {
        this.setText("加载到底啦");
    }
}
