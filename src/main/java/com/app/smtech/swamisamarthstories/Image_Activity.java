/*
 * Shows a two-column grid of images taken from a resource array, under a banner ad. onCreate
 * applies the saved light or dark theme, starts the mobile ads SDK, loads the banner and gives the
 * typed image array to the grid adapter. onDestroy releases the banner and the array, which the
 * adapter reads from for as long as the activity lives.
 */
package com.app.smtech.swamisamarthstories;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import helper.ImageAdapter;
import helper.ThemeManager;

import com.google.android.gms.ads.AdRequest;

public class Image_Activity extends AppCompatActivity {

    ThemeManager themeManager;
    GridLayoutManager layoutManager;
    //image resource array
    TypedArray images;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeManager = new ThemeManager(this);
        // The theme has to be set before setContentView, otherwise the layout is inflated with the
        // default theme and the saved dark-mode choice is not applied.
        setTheme(themeManager.isDarkModeOn() ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_image_);
        //Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }

        });

        adView = findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Grid View Layout handles
        layoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        // This TypedArray is handed to the adapter, so it stays open while the activity lives and
        // is recycled in onDestroy.
        images = getResources().obtainTypedArray(R.array.img0);
        //set adapter to recyclerView
        recyclerView.setAdapter(new ImageAdapter(this, images));
    }

    @Override
    public void onDestroy() {
        // Both resources are released before super.onDestroy, and the null checks cover an
        // onCreate that did not reach these assignments.
        if (adView != null) {
            adView.destroy();

        }
        if (images != null) {
            images.recycle();
        }
        super.onDestroy();
    }
}
