/*
 * Builds the whole screen from one TextView filled with string extras of the launching intent,
 * using the "page" extra to choose between a master checkup seat wording and a doctor slot
 * wording.
 */
package com.example.trinity.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from a doctor slot (page "page") or a master checkup seat (page "master"); shows what was chosen.
 */
public class Appointment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Only the exact value "master" picks the seat wording; any other value, such as the
        // "page" the doctor slot list sends, takes the slot form, e.g. "Slot 8 with doctor d3 at
        // center c2 on 05-03-2030".
        if (getIntent().getStringExtra("page").equals("master")) {
            text.setText("Master checkup " + getIntent().getStringExtra("master_id") + ", seat "
                    + getIntent().getStringExtra("slot_count") + " on " + getIntent().getStringExtra("date"));
        } else {
            text.setText("Slot " + getIntent().getStringExtra("slot_id") + " with doctor " + getIntent().getStringExtra("doctorid")
                    + " at center " + getIntent().getStringExtra("centerid") + " on " + getIntent().getStringExtra("date"));
        }
        setContentView(text);
    }
}
