/*
 * Lists titles from the database for one content section and opens the chosen entry in
 * Main2Activity. The pos1 extra selects which title query runs, and that same value is forwarded
 * as pos together with the tapped row index and its title. An interstitial ad is loaded at
 * start-up and again on some taps. The load callback and the full-screen callback share the
 * interstitialAd field, which holds an ad only between a successful load and its dismissal or
 * failure to show.
 */
package com.app.smtech.swamisamarthstories;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import helper.DatabaseHelper;
import helper.ItemAdapter;
import helper.ThemeManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {
    DatabaseHelper database;

    ListView listView;
    int mode;
    private InterstitialAd interstitialAd;

    ArrayList<String> items;
    AdView adView;

    ThemeManager themeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeManager = new ThemeManager(this);

        setTheme(themeManager.isDarkModeOn() ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_main);
        //Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }

        });
        loadInterstitialAd();
        adView = (AdView) findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        database = DatabaseHelper.getInstance(MainActivity.this);
        Bundle data = getIntent().getExtras();
        // Only 1, 4, 6 and 7 load titles, and these are the values MainList sends to this screen;
        // with any other value items stays null.
        mode = data.getInt("pos1");
        if (mode == 1) {
            items = (ArrayList<String>) database.getStoryTitles();
        } else if (mode == 4) {
            items = (ArrayList<String>) database.getNityasevaTitles();
        }else if(mode == 6){
            items = (ArrayList<String>) database.getCharitraTitles();
        }else if(mode == 7){
            items = (ArrayList<String>) database.getStotraTitles();
        }
        listView = (ListView) findViewById(R.id.listview);

        ItemAdapter listAdapter = new ItemAdapter(items, MainActivity.this);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every fifth row, counting from the top row at index 0, triggers an ad: rows 0, 5
                // and 10 do, row 3 does not. Loading finishes later through the callback, so the
                // show call uses an ad stored by an earlier load, such as the one requested in
                // onCreate, and the new load refills the field for a later tap.
                if (position % 5 == 0) {
                    loadInterstitialAd();
                    showInterstitialAd();
                }

                // The tapped title travels as tvalue; Main2Activity uses it as the toolbar title
                // and, for pos 7, as the database key.
                String value = (String) listView.getItemAtPosition(position);
                Intent intent = new Intent(MainActivity.this, Main2Activity.class);
                intent.putExtra("pos", mode);
                intent.putExtra("pos2", position);
                intent.putExtra("tvalue", value);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the interstitial ad if not null; otherwise logs an error message.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(MainActivity.this);
        } else {
            Log.d("TAG", "The ad failed to show.");
        }
    }

    /**
     * Each call requests a new ad. A success replaces interstitialAd and attaches callbacks that
     * clear it once it is dismissed or fails to show, so a stored ad is shown at most once, and a
     * failed load clears the field as well.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(
                MainActivity.this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Log the details of the error and nullify the interstitial ad object.
                        Log.i("ContentValues", adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Store the interstitial ad object and log a success message.
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");

                        // Add a full screen content callback that logs when the ad is dismissed, fails to show or is shown.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;

                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * Back simply finishes this list, returning to the activity beneath it in the task.
     */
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
