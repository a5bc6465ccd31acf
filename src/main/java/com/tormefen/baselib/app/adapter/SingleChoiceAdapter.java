/*
 * Shows a list of strings as SingleChoiceItem rows, marking as checked the row whose list index
 * equals checkedIndex; the content is supplied later through setListContent or addItem.
 */
package com.tormefen.baselib.app.adapter;

import android.content.Context;
import android.view.View;

import com.tormefen.baselib.app.base.BaseArrayAdapter;
import com.tormefen.baselib.app.item.SingleChoiceItem;

public class SingleChoiceAdapter extends BaseArrayAdapter<String> {

     public SingleChoiceAdapter(Context context) {
        super(context);
     }


    @Override
    protected View createItem() {
        return new SingleChoiceItem(getContext());
    }

    @Override
    protected void updateItem(View item, String t, int iIndex) {
        ((SingleChoiceItem) item).update(t, checkedIndex == iIndex);
    }
}
