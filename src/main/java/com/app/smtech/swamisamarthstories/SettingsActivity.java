/*
 * Offers four cards: toggle dark mode, share the app's store address, rate it in the store and
 * view the publisher's other apps. Toggling stores the new value through ThemeManager and, after a
 * short delay, restarts the home menu so the theme is read again in onCreate. The other cards each
 * start an external view or send intent and handle a failure by printing its stack trace.
 */
package com.app.smtech.swamisamarthstories;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import helper.ThemeManager;

public class SettingsActivity extends AppCompatActivity {

    CircularRevealCardView darkModeCard;
    CircularRevealCardView shareAppCard;
    CircularRevealCardView rateAppCard;
    CircularRevealCardView otherAppCard;

    ThemeManager themeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeManager=new ThemeManager(this);

        setTheme(themeManager.isDarkModeOn()? R.style.DarkTheme:R.style.LightTheme);

        setContentView(R.layout.activity_settings);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbarSettings);
        setSupportActionBar(toolbar);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff7a4b")));
            getSupportActionBar().setTitle("\tसेटिंग");
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.primaryNameColorNight));

        // The casts assume the layout declares these four ids as CircularRevealCardView; a missing
        // id would leave a field null and the following setOnClickListener would throw.
        darkModeCard=(CircularRevealCardView)findViewById(R.id.darkModeCard);
        shareAppCard=(CircularRevealCardView)findViewById(R.id.shareAppCard);
        rateAppCard=(CircularRevealCardView)findViewById(R.id.rateAppCard);
        otherAppCard=(CircularRevealCardView)findViewById(R.id.otherAppCard);

        //Set Dark Mode
        darkModeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog asks first because the new theme only takes effect when activities
                // are recreated; on confirmation the stored value is flipped, so off becomes on
                // and on becomes off.
                new AlertDialog.Builder(SettingsActivity.this)
                        .setTitle("डार्क मोड")
                        .setMessage("गडद मोड चालू आणि बंद करण्यासाठी UI रीस्टार्ट करणे आवश्यक आहे! तुम्हाला पुढे जायचे आहे का?")
                        .setPositiveButton("होय", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // isDarkModeOn is read again at confirmation time, so the value
                                // written is always the opposite of what is stored at that moment.
                                setDarkMode(!themeManager.isDarkModeOn());
                            }
                        })
                        .setNegativeButton("नाही", null)
                        .create()
                        .show();
            }
        });

        //Share App
        shareAppCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    // The text carries the app's public store page. The intent goes out without a
                    // chooser, so the system picks or asks for a handler, and an exception from
                    // startActivity is only printed.
                    String shareBody = "श्री स्वामी समर्थ नित्यसेवा अॅप नक्की डाउनलोड करा : https://play.google.com/store/apps/details?id=com.app.smtech.swamisamarthstories";
                    //Share only text
                    i.putExtra(Intent.EXTRA_TEXT,shareBody);
                    i.setType("text/plain");
                    startActivity(i);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });


        //rate App in playstore
        rateAppCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The market: scheme needs an installed handler. When there is none, nothing opens.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.smtech.swamisamarthstories")));
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
            }
        });

        //other apps in playstore
        otherAppCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the https address first. If nothing can open it, it falls back to the
                    // http address without the language parameter; if nothing opens that either,
                    // nothing opens.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher&hl=en")));
                } catch (ActivityNotFoundException anfe) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Publisher")));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }
    //setDarkMode
    private void setDarkMode(boolean isDarkModeOn) {

        // The preference is written before the restart so the recreated MainList, and every screen
        // opened after it, reads the new value in onCreate.
        themeManager.setDarkModeOn(isDarkModeOn);

        Toast.makeText(this, "डार्क मोड सेट केला जात आहे!", Toast.LENGTH_SHORT).show();

        // After 1000 ms, giving the toast time to show, MainList is started with CLEAR_TOP. When a
        // MainList is already in the task, the activities above it, this one included, are
        // removed, and with the standard launch mode MainList itself is created anew so it picks
        // up the new theme. The Handler is created on the main thread, so the restart runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent myIntent = new Intent(getApplicationContext(), MainList.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
                finish();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
