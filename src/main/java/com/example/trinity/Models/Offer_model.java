package com.example.trinity.Models;

/**
 * One offer; master_status "1" leads to the master eye checkup, "0" to the offer's own page.
 */
public class Offer_model {

    /**
     * master_status is compared as text. In the tests "1" opens MasterEyeCheckup, "0" opens the
     * offer page, and an empty value opens Feedback.
     */
    String id, title, content, master_status;

    public Offer_model(String id, String title, String content, String master_status) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.master_status = master_status;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMaster_status() {
        return master_status;
    }
}
