/*
 * Lets one Listener handle the clicks of many views, telling them apart by the source id each
 * instance is built with.
 */
package com.evvodex.mcptt.ptalk30.generated.callback;

/**
 * Click listener handed to views by the bindings: each instance carries the source id of its view
 * and passes every click on to the binding's _internalCallbackOnClick with that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction; it is the only thing that tells the Listener which view was clicked.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
