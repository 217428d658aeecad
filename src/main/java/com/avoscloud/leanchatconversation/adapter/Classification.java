/*
 * Holds a position, a Taxon and a taxon id.
 */
package com.avoscloud.leanchatconversation.adapter;

public class Classification {

    private int position;
    private Taxon taxon;
    private int taxon_id;

}
