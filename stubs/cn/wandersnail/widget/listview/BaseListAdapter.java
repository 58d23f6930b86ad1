// Stand-in for the maker's widget library (cn.wandersnail.widget): ListView adapter with row holders.
package cn.wandersnail.widget.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    private final List<T> items;
    private final Map<View, BaseViewHolder<T>> holders = new HashMap<>();

    public BaseListAdapter(Context context, List<T> items) {
        this.items = items;
    }

    public abstract BaseViewHolder<T> createViewHolder(int viewType);

    @Override
    public int getCount() { return items.size(); }

    @Override
    public T getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder<T> h = convertView == null ? null : holders.get(convertView);
        if (h == null) {
            h = createViewHolder(getItemViewType(position));
            convertView = h.createView();
            holders.put(convertView, h);
        }
        h.onBind(items.get(position), position);
        return convertView;
    }
}
