/*
 * Country object inside the product JSON; Gson fills name and country_flag by field name.
 */
package com.avoscloud.leanchatconversation.bean;

public class Country {
    private String name;
    private String country_flag;

    public String getName() {
        return name;
    }

    public String getCountry_flag() {
        return country_flag;
    }
}
