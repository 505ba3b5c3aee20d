/*
 * Mutable record of one film entry, made of eleven String fields, each with a plain getter and
 * setter. It has no constructor beyond the default one, so every field reads as null until its
 * setter is called. Ids, numbers, dates and the URL are all kept as raw Strings: nothing here
 * parses, checks or formats them, so any validation or date handling has to happen where the
 * values are set or read.
 */
package com.example.tfpc.tfpc.Model;

public class FlimProducer {
    private   String  film_id;
    private   String member_number;
    private String film_title;
    /**
     * Unlike the other fields, this one begins with capitals, and its accessors are getCBFC_rating
     * and setCBFC_rating to match.
     */
    private String CBFC_rating;
    private String censor_certify_number;
    private String censor_date;
    private String release_date;
    private String sold_to;
    /**
     * Both of these are plain Strings with no allowed-value check, so any text set here is
     * returned unchanged.
     */
    private String type_e_ne;
    private String type_p;
    private String certificate_url;

    public String getFilm_id() {
        return film_id;
    }

    public void setFilm_id(String film_id) {
        this.film_id = film_id;
    }

    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    public String getFilm_title() {
        return film_title;
    }

    public void setFilm_title(String film_title) {
        this.film_title = film_title;
    }

    public String getCensor_certify_number() {
        return censor_certify_number;
    }

    public void setCensor_certify_number(String censor_certify_number) {
        this.censor_certify_number = censor_certify_number;
    }

    public String getCBFC_rating() {
        return CBFC_rating;
    }

    public void setCBFC_rating(String CBFC_rating) {
        this.CBFC_rating = CBFC_rating;
    }

    public String getCensor_date() {
        return censor_date;
    }

    public void setCensor_date(String censor_date) {
        this.censor_date = censor_date;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public String getSold_to() {
        return sold_to;
    }

    public void setSold_to(String sold_to) {
        this.sold_to = sold_to;
    }

    public String getType_p() {
        return type_p;
    }

    public void setType_p(String type_p) {
        this.type_p = type_p;
    }

    public String getType_e_ne() {
        return type_e_ne;
    }

    public void setType_e_ne(String type_e_ne) {
        this.type_e_ne = type_e_ne;
    }

    public String getCertificate_url() {
        return certificate_url;
    }

    public void setCertificate_url(String certificate_url) {
        this.certificate_url = certificate_url;
    }
}
