/*
 * Immutable pair of a title string and an int, set once through the constructor and read back
 * through the two getters.
 */
package com.example.tfpc.tfpc.Model;

public class Dashboard {

    private String title;

    private int mUrl;

    /**
     * The int passed as logo is stored in mUrl and is what getmUrl returns, so callers must pass
     * it first and the title second.
     */
    public Dashboard(int logo, String title) {
        this.title = title;
        this.mUrl = logo;
    }

    public String getTitle() {
        return title;
    }


    public int getmUrl() {
        return mUrl;
    }
}
