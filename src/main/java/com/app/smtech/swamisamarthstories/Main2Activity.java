/*
 * Shows one list of texts from the database as swipeable pages, with a share button for the page
 * on screen. The caller's extras choose the content: pos picks the database query and the toolbar
 * title, pos2 selects an entry where the query needs one, and tvalue carries the title chosen on
 * the previous list. The loaded list is shared by the pager adapter and the share listener, so a
 * page index is also an index into items.
 */
package com.app.smtech.swamisamarthstories;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import helper.DatabaseHelper;
import helper.SlidePagerAdapter;
import helper.ThemeManager;

import com.google.android.gms.ads.AdRequest;

public class Main2Activity extends AppCompatActivity {

    SlidePagerAdapter pagerAdapter;
    ArrayList<String> items;
    String title;
    int position, position2;
    DatabaseHelper database;
    ViewPager viewPager;
    Toolbar toolbar;
    AdView adView;

    ThemeManager themeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeManager = new ThemeManager(this);

        setTheme(themeManager.isDarkModeOn() ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_main2);
        // Extras are required here, and getInt returns 0 for a missing key, so a caller that sends
        // only pos (as MainList does for pos 2 and 3) gets pos2 = 0, which those branches do not
        // use.
        Bundle b = getIntent().getExtras();

        position = b.getInt("pos");
        position2 = b.getInt("pos2");

        adView = (AdView)findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        database = DatabaseHelper.getInstance(Main2Activity.this);
        // Example: arriving from the title list with pos 1, pos2 3 and tvalue set to the tapped
        // title loads getStory(3) and shows that title, while pos 7 uses the title itself as the
        // lookup key for getStotra.
        if (position == 1) {
            items = (ArrayList<String>) database.getStory(position2);
            title = b.getString("tvalue");
        } else if (position == 2) {
            items = (ArrayList<String>) database.getTeachings();
            title = "श्री स्वामी समर्थांचे अपदेश";
        } else if (position == 3) {
            items = (ArrayList<String>) database.getNames();
            title = "श्री स्वामी समर्थ नामावली";
        } else if (position == 4) {
            items = (ArrayList<String>) database.getNityaseva(position2);
            title = b.getString("tvalue");
        } else if (position == 6) {
            items = (ArrayList<String>) database.getCharitra(position2);
            title = b.getString("tvalue");

        } else if (position == 7) {
            title = b.getString("tvalue");
            items = (ArrayList<String>) database.getStotra(title);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff7a4b")));
            getSupportActionBar().setTitle("\t" + title);
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.primaryNameColorNight));

        viewPager = findViewById(R.id.pager);
        pagerAdapter = new SlidePagerAdapter(this, items);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Shares the text of the page currently visible, found by using the pager's current index into
     * items, through the system chooser.
     */
    MenuItem.OnMenuItemClickListener  share = new  MenuItem.OnMenuItemClickListener (){
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, items.get(viewPager.getCurrentItem()));
            startActivity(Intent.createChooser(sendIntent, "Share via"));
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // The share item has an empty title and is shown as an icon in the action bar when there
        // is room.
        menu.add("")
                .setIcon(R.drawable.ic_share)
                .setOnMenuItemClickListener(share).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow closes this screen and returns to whichever list opened it, and every other
        // item goes to the default handling.
        if(item.getItemId() == android.R.id.home){
            finish();
        }else{
            return super.onOptionsItemSelected(item);
        }
        return true;

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
