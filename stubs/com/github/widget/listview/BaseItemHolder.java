// Stand-in for the maker's widget library (com.github.widget): list row holder, the twin of
// cn.wandersnail.widget.listview.BaseViewHolder.
package com.github.widget.listview;

public interface BaseItemHolder<T> extends cn.wandersnail.widget.listview.BaseViewHolder<T> {
}
