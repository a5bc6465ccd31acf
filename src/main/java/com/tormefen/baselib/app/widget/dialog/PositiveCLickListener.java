/*
 * One-method callback whose only argument is the dialog, typed T.
 */
package com.tormefen.baselib.app.widget.dialog;

public interface PositiveCLickListener<T> {
    void onClick(T dialog);
}
