/*
 * Holds one family member record as strings that Gson fills by matching field names to JSON keys.
 * Renaming a field breaks that match, and a key missing from the response leaves its field null.
 * There are only getters, so the values cannot change after parsing.
 */
package com.example.tfpc.tfpc.Model;

/**
 * Read by Gson from an item of getdata's data.family; the field names are the JSON keys.
 */
public class FamilyDetail {
    /**
     * Ids, numbers and dates are all kept as text, exactly as received.
     */
    private String family_id;
    private String member_number;
    private String name;
    private String date_of_birth;
    private String relation;
    private String martial_status;
    private String gender;
    private String eduction;
    private String photo;

    public String getFamily_id() {
        return family_id;
    }

    public String getMember_number() {
        return member_number;
    }

    public String getName() {
        return name;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public String getRelation() {
        return relation;
    }

    public String getMartial_status() {
        return martial_status;
    }

    public String getGender() {
        return gender;
    }

    public String getEduction() {
        return eduction;
    }

    public String getPhoto() {
        return photo;
    }
}
