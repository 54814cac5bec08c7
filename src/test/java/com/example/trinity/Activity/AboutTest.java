/*
 * Checks that the launcher intent opens the About screen and how that screen drives its WebView:
 * the spinner tracks page loads, tapped links stay in the same WebView, and both the back key and
 * the action bar's up button step back through WebView history before the activity finishes.
 */
package com.example.trinity.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.example.trinity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void launcherOpensAboutPageWhoseBackAndUpWalkTheWebViewHistoryFirst() {
        // The launcher activity is looked up from the manifest of the app package, so this fails
        // if another activity becomes the entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.example.trinity");
        assertEquals(About.class.getName(), launch.getComponent().getClassName());
        About about = Robolectric.buildActivity(About.class, launch).setup().get();
        // Up must be shown in the action bar, since the test later walks history with it.
        assertTrue((about.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        WebView web = about.findViewById(R.id.about);
        View loading = about.findViewById(R.id.rotateloading);
        assertEquals("https://www.sample-clinic.example/about-us", shadowOf(web).getLastLoadedUrl());
        // The client is taken from the WebView so its callbacks can be called directly, without a
        // real page load.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, "https://www.sample-clinic.example/about-us", null);
        // The spinner is shown when a page starts and must be GONE, not just invisible, once it
        // finishes.
        assertEquals(View.VISIBLE, loading.getVisibility());
        client.onPageFinished(web, "https://www.sample-clinic.example/about-us");
        assertEquals(View.GONE, loading.getVisibility());

        // Robolectric's WebView keeps a history only of the pages it is told have loaded.
        shadowOf(web).pushEntryToHistory("https://www.sample-clinic.example/about-us");
        // Each link returns true, meaning the client takes over and loads it into the same
        // WebView, leaving three history entries: about-us, team, contact.
        for (String link : new String[]{"https://www.sample-clinic.example/team", "https://www.sample-clinic.example/contact"}) {
            assertTrue(client.shouldOverrideUrlLoading(web, link));
            assertEquals(link, shadowOf(web).getLastLoadedUrl());
            shadowOf(web).pushEntryToHistory(link);
        }

        // Back from contact moves to team and is consumed (returns true), so the activity stays
        // open.
        assertTrue(about.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Up then goes from team to about-us instead of finishing.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertFalse(about.isFinishing());
        // At the first entry there is nothing left to go back to, so the next up press must finish
        // the activity.
        assertFalse(web.canGoBack());
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
