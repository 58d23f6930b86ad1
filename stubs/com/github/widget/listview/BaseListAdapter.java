// Stand-in for the maker's widget library (com.github.widget): ListView adapter with row holders, the twin of
// cn.wandersnail.widget.listview.BaseListAdapter.
package com.github.widget.listview;

import android.content.Context;
import cn.wandersnail.widget.listview.BaseViewHolder;
import java.util.List;

public abstract class BaseListAdapter<T> extends cn.wandersnail.widget.listview.BaseListAdapter<T> {
    public BaseListAdapter(Context context, List<T> items) {
        super(context, items);
    }

    public abstract BaseItemHolder<T> createHolder(int position);

    @Override
    public BaseViewHolder<T> createViewHolder(int viewType) { return createHolder(viewType); }
}
