/*
 * Base view that inflates a data-bound layout into itself and then lets the subclass set up its
 * views. Every constructor inflates getResId() with this view as the attached parent, stores the
 * binding, then calls init. In the int constructor, iType is set first, so getResId and init can
 * read it. Both run inside the superclass constructor, before subclass field initializers, and
 * those initializers overwrite any values init gives such fields.
 */
package com.tormefen.baselib.app.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWidgetItem<DB extends ViewDataBinding> extends RelativeLayout {

    protected DB databinding;
    protected LayoutInflater layoutInflater;
    protected int iType;

    protected abstract int getResId();
    public abstract void init(Context context, AttributeSet attr, int defStyleAttr);

    public BaseWidgetItem(Context context) {
        super(context);
        initLayoutInflater(context);
        init(context,null,0);
    }

    public BaseWidgetItem(Context context, int iType) {
        super(context);
        this.iType=iType;
        initLayoutInflater(context);
        init(context,null,0);
    }

    public BaseWidgetItem(Context context, AttributeSet attr) {
        super(context, attr);
        initLayoutInflater(context);
        init(context, attr,0);
    }

    public BaseWidgetItem(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        initLayoutInflater(context);
        init(context, attr,defStyleAttr);
    }
    private void initLayoutInflater(Context context) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        databinding = DataBindingUtil.inflate(layoutInflater, getResId(),this,true);
    }


}
