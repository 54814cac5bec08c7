package com.example.trinity.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened once the server accepts the date; shows the category, its center and the date.
 */
public class SpecialDoctors extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // The center key here is "centerID", unlike "centerid" in Appointment, so each sender must
        // use the matching spelling.
        text.setText(getIntent().getStringExtra("title") + " (id " + getIntent().getStringExtra("id")
                + ", center " + getIntent().getStringExtra("centerID") + ") on " + getIntent().getStringExtra("date"));
        setContentView(text);
    }
}
