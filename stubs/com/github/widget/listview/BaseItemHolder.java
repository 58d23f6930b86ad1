// Stand-in for the maker's widget library (com.github.widget): list row holder.
package com.github.widget.listview;

import android.view.View;

public interface BaseItemHolder<T> {
    View createView();

    void onBind(T data, int position);
}
