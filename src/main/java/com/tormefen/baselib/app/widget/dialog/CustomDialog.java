/*
 * Builds a titled message dialog on the dialog_custom layout, with optional custom content, a
 * positive button, an optional negative button and a close icon. initUI inflates its own binding
 * into dialogCustomBinding and makes it the content view, and the builder-style setters work on
 * that binding and return this for chaining. Clicks come back to onClick, which calls the
 * listeners held in this class's own fields, set through setPositiveCLickListener,
 * setNegativeClickListener and setCloseClickListener, rather than the ones kept by BaseDialog.
 */
package com.tormefen.baselib.app.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tormefen.baselib.R;
import com.tormefen.baselib.databinding.DialogCustomBinding;

public class CustomDialog extends BaseDialog<DialogCustomBinding> implements View.OnClickListener {
    String tag = CustomDialog.class.getSimpleName();
    CloseClickListener<CustomDialog> closeClickListener;
    NegativeClickListener<CustomDialog> negativeClickListener;
    PositiveCLickListener<CustomDialog> positiveCLickListener;
    /**
     * Assigned by initUI while the base constructor is still running. It has no initializer
     * because one would run afterwards and reset it to null.
     */
    DialogCustomBinding dialogCustomBinding;

    public CustomDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        // Full screen width and content height; only this constructor sets the window size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Adds view to rlContent instead of replacing what is there, so repeated calls stack views.
     * The CENTER_VERTICAL rule is added to the caller's own params object.
     */
    public CustomDialog setCustomContentView(View view, RelativeLayout.LayoutParams params) {
        if (dialogCustomBinding != null && view != null) {
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            dialogCustomBinding.rlContent.addView(view, params);
        }
        return this;
    }

    public CustomDialog setCustomContentView(View view) {
        setCustomContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void hideTitle() {
        dialogCustomBinding.rlTitle.setVisibility(View.GONE);
    }

    /**
     * Wraps message in a centered TextView styled with default_text and adds it as content. The
     * one-argument setTextAppearance exists from API 23 (M), so older versions use the Context
     * overload.
     */
    public CustomDialog setCustomMessage(String message) {
        if (dialogCustomBinding != null && message != null) {
            TextView tvMessage = new TextView(getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvMessage.setTextAppearance(R.style.default_text);
            } else {
                tvMessage.setTextAppearance(getContext(), R.style.default_text);
            }
            tvMessage.setText(message);
            tvMessage.setGravity(Gravity.CENTER);
            setCustomContentView(tvMessage);
        }
        return this;
    }

    public CustomDialog setTitle(String title) {
        if (dialogCustomBinding != null && title != null) {
            dialogCustomBinding.tvTitle.setText(title);
        }
        return this;
    }

    public CustomDialog setPositiveCLickListener(PositiveCLickListener positiveCLickListener) {
        this.positiveCLickListener = positiveCLickListener;
        return this;
    }

    public CustomDialog setNegativeClickListener(NegativeClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
        return this;
    }

    public CustomDialog setCloseClickListener(CloseClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        return this;
    }

    public CustomDialog setPositiveButton(String s) {
        if (dialogCustomBinding == null) {
            return this;
        }

        if (s != null) {
            dialogCustomBinding.bPositive.setText(s);
        }
        return this;
    }

    /**
     * A non-null label makes the rlCancel row visible, so the negative button shows only after
     * this is called with text; null leaves the visibility unchanged.
     */
    public CustomDialog setNegativeButton(String s) {
        if (s == null) {
            return this;
        }

        dialogCustomBinding.rlCancel.setVisibility(View.VISIBLE);
        dialogCustomBinding.bNegative.setText(s);

        return this;
    }

    public CustomDialog hiddenButtons() {
        if (dialogCustomBinding == null) {
            return this;
        }
        dialogCustomBinding.llButton.setVisibility(View.GONE);

        return this;
    }

    public void removeContentViewPadding() {
        dialogCustomBinding.rlContent.setPadding(0, 0, 0, 0);
    }

    /**
     * With no listener set, the positive and negative buttons simply dismiss; with one set, the
     * listener decides whether to dismiss. The close icon always dismisses first and then
     * notifies.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.b_positive) {
            if (positiveCLickListener != null) {
                positiveCLickListener.onClick(this);
            } else {
                dismiss();
            }
        } else if (id == R.id.iv_close) {
            dismiss();
            if (closeClickListener != null) {
                closeClickListener.onClick(this);
            }
        } else if (id == R.id.b_negative) {
            if (negativeClickListener != null) {
                negativeClickListener.onClick(this);
            } else {
                dismiss();
            }
        }
    }

    @Override
    protected void initUI() {
        dialogCustomBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_custom, null, false);
        setContentView(dialogCustomBinding.getRoot());

        dialogCustomBinding.bPositive.setOnClickListener(this);
        dialogCustomBinding.ivClose.setOnClickListener(this);
        dialogCustomBinding.bNegative.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_custom;
    }

}
