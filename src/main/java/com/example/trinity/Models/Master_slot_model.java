package com.example.trinity.Models;

import java.util.List;

/**
 * One master checkup time with slot_count seats; booked holds the numbers of the taken seats.
 */
public class Master_slot_model {

    /**
     * slot_count is a number held as text, and the adapter draws that many seat boxes. booked
     * lists one-based seat numbers as text, so "11" is the eleventh box.
     */
    String slot_id, slot_time, slot_count;
    List<String> booked;

    public Master_slot_model(String slot_id, String slot_time, String slot_count, List<String> booked) {
        this.slot_id = slot_id;
        this.slot_time = slot_time;
        this.slot_count = slot_count;
        this.booked = booked;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public String getSlot_time() {
        return slot_time;
    }

    public String getSlot_count() {
        return slot_count;
    }

    public List<String> getBooked() {
        return booked;
    }
}
