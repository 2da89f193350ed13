/*
 * Keeps a Listener reference and declares the success/failure callback interface.
 */
package com.e.ifazig.facilityfeedback.callback;

public class CommonCallback {

    private Listener listener;

    public interface Listener{
        public void onSuccess(Object object);
        public void onFailure(String msg);
    }
}
