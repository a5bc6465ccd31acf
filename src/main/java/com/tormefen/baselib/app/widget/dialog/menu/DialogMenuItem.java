/*
 * Menu row widget that inflates item_dialog_menu and shows one string set through update.
 */
package com.tormefen.baselib.app.widget.dialog.menu;

import android.content.Context;
import android.util.AttributeSet;

import com.tormefen.baselib.R;
import com.tormefen.baselib.app.base.BaseWidgetItemX;
import com.tormefen.baselib.databinding.ItemDialogMenuBinding;

/**
 * A menu row showing its text model. Its tag is the text.
 */
public class DialogMenuItem extends BaseWidgetItemX<ItemDialogMenuBinding, String> {
    public DialogMenuItem(Context context) {
        super(context);
    }

    @Override
    protected int getResId() {
        return R.layout.item_dialog_menu;
    }

    /**
     * Reads no attributes; all content arrives through update.
     */
    @Override
    public void init(Context context, AttributeSet attr, int defStyleAttr) {
    }

    @Override
    public void update(String _model) {
        // Model, tag and text are set together, so all three always hold the same string, null
        // included.
        model = _model;
        setTag(_model);
        databinding.tvText.setText(_model);
    }
}
