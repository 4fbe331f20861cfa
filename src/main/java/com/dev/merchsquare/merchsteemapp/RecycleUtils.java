package com.dev.merchsquare.merchsteemapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Lets a destroyed screen's views go: drops their drawables and listeners, then their children.
 */
public class RecycleUtils {

    public static void recursiveRecycle(View root) {
        if (root == null)
            return;

        root.setBackground(null);
        root.setOnTouchListener(null);
        root.setOnLongClickListener(null);
        // An AdapterView refuses a click listener, even a null one.
        if (!(root instanceof AdapterView))
            root.setOnClickListener(null);

        if (root instanceof ImageView)
            ((ImageView) root).setImageDrawable(null);

        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++)
                recursiveRecycle(group.getChildAt(i));
            // An AdapterView does not support removeAllViews; its adapter owns the children.
            if (!(root instanceof AdapterView))
                group.removeAllViews();
        }
    }
}
