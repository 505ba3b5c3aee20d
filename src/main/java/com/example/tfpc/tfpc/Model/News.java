package com.example.tfpc.tfpc.Model;

/**
 * One item of the "viewall" news list, mapped by Gson from its field names.
 */
public class News {
    private String title;
    private String description;
    private String start_date;
    private String end_date;
    private String location;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getLocation() {
        return location;
    }

    public String getImage() {
        return image;
    }
}
