/*
 * Stores five independent string values, one per back-to-top variant named by category; each
 * getter returns what its setter last stored, or null if it was never set.
 */
package com.app.shanjiang.model.statistics;

/**
 * 分类
 */
public class ClassifyEventModel {
    /**
     * The five fields share no state or ordering; any may be null, and no setter trims, validates
     * or rejects a value that repeats another field's.
     */
    private String backToTopFromSport;
    private String backToTopFromDress;
    private String backToTopFromShoes;
    private String backToTopFromBeauty;
    private String backToTopFromMore;

    public String getBackToTopFromSport() {
        return backToTopFromSport;
    }

    public void setBackToTopFromSport(String backToTopFromSport) {
        this.backToTopFromSport = backToTopFromSport;
    }

    public String getBackToTopFromDress() {
        return backToTopFromDress;
    }

    public void setBackToTopFromDress(String backToTopFromDress) {
        this.backToTopFromDress = backToTopFromDress;
    }

    public String getBackToTopFromShoes() {
        return backToTopFromShoes;
    }

    public void setBackToTopFromShoes(String backToTopFromShoes) {
        this.backToTopFromShoes = backToTopFromShoes;
    }

    public String getBackToTopFromBeauty() {
        return backToTopFromBeauty;
    }

    public void setBackToTopFromBeauty(String backToTopFromBeauty) {
        this.backToTopFromBeauty = backToTopFromBeauty;
    }

    public String getBackToTopFromMore() {
        return backToTopFromMore;
    }

    /**
     * Last of the five pairs; adding a category means adding a field plus a matching getter and
     * setter in this same pattern.
     */
    public void setBackToTopFromMore(String backToTopFromMore) {
        this.backToTopFromMore = backToTopFromMore;
    }
}
