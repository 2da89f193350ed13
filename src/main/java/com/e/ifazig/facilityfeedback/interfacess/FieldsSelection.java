/*
 * Callback for a field item click; the item is passed as Object.
 */
package com.e.ifazig.facilityfeedback.interfacess;

public interface FieldsSelection {
    public void fieldsOnItemClick( Object item);
}
