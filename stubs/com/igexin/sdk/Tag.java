/* Stand-in for the Getui push SDK's Tag (not served by any registry). */
package com.igexin.sdk;

public class Tag {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
