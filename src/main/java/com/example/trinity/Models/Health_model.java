/*
 * Holds one health category as an id and a title, both strings, set once by the constructor and
 * read only through the two getters.
 */
package com.example.trinity.Models;

/**
 * One health category.
 */
public class Health_model {

    String health_id, health_title;

    public Health_model(String health_id, String health_title) {
        this.health_id = health_id;
        this.health_title = health_title;
    }

    public String getHealth_id() {
        return health_id;
    }

    public String getHealth_title() {
        return health_title;
    }
}
