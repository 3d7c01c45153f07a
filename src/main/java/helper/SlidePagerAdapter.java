/*
 * Feeds a ViewPager one page per string. instantiateItem wraps a TextView holding the text in a
 * ScrollView, adds it to the pager and returns that ScrollView as the page key. isViewFromObject
 * matches that key by identity, and destroyItem removes it.
 */
package helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One page per text, in order; a long text scrolls within its page.
 */
public class SlidePagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<String> items;

    public SlidePagerAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView text = new TextView(context);
        // 16 dp in pixels, e.g. 32 px at density 2.0; setTextSize(20) is read as sp.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(20);
        text.setText(items.get(position));
        ScrollView page = new ScrollView(context);
        page.addView(text);
        // The page must be added here; the pager only tracks it through the returned object.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
