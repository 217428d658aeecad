/*
 * Gson bean: field names must match the JSON keys, and images or option_values stay null when
 * their keys are absent.
 */
package com.avoscloud.leanchatconversation.bean;

import java.util.List;

/**
 * A product's master or one of its variants.
 */
public class Variant {
    private String name;
    private List<Images> images;
    private List<Option_values> option_values;

    public String getName() {
        return name;
    }

    public List<Images> getImages() {
        return images;
    }

    public List<Option_values> getOption_values() {
        return option_values;
    }
}
