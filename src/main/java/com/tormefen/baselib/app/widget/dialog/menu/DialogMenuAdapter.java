/*
 * Turns a list of strings into menu rows: createItem supplies each new row as a DialogMenuItem and
 * updateItem writes one string into it.
 */
package com.tormefen.baselib.app.widget.dialog.menu;

import android.content.Context;
import android.view.View;

import com.tormefen.baselib.app.base.BaseArrayAdapter;

public class DialogMenuAdapter extends BaseArrayAdapter<String> {
     public DialogMenuAdapter(Context context) {
          super(context);
     }

     @Override
     protected View createItem() {
          return new DialogMenuItem(getContext());
     }

     @Override
     protected void updateItem(View convertView, String data, int index) {
          // The cast holds only for views made by createItem.
          DialogMenuItem item = (DialogMenuItem) convertView;
          item.update(data);
     }
}
