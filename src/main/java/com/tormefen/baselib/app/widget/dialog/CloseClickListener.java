/*
 * Generic callback that receives a dialog of type T when invoked.
 */
package com.tormefen.baselib.app.widget.dialog;

public interface CloseClickListener<T> {
    void onClick(T dialog);
}
