/*
 * Lets the data binding library turn the base library's five layouts into their binding
 * implementations. getDataBinder first maps a layout resource id to a private index from 1 to 5,
 * then checks the root view's tag, and only then constructs the binding. getLayoutId works the
 * other way, from a tag string to a resource id. The two tables must stay in step: each layout
 * appears once in INTERNAL_LAYOUT_ID_LOOKUP and once, with its tag, in InnerLayoutIdLookup.
 * collectDependencies adds the androidx base adapters mapper so its layouts are resolved as well.
 */
package com.tormefen.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormefen.baselib.databinding.DialogCustomBindingImpl;
import com.tormefen.baselib.databinding.DialogListViewBindingImpl;
import com.tormefen.baselib.databinding.ItemDialogMenuBindingImpl;
import com.tormefen.baselib.databinding.ItemSingleChoiceBindingImpl;
import com.tormefen.baselib.databinding.ItemSingleTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the base library's layouts to their binding classes, keyed by layout resource id or by
 * root view tag. Layouts it does not know yield null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCUSTOM = 1;

  private static final int LAYOUT_DIALOGLISTVIEW = 2;

  private static final int LAYOUT_ITEMDIALOGMENU = 3;

  private static final int LAYOUT_ITEMSINGLECHOICE = 4;

  private static final int LAYOUT_ITEMSINGLETEXT = 5;

  /**
   * Resource id to private index. SparseIntArray.get returns 0 for a missing key, which is why the
   * indices start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormefen.baselib.R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormefen.baselib.R.layout.dialog_list_view, LAYOUT_DIALOGLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormefen.baselib.R.layout.item_dialog_menu, LAYOUT_ITEMDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormefen.baselib.R.layout.item_single_choice, LAYOUT_ITEMSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormefen.baselib.R.layout.item_single_text, LAYOUT_ITEMSINGLETEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means an unknown layout, which skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCUSTOM: {
          // The tag must match the exact layout path with the _0 suffix. For example, a view
          // inflated from dialog_custom that carries any other tag ends in
          // IllegalArgumentException rather than a wrong binding.
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTVIEW: {
          if ("layout/dialog_list_view_0".equals(tag)) {
            return new DialogListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGMENU: {
          if ("layout/item_dialog_menu_0".equals(tag)) {
            return new ItemDialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLECHOICE: {
          if ("layout/item_single_choice_0".equals(tag)) {
            return new ItemSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLETEXT: {
          if ("layout/item_single_text_0".equals(tag)) {
            return new ItemSingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, a known layout whose first view is tagged still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_single_text_0" yields R.layout.item_single_text, while any
    // unlisted string yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, and it yields "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These tables are held in nested classes, so each is built only when first used rather than
   * when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_custom_0", com.tormefen.baselib.R.layout.dialog_custom);
      sKeys.put("layout/dialog_list_view_0", com.tormefen.baselib.R.layout.dialog_list_view);
      sKeys.put("layout/item_dialog_menu_0", com.tormefen.baselib.R.layout.item_dialog_menu);
      sKeys.put("layout/item_single_choice_0", com.tormefen.baselib.R.layout.item_single_choice);
      sKeys.put("layout/item_single_text_0", com.tormefen.baselib.R.layout.item_single_text);
    }
  }
}
