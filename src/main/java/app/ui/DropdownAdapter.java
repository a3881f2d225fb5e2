/*
 * String adapter for spinners, passing the row layout, its text view id and the list straight to
 * ArrayAdapter.
 */
package app.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class DropdownAdapter extends ArrayAdapter<String> {
    public DropdownAdapter(final Context context, final int layout, final int field, final List<String> data) {
        super(context, layout, field, data);
    }
}
