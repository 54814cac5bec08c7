package com.example.trinity.Models;

/**
 * One booking slot of a doctor's day; my_booking is "true" when the slot is taken.
 */
public class AM_slots_model {

    /**
     * All three stay strings as the server sends them. In the tests "true" marks a taken slot and
     * "false" a free one.
     */
    String slots_id, slots_time, my_booking;

    public AM_slots_model(String slots_id, String slots_time, String my_booking) {
        this.slots_id = slots_id;
        this.slots_time = slots_time;
        this.my_booking = my_booking;
    }

    public String getSlots_id() {
        return slots_id;
    }

    public String getSlots_time() {
        return slots_time;
    }

    public String getMy_booking() {
        return my_booking;
    }
}
