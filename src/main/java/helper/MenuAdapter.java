package helper;

import android.content.Context;

import java.util.ArrayList;

/**
 * The home menu's rows: one row of text per item, as in a title list.
 */
public class MenuAdapter extends ItemAdapter {
    public MenuAdapter(ArrayList<String> items, Context context) {
        super(items, context);
    }
}
