/*
 * Immutable pair of a display name and the store package id that a grid cell opens.
 */
package com.syvarix.j2me_programming;

public class ItemObject {

    private final String name;
    private final String packageId;

    public ItemObject(String name, String packageId) {
        this.name = name;
        this.packageId = packageId;
    }

    public String getName() {
        return name;
    }

    public String getPackageId() {
        return packageId;
    }
}
