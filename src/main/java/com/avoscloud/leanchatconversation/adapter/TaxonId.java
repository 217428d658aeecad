/*
 * Holds one taxon id behind a getter and setter.
 */
package com.avoscloud.leanchatconversation.adapter;

public class TaxonId {
    private int taxon_id;

    public void setTaxon_id(int taxon_id) {
        this.taxon_id = taxon_id;
    }

    public int getTaxon_id() {
        return taxon_id;
    }
}
