package com.example.trinity.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from an offer with no values; its label in the action bar is all it shows.
 */
public class Feedback extends AppCompatActivity {
}
