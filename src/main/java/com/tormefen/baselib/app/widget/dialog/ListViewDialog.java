/*
 * Shows a list in a dialog with a close icon, an optional positive button and a search box that
 * filters the adapter as the user types. initUI wires the list, buttons and search field on the
 * base binding, and setAdapter later attaches a BaseArrayAdapter and scrolls to its checked row.
 * Row taps report the position and the tapped view's tag to the ItemClickListener.
 */
package com.tormefen.baselib.app.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tormefen.baselib.R;
import com.tormefen.baselib.app.base.BaseArrayAdapter;
import com.tormefen.baselib.databinding.DialogListViewBinding;

public class ListViewDialog extends BaseDialog<DialogListViewBinding> implements View.OnClickListener {
  ItemClickListener itemClickListener;
  protected BaseArrayAdapter adapter;

  public ListViewDialog(@NonNull Context context) {
    super(context, R.style.dialog_style_action_sheet);

    // Window fills the screen both ways; the other constructor keeps the theme's size.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  public ListViewDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  public ListViewDialog setItemClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  protected void initUI() {
    // i is the row position, and view.getTag() is whatever the adapter stored on that row view.
    databinding.listviewDialog.setOnItemClickListener((adapterView, view, i, l) -> {
      if (itemClickListener != null) {
        itemClickListener.onItemClick(this, i, view.getTag());
      }
    });

    databinding.ivClose.setOnClickListener(this);
    databinding.bPositive.setOnClickListener(this);
    databinding.rlSearch.setVisibility(View.VISIBLE);
    databinding.etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The instanceof test also rules out null, so typing before setAdapter does nothing.
        if (adapter instanceof BaseArrayAdapter) {
          adapter.setFilter(s.toString());
          adapter.notifyDataSetChanged();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    databinding.listviewDialog.setEmptyView(databinding.tvNoData);

    databinding.rlContainer.setOnClickListener(this);

    // Leaves the search box hidden despite the VISIBLE set above; showBoxSearch(true) brings it
    // back.
    showBoxSearch(false);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_list_view;
  }

  public void setTitle(String title) {
    databinding.tvTitle.setText(title);
  }

  public void setHintSearch(String s) {
    databinding.etSearch.setHint(s);
  }

  public void setAdapter(BaseArrayAdapter adapter) {
    this.adapter = adapter;
    databinding.listviewDialog.setAdapter(adapter);

    // -1 means no checked row; otherwise the list jumps to it, e.g. index 12 brings row 12 into
    // view.
    if (adapter.getCheckedIndex() > -1) {
      databinding.listviewDialog.setSelection(adapter.getCheckedIndex());
    }
  }

  @Override
  public void onClick(View v) {
    final int id = v.getId();

    // The close icon and container tap dismiss here. The positive button falls through to
    // BaseDialog, which calls the listener from setPositiveClick without dismissing.
    if (id == R.id.iv_close || id == R.id.rl_container) {
      dismiss();
    } else {
      super.onClick(v);
    }
  }

  public void hideTitle() {
    databinding.rlTitle.setVisibility(View.GONE);
  }

  public void showBoxSearch(boolean isShown) {
    if (isShown) {
      databinding.rlSearch.setVisibility(View.VISIBLE);
    } else {
      databinding.rlSearch.setVisibility(View.GONE);
    }
  }

  public void setPositiveClick(String s, PositiveCLickListener click) {
    databinding.llButton.setVisibility(View.VISIBLE);
    databinding.bPositive.setText(s);

    super.setPositiveClick(click);
  }
}
