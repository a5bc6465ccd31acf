package com.tormefen.baselib.app.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tormefen.baselib.R;
import com.tormefen.baselib.app.base.BaseWidgetItem;
import com.tormefen.baselib.databinding.ItemSingleTextBinding;

/**
 * A text row with a check mark when checked and an edit mark when editable. Its tag is the text.
 */
public class SingleTextItem extends BaseWidgetItem<ItemSingleTextBinding> {
    public SingleTextItem(Context context) {
        super(context);
    }

    @Override
    protected int getResId() {
        return R.layout.item_single_text;
    }

    @Override
    public void init(Context context, AttributeSet attr, int defStyleAttr) {
    }

    public void update(String text, boolean bChecked, boolean bEditable) {
        setTag(text);
        databinding.tvText.setText(text);
        databinding.ivCheck.setVisibility(bChecked ? View.VISIBLE : View.GONE);
        databinding.ivEdit.setVisibility(bEditable ? View.VISIBLE : View.GONE);
    }
}
