/*
 * Mutable record of one organisation entry, made of six String fields with plain getters and
 * setters and only the default constructor. Every field starts as null and is returned exactly as
 * it was set, with no validation and no conversion to numbers or other types.
 */
package com.example.tfpc.tfpc.Model;

public class OtherOrganisation {
    public String getOrganisation_id() {
        return organisation_id;
    }

    public void setOrganisation_id(String organisation_id) {
        this.organisation_id = organisation_id;
    }

    /**
     * The organisation id field is declared below its accessors. Java allows this, since a field
     * is visible throughout the whole class body.
     */
    private String organisation_id;
    private String member_number;
    private String organisation_name;
    private String organisation_member_code;
    private String organisation_company_name;
    private String organisation_producer_name;

    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    public String getOrganisation_name() {
        return organisation_name;
    }

    public void setOrganisation_name(String organisation_name) {
        this.organisation_name = organisation_name;
    }

    public String getOrganisation_member_code() {
        return organisation_member_code;
    }

    public void setOrganisation_member_code(String organisation_member_code) {
        this.organisation_member_code = organisation_member_code;
    }

    public String getOrganisation_company_name() {
        return organisation_company_name;
    }

    public void setOrganisation_company_name(String organisation_company_name) {
        this.organisation_company_name = organisation_company_name;
    }

    public String getOrganisation_producer_name() {
        return organisation_producer_name;
    }

    public void setOrganisation_producer_name(String organisation_producer_name) {
        this.organisation_producer_name = organisation_producer_name;
    }


}
