/*
 * Callback SpinnerDialog calls with the chosen text and its items index.
 */
package com.e.ifazig.facilityfeedback.spinnerdialog;

public interface OnSpinerItemClick {
     void onClick(String item,int position);
}
