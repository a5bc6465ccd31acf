package com.tormefen.baselib.app.widget.dialog;

import android.app.Dialog;

/**
 * Gets the dialog, the row position and the row view's tag.
 */
public interface ItemClickListener {
    void onItemClick(Dialog dialog, int position, Object tag);
}
