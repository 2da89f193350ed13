package com.e.ifazig.facilityfeedback.spinnerdialog;

/**
 * One row of SpinnerDialog: the name it lists and the id of what was picked.
 */
public class SpinnerModel {
    /**
     * This stays a String even for numeric ids, and it is null until setId is called.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
