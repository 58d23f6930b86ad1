// Stand-in for the picker library (pickerview): options picker builder; the picker is a bottom dialog with two NumberPickers.
package pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import java.util.Collections;
import java.util.List;

public class OptionsPickerBuilder {
    public interface Listener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Context context;
    private final Listener listener;
    private String title;

    public OptionsPickerBuilder(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerView build() { return new OptionsPickerView(); }

    public class OptionsPickerView {
        private List<? extends PickerItem> items1 = Collections.emptyList();
        private List<? extends List<? extends PickerItem>> items2 = Collections.emptyList();

        /**
         * Only two levels are accepted and items must implement PickerItem, whereas the library's
         * setPicker is generic over the item type and also has a three-level overload.
         */
        public void setPicker(List<? extends PickerItem> options1, List<? extends List<? extends PickerItem>> options2) {
            items1 = options1;
            items2 = options2;
        }

        private List<? extends PickerItem> cities(int i) {
            return i < items2.size() ? items2.get(i) : Collections.emptyList();
        }

        public void show() {
            Dialog dialog = new Dialog(context);
            NumberPicker p1 = new NumberPicker(context), p2 = new NumberPicker(context);
            fill(p1, items1);
            fill(p2, cities(0));
            p1.setOnValueChangedListener((p, old, v) -> fill(p2, cities(v)));
            Button cancel = new Button(context), ok = new Button(context);
            cancel.setText(android.R.string.cancel);
            ok.setText(android.R.string.ok);
            cancel.setOnClickListener(v -> dialog.dismiss());
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                // options3 is always 0 because this stub builds only two wheels; the library's
                // picker can show a third linked wheel and report its index.
                listener.onOptionsSelect(p1.getValue(), p2.getValue(), 0, v);
            });
            TextView tv = new TextView(context);
            tv.setText(title);
            tv.setGravity(Gravity.CENTER);
            LinearLayout bar = new LinearLayout(context), wheels = new LinearLayout(context), root = new LinearLayout(context);
            bar.addView(cancel);
            bar.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            bar.addView(ok);
            wheels.addView(p1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels.addView(p2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.addView(bar);
            root.addView(wheels);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window w = dialog.getWindow();
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
    }

    private static void fill(NumberPicker p, List<? extends PickerItem> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) texts[i] = items.get(i).getPickerViewText();
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(texts.length - 1);
        p.setDisplayedValues(texts);
        p.setValue(0);
    }
}
