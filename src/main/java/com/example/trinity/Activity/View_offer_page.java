/*
 * Shows the launching intent's "offer_id" extra as the screen's only view, so tapping offer o2
 * gives "Offer o2"; a missing extra prints "Offer null".
 */
package com.example.trinity.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from an offer; shows its id.
 */
public class View_offer_page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Offer " + getIntent().getStringExtra("offer_id"));
        setContentView(text);
    }
}
