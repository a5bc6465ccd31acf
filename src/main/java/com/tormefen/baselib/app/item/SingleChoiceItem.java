package com.tormefen.baselib.app.item;

import android.content.Context;
import android.util.AttributeSet;

import com.tormefen.baselib.R;
import com.tormefen.baselib.app.base.BaseWidgetItem;
import com.tormefen.baselib.databinding.ItemSingleChoiceBinding;

/**
 * A text row with a radio mark. Its tag is the text, which ListViewDialog reports on a click.
 */
public class SingleChoiceItem extends BaseWidgetItem<ItemSingleChoiceBinding> {
    public SingleChoiceItem(Context context) {
        super(context);
    }

    @Override
    protected int getResId() {
        return R.layout.item_single_choice;
    }

    @Override
    public void init(Context context, AttributeSet attr, int defStyleAttr) {
    }

    public void update(String text, boolean bChecked) {
        setTag(text);
        databinding.tvText.setText(text);
        databinding.rbChoice.setChecked(bChecked);
    }
}
