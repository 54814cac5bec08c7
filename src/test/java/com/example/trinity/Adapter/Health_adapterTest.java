/*
 * Runs Health_adapter against a local date-check server: tapping a row opens a date picker,
 * confirming it sends the date to the server behind a progress dialog, and the answer either opens
 * SpecialDoctors or toasts the server's message. Also checks the search filter and the
 * highlighting of matched text.
 */
package com.example.trinity.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import com.example.trinity.Activity.SpecialDoctors;
import com.example.trinity.Models.Health_model;
import com.example.trinity.R;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import example.clinic.DateCheckServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Health_adapterTest extends ListHost {

    HttpServer server;
    Health_adapter adapter;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick any free port, so runs do not collide on a fixed one.
        server = DateCheckServer.start(0);
        // Plain HTTP requests from the adapter go through this proxy, so they reach the local
        // server whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // "c9" is the center id the adapter passes on to SpecialDoctors.
        adapter = new Health_adapter(host, new ArrayList<>(Arrays.asList(new Health_model("h1", "Eye Care"),
                new Health_model("h2", "Dental"), new Health_model("h3", "Eyewear"))), "c9");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Taps the first row and returns the date picker it opens. */
    DatePickerDialog tap() {
        row(adapter, 0).performClick();
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks a date in the picker and waits until the date check is answered. */
    void pick(DatePickerDialog picker, int year, int month, int day) throws Exception {
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the progress dialog closes, which happens on success, on a refused date and
        // on a failed request alike.
        waitFor(() -> !adapter.progress.isShowing());
    }

    @Test
    public void aDateFromTodayOnOpensSpecialDoctors() throws Exception {
        pick(tap(), 2099, 0, 5);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SpecialDoctors.class.getName(), intent.getComponent().getClassName());
        // Month 0 is January in the picker, so 5 January 2099 arrives formatted as "05-01-2099".
        assertEquals("Eye Care (id h1, center c9) on 05-01-2099", shown(intent));
    }

    @Test
    public void aPastDateToastsTheServersError() throws Exception {
        pick(tap(), 2020, 2, 5);
        assertEquals("This date has passed, choose today or a later one", ShadowToast.getTextOfLatestToast());
        // A refused date starts no screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aCancelledPickerLeavesTheNextTapWorking() throws Exception {
        // Cancelling must not leave a state that blocks the picker of the next tap.
        tap().cancel();
        pick(tap(), 2099, 0, 5);
        assertEquals(SpecialDoctors.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnreachableServerOnlyClosesTheProgressDialog() throws Exception {
        // With the server gone the request fails, and the adapter only hides its progress dialog.
        server.stop(0);
        pick(tap(), 2099, 0, 5);
        assertFalse(adapter.progress.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void searchKeepsTitlesStartingWithTheTextAndHighlightsMatches() throws Exception {
        // The list must be set up before filtering so item counts come from the bound adapter.
        row(adapter, 0);
        adapter.getfilter().filter("Eye");
        // Filtering finishes off the main thread, so the test waits for the count to change.
        waitFor(() -> adapter.getItemCount() != 3);
        assertEquals(2, adapter.getItemCount());
        // Matching is by prefix: "Eye Care" and "Eyewear" stay, "Dental" goes.
        assertEquals("Eyewear", adapter.list.get(1).getHealth_title());

        adapter.setFilter(Collections.singletonList(new Health_model("h4", "Eye care for eyes")), "eye");
        shadowOf(Looper.getMainLooper()).idle();
        Spanned title = (Spanned) ((TextView) row(null, 0).findViewById(R.id.health_title)).getText();
        BackgroundColorSpan[] marks = title.getSpans(0, title.length(), BackgroundColorSpan.class);
        // Highlighting ignores case: "eye" marks "Eye" at 0 and "eye" at 13 in "Eye care for
        // eyes".
        assertEquals(2, marks.length);
        assertEquals(Color.RED, marks[1].getBackgroundColor());
        assertEquals(13, title.getSpanStart(marks[1]));
    }
}
