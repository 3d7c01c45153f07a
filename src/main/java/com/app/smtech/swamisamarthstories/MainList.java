/*
 * Acts as the home menu: it builds eight fixed section labels, shows them through MenuAdapter and
 * routes each tap to the screen for that section. Sections with their own title lists go through
 * MainActivity with pos1, two single-list sections go straight to Main2Activity with pos, and rows
 * 0 and 5 open Image_Activity and Tarakmantra_jap. The options menu opens the settings screen, and
 * back asks for confirmation before closing.
 */
package com.app.smtech.swamisamarthstories;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import helper.MenuAdapter;
import helper.ThemeManager;

public class MainList extends AppCompatActivity {
    ListView listView;
    ArrayList<String> items = new ArrayList<>();
    ThemeManager themeManager;

    AdView adView;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        MultiDex.install(this);
    }

    @Override
    public void onBackPressed() {
        // The positive button finishes this activity; the negative button has no listener, so it
        // only dismisses the dialog and the app stays open.
        new AlertDialog.Builder(this)
                .setMessage("तुम्हाला अॅप बंद करायचे आहे का?")
                .setTitle("श्री स्वामी समर्थ")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("होय", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //finish activity
                        finish();
                    }
                })
                .setNegativeButton("नाही", null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeManager = new ThemeManager(this);

        // The theme is chosen before setContentView so the saved choice applies to the inflated
        // layout, and SettingsActivity restarts this activity after a change so this line runs
        // again.
        setTheme(themeManager.isDarkModeOn() ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_main_list);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.mipmap.ic_launcher);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff7a4b")));
            getSupportActionBar().setTitle("\tश्री स्वामी समर्थ");
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.primaryNameColorNight));

        // Labels are inserted at explicit indices so that each row's position equals the number
        // the click handler tests; reordering them requires changing that handler too.
        items.add(0, "वॉलपेपर");
        items.add(1, "श्री स्वामी समर्थांच्या गोष्टी");
        items.add(2, "श्री स्वामी समर्थांचे अपदेश");
        items.add(3, "श्री स्वामी समर्थ नामावली");
        items.add(4, "स्वामींची नित्यसेवा");
        items.add(5, "तारक मंत्र ");
        items.add(6, "श्री स्वामी चरित्र सारामृत");
        items.add(7, "स्तोत्र");

        listView = (ListView)findViewById(R.id.list1);

        MenuAdapter listAdapter = new MenuAdapter(items,MainList.this);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                 // The row index is forwarded unchanged: rows 1, 4, 6 and 7 become pos1 for
                 // MainActivity, matching the values it queries titles for, and rows 2 and 3
                 // become pos for Main2Activity, which then calls getTeachings or getNames without
                 // needing pos2.
                 if (i == 0) {
                    Intent image = new Intent(MainList.this, Image_Activity.class);
                    startActivity(image);
                }
                if (i == 1) {
                    Intent main = new Intent(MainList.this, MainActivity.class);
                    main.putExtra("pos1", i);
                    startActivity(main);
                }
                if (i == 2) {
                    Intent main2 = new Intent(MainList.this,Main2Activity.class);
                    main2.putExtra("pos", i);
                    startActivity(main2);
                }
                if (i == 3) {
                    Intent main2 = new Intent(MainList.this,Main2Activity.class);
                    main2.putExtra("pos", i);
                    startActivity(main2);
                }
                if (i == 4) {
                    Intent main = new Intent(MainList.this,MainActivity.class);
                    main.putExtra("pos1", i);
                    startActivity(main);
                }
                if(i == 5){
                    Intent tarak = new Intent(MainList.this,Tarakmantra_jap.class);
                    startActivity(tarak);
                }
                if (i == 6) {
                    Intent main = new Intent(MainList.this,MainActivity.class);
                    main.putExtra("pos1", i);
                    startActivity(main);
                }
                if (i == 7) {
                    Intent main = new Intent(MainList.this,MainActivity.class);
                    main.putExtra("pos1", i);
                    startActivity(main);
                }
            }
        });
    }

    //setting menu onCreateOptionsMenu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_menu, menu);
            return super.onCreateOptionsMenu(menu);
    }

    //setting item onOptionsItemSelected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here, and any other item falls through to the default
        // handling.
        switch (item.getItemId()){
            case R.id.settings:
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();

        }
    }
}
