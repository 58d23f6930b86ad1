// Stand-in for the maker's widget library (cn.wandersnail.widget): list row holder.
package cn.wandersnail.widget.listview;

import android.view.View;

public interface BaseViewHolder<T> {
    View createView();

    void onBind(T item, int position);
}
