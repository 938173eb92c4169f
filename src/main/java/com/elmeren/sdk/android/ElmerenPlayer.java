/*
 * Plain holder for a player's id, email, name and tier, with setters that store the value and
 * return this so calls can be chained, and getters that return it unchanged.
 */
package com.elmeren.sdk.android;

public class ElmerenPlayer {

    public String id;
    public String email;
    public String name;
    /**
     * Boxed Integer, so it stays null until setTier is given a value.
     */
    public Integer tier;

    public ElmerenPlayer setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public ElmerenPlayer setId(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public ElmerenPlayer setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public ElmerenPlayer setTier(Integer tier) {
        this.tier = tier;
        return this;
    }

    public Integer getTier() {
        return tier;
    }

}
