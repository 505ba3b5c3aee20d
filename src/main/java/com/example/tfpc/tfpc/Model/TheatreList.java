package com.example.tfpc.tfpc.Model;

/**
 * Read by Gson from an item of theatre_list's data.theatre_list; the field names are the JSON keys.
 */
public class TheatreList {
    private String theatre_name;
    private String city;
    private String zone;
    private String brand;

    public String getTheatre_name() {
        return theatre_name;
    }

    public String getCity() {
        return city;
    }

    public String getZone() {
        return zone;
    }

    public String getBrand() {
        return brand;
    }
}
