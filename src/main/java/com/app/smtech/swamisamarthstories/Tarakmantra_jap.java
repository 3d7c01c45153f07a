/*
 * Counts mantra repetitions: each tap on the layout's button adds one to count and shows the new
 * total in the counter TextView. The theme comes from the stored dark mode flag and is set before
 * setContentView.
 */
package com.app.smtech.swamisamarthstories;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import helper.ThemeManager;

/**
 * Tarak mantra jap: shows the mantra and counts how many times it has been said, one per tap.
 */
public class Tarakmantra_jap extends AppCompatActivity {
    ThemeManager themeManager;
    /**
     * Starts at 0 with each new instance of the screen, so the first tap shows 1.
     */
    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeManager = new ThemeManager(this);

        // Must run before setContentView so the inflated views take the chosen theme's styles.
        setTheme(themeManager.isDarkModeOn() ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_tarakmantra_jap);

        final TextView countView = findViewById(R.id.jap_count);
        findViewById(R.id.jap_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                countView.setText(String.valueOf(count));
            }
        });
    }
}
