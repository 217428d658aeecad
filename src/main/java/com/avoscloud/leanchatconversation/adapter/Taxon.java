package com.avoscloud.leanchatconversation.adapter;

/**
 * A shop category, held by Classification.
 */
public class Taxon {
}
