// Stand-in for Android-PickerView (com.bigkoo.pickerview): a list dialog of the items' text; a tap calls onOptionsSelect(index, 0, 0, null).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Unlike the library's wheel picker, this shows a plain list dialog, and options2 and options3 are
 * always 0.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setItems(texts, (dialog, which) -> listener.onOptionsSelect(which, 0, 0, null))
                .show();
    }
}
