package com.example.tfpc.tfpc.Model;

/**
 * Read by Gson from an item of title_list's data.release_movies_list; the field names are the JSON keys.
 */
public class Title {
    private String title;
    private String producer;
    private String company;
    private String registration_date;

    public String getTitle() {
        return title;
    }

    public String getProducer() {
        return producer;
    }

    public String getCompany() {
        return company;
    }

    public String getRegistration_date() {
        return registration_date;
    }
}
