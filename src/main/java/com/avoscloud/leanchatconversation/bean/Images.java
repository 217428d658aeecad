/*
 * One image of a variant; ProductDetailsAdapter prefixes large_url with the shop host.
 */
package com.avoscloud.leanchatconversation.bean;

public class Images {
    private String large_url;

    public String getLarge_url() {
        return large_url;
    }
}
