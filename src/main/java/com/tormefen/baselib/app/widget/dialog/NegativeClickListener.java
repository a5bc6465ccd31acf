/*
 * Generic callback that hands the listener a dialog of type T.
 */
package com.tormefen.baselib.app.widget.dialog;

public interface NegativeClickListener<T> {
    void onClick(T dialog);
}
