/*
 * Mutable holder for a single memberid String, which is null until set.
 */
package com.example.tfpc.tfpc.Model;

public class MemberIdModel {
    /**
     * The field is package-visible rather than private, so classes in the same package can read
     * and write it without the accessors.
     */
    String memberid;

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }
}
