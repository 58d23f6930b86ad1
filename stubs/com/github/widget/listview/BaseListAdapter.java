// Stand-in for the maker's widget library (com.github.widget): ListView adapter with row holders.
package com.github.widget.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    private final List<T> items;
    private final Map<View, BaseItemHolder<T>> holders = new HashMap<>();

    public BaseListAdapter(Context context, List<T> items) {
        this.items = items;
    }

    public abstract BaseItemHolder<T> createHolder(int position);

    @Override
    public int getCount() { return items.size(); }

    @Override
    public T getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseItemHolder<T> h = convertView == null ? null : holders.get(convertView);
        if (h == null) {
            h = createHolder(position);
            convertView = h.createView();
            holders.put(convertView, h);
        }
        h.onBind(items.get(position), position);
        return convertView;
    }
}
