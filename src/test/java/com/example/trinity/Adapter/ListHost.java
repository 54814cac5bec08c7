package com.example.trinity.Adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Hosts an adapter on a RecyclerView in an activity, as the app's screens do, for the adapter tests.
 */
public abstract class ListHost {

    /**
     * The grey the adapters use for taken slots and seats; the tests compare background colours
     * against it.
     */
    static final int GREY = Color.parseColor("#E0E0E0");
    Activity host;
    RecyclerView list;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Returns a row of the list; the first call sets the adapter on a RecyclerView in the host activity and lays it out. */
    View row(RecyclerView.Adapter<?> adapter, int position) {
        // Only the first adapter passed is used, so later calls may pass null.
        if (list == null) {
            list = new RecyclerView(host);
            list.setLayoutManager(new LinearLayoutManager(host));
            list.setAdapter(adapter);
            host.setContentView(list);
            // Idling runs the layout, so that view holders exist for the visible positions.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only positions that are laid out have a holder; any other position gives null, and this
        // line then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Rebinds the view holder of one row to another position, as the RecyclerView does with a recycled row. */
    View recycle(int from, int to) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, to);
        return holder.itemView;
    }

    /** Opens the screen an intent names and returns the text it shows. */
    static String shown(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /** Runs the main looper until done holds, for ten seconds at most, while other threads answer. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 turns of 20 ms give the ten seconds. On timeout it returns quietly, so the caller's
        // asserts report the failure.
        for (int wait = 0; wait < 500; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    static int colour(View view) {
        // Throws ClassCastException if the background is not a plain colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
