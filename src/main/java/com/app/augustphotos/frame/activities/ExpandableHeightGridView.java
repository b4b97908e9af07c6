package com.app.augustphotos.frame.activities;

import android.content.Context;
import android.widget.GridView;

/**
 * Declared by MainActivity as a field type; for now a plain GridView.
 */
public class ExpandableHeightGridView extends GridView {

    /**
     * With no (Context, AttributeSet) constructor, this view cannot be inflated from layout XML.
     */
    public ExpandableHeightGridView(Context context) {
        super(context);
    }
}
