/*
 * Stand-in for the BubbleTabBar library (no registry here serves it): a row of tabs made from a menu
 * resource (attribute bubbletab_menuResource), one selected at a time; a click or setSelected tells the
 * listener which menu item was chosen.
 */
package com.fxn;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import me.pills2.app.R;

public class BubbleTabBar extends LinearLayout {

    public interface OnBubbleClickListener {
        void onBubbleClick(int id, Bundle args);
    }

    private final List<MenuItem> items = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private OnBubbleClickListener listener;
    private int selected = -1;

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BubbleTabBar);
        int menuRes = array.getResourceId(R.styleable.BubbleTabBar_bubbletab_menuResource, 0);
        array.recycle();
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int index = 0; index < menu.size(); index++) {
                addTab(menu.getItem(index));
            }
            setSelected(0, false, null);
        }
    }

    private void addTab(MenuItem item) {
        final int position = items.size();
        // Each tab here is a plain text view showing only the menu item's title, with no icon and
        // no bubble animation, unlike the library's tab bar, which draws the item's icon in an
        // animated bubble; selection shows only as full opacity against 0.6 for the others.
        TextView tab = new TextView(getContext());
        tab.setText(item.getTitle());
        tab.setGravity(Gravity.CENTER);
        tab.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        tab.setOnClickListener(v -> setSelected(position, true, null));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        items.add(item);
        tabs.add(tab);
    }

    public void addBubbleListener(OnBubbleClickListener bubbleListener) {
        this.listener = bubbleListener;
    }

    public int getSelectedPosition() {
        return selected;
    }

    public void setSelected(int position, boolean callListener) {
        setSelected(position, callListener, null);
    }

    /** Selects the tab at position; out of range positions are ignored. */
    public void setSelected(int position, boolean callListener, Bundle args) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selected = position;
        for (int index = 0; index < tabs.size(); index++) {
            tabs.get(index).setSelected(index == position);
            tabs.get(index).setAlpha(index == position ? 1f : 0.6f);
        }
        if (callListener && listener != null) {
            listener.onBubbleClick(items.get(position).getItemId(), args);
        }
    }
}
