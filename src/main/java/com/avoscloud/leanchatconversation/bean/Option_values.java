/*
 * A variant's option value and its option type's name, both filled by Gson by field name.
 */
package com.avoscloud.leanchatconversation.bean;

public class Option_values {
    private String name;
    private String option_type_name;

    public String getName() {
        return name;
    }

    public String getOption_type_name() {
        return option_type_name;
    }
}
