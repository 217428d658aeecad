/*
 * Gson bean that Model.get fills when called with Product.class: each private field takes the JSON
 * key of the same name, so fields must keep those names. Keys missing from the answer leave
 * objects and lists null and the int fields 0. The nested country, variants and option types are
 * filled by the same rule.
 */
package com.avoscloud.leanchatconversation.bean;

import java.util.List;

/**
 * A product as the shop's api/products/&lt;id&gt; gives it.
 */
public class Product {
    private int id;
    private String name;
    private String description;
    private String display_price;
    private String available_on;
    private int followers;
    private String city;
    private Country country;
    private Variant master;
    private List<Variant> variants;
    private List<Option_types> option_types;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay_price() {
        return display_price;
    }

    public String getAvailable_on() {
        return available_on;
    }

    public int getFollowers() {
        return followers;
    }

    public String getCity() {
        return city;
    }

    public Country getCountry() {
        return country;
    }

    public Variant getMaster() {
        return master;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    public List<Option_types> getOption_types() {
        return option_types;
    }
}
