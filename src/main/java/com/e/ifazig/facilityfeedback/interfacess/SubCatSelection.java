/*
 * Same catOnItemClick signature as CatSelection, so one method implements both.
 */
package com.e.ifazig.facilityfeedback.interfacess;

public interface SubCatSelection {
    void catOnItemClick(Object item);
}
