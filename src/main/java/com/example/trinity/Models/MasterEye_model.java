package com.example.trinity.Models;

/**
 * One master eye checkup item.
 */
public class MasterEye_model {

    String title;

    /**
     * The title is the text MasterEye_Adapter shows in its row.
     */
    public MasterEye_model(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
