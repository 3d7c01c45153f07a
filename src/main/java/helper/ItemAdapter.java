package helper;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row of text per title; getItem gives the title back.
 */
public class ItemAdapter extends ArrayAdapter<String> {
    public ItemAdapter(ArrayList<String> items, Context context) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
