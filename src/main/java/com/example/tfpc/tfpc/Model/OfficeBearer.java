package com.example.tfpc.tfpc.Model;

/**
 * Read by Gson from an item of page 135's data.content; the field names are the JSON keys.
 */
public class OfficeBearer {
    private String image;
    private String title;
    private String role;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getRole() {
        return role;
    }
}
