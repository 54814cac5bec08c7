/*
 * Shows a health category's "title" and "id" extras from the launching intent as the screen's only
 * view, e.g. "Category 3 (id h3)"; a missing extra prints as "null".
 */
package com.example.trinity.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from a health category; shows its title and id.
 */
public class Booking_page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("title") + " (id " + getIntent().getStringExtra("id") + ")");
        setContentView(text);
    }
}
