/*
 * Backs a list of menu entries built from two parallel arrays that hold an icon resource id and a
 * name for each index. getView inflates a row only when no recycled view is offered, keeps the
 * row's three child views in a RowHolder stored as the view's tag, and then fills the icon and
 * title for the position. A tap on the row reports only the index to MenuItemsListener.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.listener.MenuItemsListener;

public class MenuListAdapter extends BaseAdapter {

    Context context;
    int[] menuItemIconList;
    String[] menuItemNameList;
    MenuItemsListener menuItemsListener;

    public MenuListAdapter(Context context, int[] menuItemIconList, String[] menuItemNameList,
                           MenuItemsListener menuItemsListener) {
        this.context = context;
        this.menuItemIconList = menuItemIconList;
        this.menuItemNameList = menuItemNameList;
        this.menuItemsListener = menuItemsListener;
    }

    @Override
    public int getCount() {
        // The count comes from the icon array, so menuItemNameList needs at least as many entries.
        // Otherwise getView throws ArrayIndexOutOfBoundsException for the extra positions.
        return menuItemIconList.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final RowHolder rowHolder;

        if (view == null) {

            rowHolder = new RowHolder();

            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(R.layout.menu_list_item_row, null);

            rowHolder.menuItemIV = view.findViewById(R.id.menu_item_iv);
            rowHolder.menuTitleTV = view.findViewById(R.id.menu_title_tv);
            rowHolder.menuListItemLL = view.findViewById(R.id.menu_list_item_ll);

            // The tag carries the holder to later calls, where a recycled view skips both
            // inflation and the three findViewById lookups.
            view.setTag(rowHolder);

        } else {
            rowHolder = (RowHolder) view.getTag();
        }

        rowHolder.menuItemIV.setImageResource(menuItemIconList[position]);
        rowHolder.menuTitleTV.setText(menuItemNameList[position]);

        // The listener is set again on each call so that a recycled row reports the position it
        // shows now rather than the position it was created for.
        rowHolder.menuListItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuItemsListener.menuItemOnClick(position);
            }
        });

        return view;
    }

    private class RowHolder {
        ImageView menuItemIV;
        TextView menuTitleTV;
        LinearLayout menuListItemLL;
    }

}
