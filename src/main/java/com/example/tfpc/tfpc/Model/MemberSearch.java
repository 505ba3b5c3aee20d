/*
 * Mutable record of one member search result, holding only String fields with plain getters and
 * setters and no constructor beyond the default one. It combines the member's own id, name,
 * company and phone with six other_* fields and member_number. Those seven use exactly the field
 * and accessor names that SisterConcern declares, so code that copies between the two can match
 * them by name. Unset fields read as null, and nothing is validated or converted.
 */
package com.example.tfpc.tfpc.Model;

public class MemberSearch {
    private String member_id;
    /**
     * Name, Company and Phone begin with a capital letter, but their setters take lowercase
     * parameters and assign them without this., which works only because the names differ in case.
     */
    private String Name;
    private String Company;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * The Phone field is declared after its accessors. Java does not care where a field is
     * declared, so it is still in scope for getPhone and setPhone above.
     */
    private String Phone;

    /**
     * This block uses the same six field names, in the same order, that SisterConcern declares.
     */
    private String other_company_id;
    private String member_number;
    private String other_member_name;
    private String other_company_name;
    private String other_company_type;
    private String other_producer_name;

    public String getOther_company_id() {
        return other_company_id;
    }

    public void setOther_company_id(String other_company_id) {
        this.other_company_id = other_company_id;
    }

    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    public String getOther_member_name() {
        return other_member_name;
    }

    public void setOther_member_name(String other_member_name) {
        this.other_member_name = other_member_name;
    }

    public String getOther_company_name() {
        return other_company_name;
    }

    public void setOther_company_name(String other_company_name) {
        this.other_company_name = other_company_name;
    }

    public String getOther_company_type() {
        return other_company_type;
    }

    public void setOther_company_type(String other_company_type) {
        this.other_company_type = other_company_type;
    }

    public String getOther_producer_name() {
        return other_producer_name;
    }

    public void setOther_producer_name(String other_producer_name) {
        this.other_producer_name = other_producer_name;
    }
}
