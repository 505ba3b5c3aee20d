package com.example.tfpc.tfpc.Model;

/**
 * One image of a gallery grid; getImage() returns null until setImage() is called.
 */
public class GalleyModel {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
