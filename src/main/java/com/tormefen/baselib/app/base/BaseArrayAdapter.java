/*
 * Base ArrayAdapter that keeps its rows in its own listContent and can filter them by text. List
 * positions are mapped through shownIndexes to list indexes, and subclasses only create a row view
 * and fill it. checkedIndex and the index passed to updateItem are list indexes, not on-screen
 * positions, so a checked row stays checked when a filter hides rows above it. None of the setters
 * call notifyDataSetChanged.
 */
package com.tormefen.baselib.app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {
    protected List<T> listContent;
    protected String sFilter;
    protected boolean bEditable = false;
    protected int checkedIndex =-1;

    public BaseArrayAdapter(Context context) {
        // Resource 0 is never inflated because getView is overridden, and ArrayAdapter's own
        // storage stays empty; the count and items come from listContent.
        super(context, 0);
    }
    @Override
    public int getCount() {
        if(getListContent() == null)return 0;
        return shownIndexes().size();
    }

    @Override
    public T getItem(int iPosition) {
        return getListContent().get(shownIndexes().get(iPosition));
    }

    @Override
    public View getView(final int iPosition, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = createItem();
        }
        // For example, with rows [Apple, Banana, Cherry] and filter "an", shownIndexes is [1], so
        // position 0 shows Banana and updateItem receives index 1.
        int iIndex = shownIndexes().get(iPosition);
        updateItem(convertView, getListContent().get(iIndex), iIndex);
        return convertView;
    }

    /**
     * Indexes of the rows whose text holds sFilter, ignoring case; every row when there is no filter.
     */
    protected List<Integer> shownIndexes() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < getListContent().size(); i++) {
            if (sFilter == null || String.valueOf(getListContent().get(i)).toLowerCase().contains(sFilter.toLowerCase())) list.add(i);
        }
        return list;
    }

    protected abstract View createItem();

    protected abstract void updateItem(View v, T t, int index);


    public List<T> getListContent() {
        return listContent;
    }

    public void setListContent(List<T> listContent) {
        this.listContent = listContent;
    }

    /**
     * Sorts the given list in place before keeping it, so the caller's list is reordered too.
     */
    public void setContentList(List<T> listContent, Comparator<T> comparator) {
        if (comparator != null && listContent != null)
            Collections.sort(listContent,comparator);
        this.listContent = listContent;
    }
    public void addItem(T item) {
        if(listContent == null)listContent = new ArrayList<>();
        this.listContent.add(item);
    }


    public void setFilter(String sFilter) {
        this.sFilter = sFilter;
    }

    public boolean isEditable() {
        return bEditable;
    }

    public BaseArrayAdapter<T> setEditable(boolean bEditable) {
        this.bEditable = bEditable;
        return this;
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public BaseArrayAdapter<T> setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        return this;
    }
}
