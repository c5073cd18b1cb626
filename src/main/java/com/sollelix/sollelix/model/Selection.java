/*
 * A plain holder of an int id, a name and a checked flag that starts false. Nothing is read from
 * JSON and the setters only store values.
 */
package com.sollelix.sollelix.model;

/**
 * Selectable option with a checked state
 */

public class Selection {
    private int id;
    private String name;
    private boolean checked = false;

    public Selection() {

    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
