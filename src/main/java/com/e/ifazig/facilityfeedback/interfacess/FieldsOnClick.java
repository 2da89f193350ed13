/*
 * Callback that receives a field's title string when it is clicked.
 */
package com.e.ifazig.facilityfeedback.interfacess;

public interface FieldsOnClick {
    public void fieldsOnClick(String title);
}
