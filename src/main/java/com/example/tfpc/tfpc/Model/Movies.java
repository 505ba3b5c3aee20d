package com.example.tfpc.tfpc.Model;

/**
 * Read by Gson from an item of a page's data.content (pages 1557, 1566, 1571); the field names are the JSON keys.
 */
public class Movies {
    private String image;
    private String title;
    private String description;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
