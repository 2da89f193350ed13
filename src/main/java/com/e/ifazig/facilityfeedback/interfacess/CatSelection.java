/*
 * Callback for a category click; the item is passed as Object.
 */
package com.e.ifazig.facilityfeedback.interfacess;

public interface CatSelection {
    public void catOnItemClick( Object item);
}
