package com.example.tfpc.tfpc.Model;

/**
 * Read by Gson from an item of page 2893's data.content; the field names are the JSON keys.
 */
public class EcMember {
    private String image;
    private String title;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
