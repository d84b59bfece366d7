package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

/**
 * Board group holding its two logo strings, an int id, a name and its BBSPlate boards. Only the
 * board list can be changed after construction.
 */
public class BBSPlateCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private String logoLink;
    private String logoActive;
    private int id;
    private String name;
    private List<BBSPlate> forum;

    public String getLogoLink() {
        return logoLink;
    }

    public String getLogoActive() {
        return logoActive;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<BBSPlate> getForum() {
        return forum;
    }

    /**
     * Replaces the list reference without copying it, so later changes to the passed list show up
     * here.
     */
    public void setForum(List<BBSPlate> forum) {
        this.forum = forum;
    }
}
