/*
 * Drives each list adapter through ListHost, reading its bound rows and tapping them, then opens
 * the started screen to check the intent extras by the text it shows. Rows are also rebound to
 * other positions to prove that every bind resets what an earlier bind set: colours, backgrounds
 * and seat boxes.
 */
package com.example.trinity.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.trinity.Activity.Appointment;
import com.example.trinity.Activity.Booking_page;
import com.example.trinity.Activity.Feedback;
import com.example.trinity.Activity.MasterEyeCheckup;
import com.example.trinity.Models.AM_slots_model;
import com.example.trinity.Models.Health_model;
import com.example.trinity.Models.MasterEye_model;
import com.example.trinity.Models.Master_slot_model;
import com.example.trinity.Models.Offer_model;
import com.example.trinity.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest extends ListHost {

    @Test
    public void doctorSlotsShowTimesRefuseBookedOnesAndOpenAppointmentForFreeOnes() throws Exception {
        // Row 0 is taken ("true") and row 1 free ("false"); the three trailing strings are the
        // date, doctor id and center id the free row passes on.
        AM_Slots_Adapter adapter = new AM_Slots_Adapter(host, new ArrayList<>(Arrays.asList(
                new AM_slots_model("7", "09:00 AM", "true"), new AM_slots_model("8", "09:30 AM", "false"))), "05-03-2030", "d3", "c2");
        View booked = row(adapter, 0);
        assertEquals("09:00 AM", ((TextView) booked.findViewById(R.id.time)).getText().toString());
        // A taken slot is painted the shared grey; a free one gets some other colour.
        assertEquals(GREY, colour(booked));
        booked.performClick();
        assertEquals("Booking Filled Choose another one !!", ShadowToast.getTextOfLatestToast());
        // The taken row only toasts and starts no screen.
        assertNull(shadowOf(host).getNextStartedActivity());

        row(adapter, 1).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Appointment.class.getName(), intent.getComponent().getClassName());
        // The extras reach Appointment unchanged: slot id 8, doctor d3, center c2 and the date.
        assertEquals("Slot 8 with doctor d3 at center c2 on 05-03-2030", shown(intent));
        // The doctor path sends "page" as its page value, which sends Appointment down its slot
        // wording.
        assertEquals("page", intent.getStringExtra("page"));
        // Booking a free slot also finishes the hosting screen.
        assertTrue(host.isFinishing());

        // Binding the grey holder to the free position must repaint it, so bind has to set the
        // colour in both cases.
        assertTrue(colour(recycle(0, 1)) != GREY);
    }

    @Test
    public void categoriesAlternateBackgroundsAndOpenBookingPage() throws Exception {
        ArrayList<Health_model> items = new ArrayList<>();
        // Four items give two even and two odd positions to compare.
        for (int i = 0; i < 4; i++) {
            items.add(new Health_model("h" + i, "Category " + i));
        }
        View odd = row(new CentersAdapter(host, items), 1);
        assertEquals("Category 1", ((TextView) odd.findViewById(R.id.health_title)).getText().toString());
        // After the first call the list already holds its adapter, so null is passed and only the
        // position matters; even rows have no background, odd rows get one.
        assertNull(row(null, 0).getBackground());
        assertNotNull(odd.getBackground());
        // Rebinding the odd holder to even position 2 must clear the background it had.
        assertNull(recycle(1, 2).getBackground());

        row(null, 3).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Booking_page.class.getName(), intent.getComponent().getClassName());
        // Tapping opens Booking_page with the row's title and id.
        assertEquals("Category 3 (id h3)", shown(intent));
    }

    @Test
    public void masterEyeItemsShowTheirTitles() {
        View item = row(new MasterEye_Adapter(host, new ArrayList<>(Collections.singletonList(new MasterEye_model("Retina scan")))), 0);
        assertEquals("Retina scan", ((TextView) item.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void masterSeatsAreNumberedBoxesThatRefuseBookedSeatsAndOpenAppointment() throws Exception {
        // Seat counts arrive as strings: "12" seats with seat "11" taken, and "2" seats with none
        // taken.
        Master_slot_Adapter adapter = new Master_slot_Adapter(host, new ArrayList<>(Arrays.asList(
                new Master_slot_model("m5", "10:00 AM", "12", Collections.singletonList("11")),
                new Master_slot_model("m6", "11:00 AM", "2", Collections.<String>emptyList()))), "06-03-2030");
        View time = row(adapter, 0);
        assertEquals("10:00 AM", ((TextView) time.findViewById(R.id.time)).getText().toString());
        LinearLayout seats = time.findViewById(R.id.slot);
        // One numbered box per seat, built into the row's slot layout.
        assertEquals(12, seats.getChildCount());
        recycle(0, 0);
        // Rebinding the same position must rebuild the boxes rather than append, so the count
        // stays 12, not 24.
        assertEquals(12, seats.getChildCount());

        // Seats are numbered from 1, so seat 11 sits at child index 10; being in the booked list,
        // it is grey and refuses with a toast.
        TextView eleven = (TextView) seats.getChildAt(10);
        assertEquals("11", eleven.getText().toString());
        assertEquals(GREY, colour(eleven));
        eleven.performClick();
        assertEquals("already booked", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        TextView one = (TextView) seats.getChildAt(0);
        assertTrue(colour(one) != GREY);
        one.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The seat number travels as "slot_count", so seat 1 shows as "seat 1".
        assertEquals("Master checkup m5, seat 1 on 06-03-2030", shown(intent));
        assertEquals("master", intent.getStringExtra("page"));

        // Rebinding row 0's holder to the second time leaves exactly that time's 2 boxes.
        assertEquals(2, ((LinearLayout) recycle(0, 1).findViewById(R.id.slot)).getChildCount());
    }

    @Test
    public void offersCapTheSliderShowImagesAndRouteTapsByMasterStatus() throws Exception {
        ArrayList<Offer_model> offers = new ArrayList<>(Arrays.asList(new Offer_model("o1", "20% off", "Eye checkup", "1"),
                new Offer_model("o2", "10% off", "Family plan", "0"), new Offer_model("o3", "Free", "Gift card", ""),
                new Offer_model("o4", "5% off", "Dental", "2")));
        // With the third argument false the adapter caps the count at 3 of the 4 offers; with true
        // it shows all of them.
        assertEquals(3, new Offer_adapter(host, offers, false, "").getItemCount());
        Offer_adapter adapter = new Offer_adapter(host, offers, true, "");
        assertEquals(4, adapter.getItemCount());
        View first = row(adapter, 0);
        // The content goes to txt_title and the title to savings.
        assertEquals("Eye checkup", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("20% off", ((TextView) first.findViewById(R.id.savings)).getText().toString());
        int[] images = {Color.parseColor("#1E88E5"), Color.parseColor("#8E24AA"), Color.parseColor("#F57C00")};
        for (int i = 0; i < 3; i++) {
            ImageView image = row(null, i).findViewById(R.id.image);
            // Images arrive asynchronously, so each row waits for its drawable before its pixel is
            // checked against the colour expected for that position.
            waitFor(() -> image.getDrawable() != null);
            assertEquals(images[i], ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1));
        }

        // master_status "1" opens MasterEyeCheckup, "0" opens the offer's own page with its id,
        // and another value, here the empty string, opens Feedback.
        first.performClick();
        assertEquals(MasterEyeCheckup.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        row(null, 1).performClick();
        assertEquals("Offer o2", shown(shadowOf(host).getNextStartedActivity()));
        row(null, 2).performClick();
        assertEquals(Feedback.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
