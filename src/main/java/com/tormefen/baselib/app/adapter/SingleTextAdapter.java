/*
 * Shows a list of strings as SingleTextItem rows, passing each row its text, whether its list
 * index is checkedIndex, and the adapter-wide editable flag.
 */
package com.tormefen.baselib.app.adapter;

import android.content.Context;
import android.view.View;

import com.tormefen.baselib.app.base.BaseArrayAdapter;
import com.tormefen.baselib.app.item.SingleTextItem;

import java.util.List;

public class SingleTextAdapter extends BaseArrayAdapter<String> {

    public SingleTextAdapter(Context context,List<String> listContent) {
        super(context);
        // Keeps the caller's list object itself, so later changes to that list appear here once
        // notifyDataSetChanged is called.
        this.listContent = listContent;
    }

    public SingleTextAdapter(Context context) {
        super(context);
    }

    public SingleTextAdapter(Context context,boolean bEditable) {
        super(context);
        this.bEditable = bEditable;
    }

    @Override
    protected View createItem() {
        return new SingleTextItem(getContext());
    }

    @Override
    protected void updateItem(View sView, String t, int iIndex) {
        ((SingleTextItem)sView).update(t, iIndex==checkedIndex,bEditable);
    }
}
