/*
 * Base for data-bound dialogs: each constructor calls setup, which inflates the layout named by
 * getLayoutId, makes its root the content view and then runs initUI. onClick routes clicks on
 * known view ids to listener fields filled through chainable setters, but this class registers
 * itself on no view, so subclasses wire their click listeners in initUI.
 */
package com.tormefen.baselib.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormefen.baselib.R;

public abstract class BaseDialog<DB extends ViewDataBinding> extends Dialog implements View.OnClickListener {
    protected PositiveCLickListener positiveClick;
    protected NegativeClickListener negativeClick;
    CloseClickListener closeButtonClick;
    protected DB databinding;

    public BaseDialog(@NonNull Context context) {
        super(context);
        setup();
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setup();
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setup();
    }

    /**
     * Runs inside the super constructor chain, so getLayoutId and initUI execute before a
     * subclass's constructor body and field initializers and must not rely on values those set.
     */
    private void setup() {
        // A null parent with attach false gives a detached view tree, which setContentView then
        // takes over.
        databinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(databinding.getRoot());
        initUI();
    }

    protected abstract int getLayoutId();

     /**
      * Positive and negative clicks only notify their listeners and leave dismissing to them. The
      * close icon dismisses before notifying, and a tap on rl_container just dismisses. Ids with
      * no branch are ignored.
      */
     @Override
     public void onClick(View v) {
          if (v.getId() == R.id.b_positive) {
               if (positiveClick != null) {
                    positiveClick.onClick(this);
               }
          } else if (v.getId() == R.id.b_negative) {
               if (negativeClick != null) {
                    negativeClick.onClick(this);
               }
          } else if (v.getId() == R.id.iv_close) {
               dismiss();
               if (closeButtonClick != null) {
                    closeButtonClick.onClick(this);
               }
          } else if (v.getId() == R.id.rl_container) {
               dismiss();
          }
     }

     public BaseDialog<DB> setPositiveClick(PositiveCLickListener positiveClick) {
          this.positiveClick = positiveClick;
          return this;
     }

     public BaseDialog<DB> setNegativeClick(NegativeClickListener negativeClick) {
          this.negativeClick = negativeClick;
          return this;
     }

     public BaseDialog<DB> setCloseButtonClick(CloseClickListener closeButtonClick) {
          this.closeButtonClick = closeButtonClick;
          return this;
     }

     protected abstract void initUI();
}
