package com.example.trinity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what its first screen shows.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Uses the launcher intent rather than a named class, so it starts whatever screen the
        // manifest makes first.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.example.trinity");
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Assumes that screen holds the about WebView and the spinner; another first screen would
        // give null here.
        WebView page = screen.findViewById(R.id.about);
        System.out.println("Screen: " + screen.getTitle());
        System.out.println("WebView loaded: " + shadowOf(page).getLastLoadedUrl());
        System.out.println("Spinner shows: " + (screen.findViewById(R.id.rotateloading).getVisibility() == View.VISIBLE));
    }
}
