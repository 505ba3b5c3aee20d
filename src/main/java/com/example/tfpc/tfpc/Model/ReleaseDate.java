/*
 * Mutable record of one release-date entry, made of seven String fields with plain getters and
 * setters. Both date fields are kept as unparsed Strings, so comparing or sorting them as dates
 * needs conversion somewhere else. The contact number is also free text. Every field is null until
 * it is set.
 */
package com.example.tfpc.tfpc.Model;

public class ReleaseDate {
    /**
     * Film and Company begin with capitals, and their setters assign them from lowercase
     * parameters without this., because the different case keeps the names apart.
     */
    private String Film;
    private String Company;
    private String producer;
    private String artists;
    private String contactno;
    private String booking_date;
    private String planned_release_date;

    public String getFilm() {
        return Film;
    }

    public void setFilm(String film) {
        Film = film;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public String getContactno() {
        return contactno;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public void setBooking_date(String booking_date) {
        this.booking_date = booking_date;
    }

    public String getPlanned_release_date() {
        return planned_release_date;
    }

    public void setPlanned_release_date(String planned_release_date) {
        this.planned_release_date = planned_release_date;
    }




}
