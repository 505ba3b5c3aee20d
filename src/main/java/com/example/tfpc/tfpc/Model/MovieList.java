/*
 * Holds one film record as strings that Gson fills by matching field names to JSON keys. Renaming
 * a field breaks that match, and a key missing from the response leaves its field null. There are
 * only getters, so the values are read-only once parsed.
 */
package com.example.tfpc.tfpc.Model;

/**
 * Read by Gson from an item of movie_list's data.movies_list; the field names are the JSON keys.
 */
public class MovieList {
    private String film;
    private String year;
    private String producer;
    private String banner;
    private String director;
    private String censor_no;
    private String censor_date;
    private String length;
    private String release_date;

    public String getFilm() {
        return film;
    }

    public String getYear() {
        return year;
    }

    public String getProducer() {
        return producer;
    }

    public String getBanner() {
        return banner;
    }

    public String getDirector() {
        return director;
    }

    public String getCensor_no() {
        return censor_no;
    }

    public String getCensor_date() {
        return censor_date;
    }

    public String getLength() {
        return length;
    }

    public String getRelease_date() {
        return release_date;
    }
}
