/*
 * Builds a ThemeAdapter with one placeholder frame per effect label, then checks every item. Each
 * item must show its label from name. Item 0 must carry no filter, and every other item must carry
 * a matrix unlike all the others. Finally it selects item 3 and expects its background to be
 * colorPrimaryDark while item 0 stays white.
 */
package com.app.augustphotos.frame.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.augustphotos.frame.R;
import com.app.augustphotos.frame.model.FrameModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ThemeAdapterTest {

    @Test
    public void eachEffectShowsItsLabelAndItsOwnFilterAndTheSelectionIsHighlighted() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<FrameModel> items = new ArrayList<>();
        ThemeAdapter adapter = new ThemeAdapter(context, items);
        // Adding one item per entry in name keeps each position paired with its label.
        for (int i = 0; i < adapter.name.length; i++) {
            items.add(new FrameModel(R.drawable.frame_thumb1));
        }
        GridView grid = new GridView(context);
        grid.setAdapter(adapter);

        Set<String> filters = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            View item = adapter.getView(i, null, grid);
            assertEquals(adapter.name[i], ((TextView) item.findViewById(R.id.txt_name)).getText().toString());
            ColorMatrixColorFilter filter = (ColorMatrixColorFilter) ((ImageView) item.findViewById(R.id.img_theme)).getColorFilter();
            if (i == 0) {
                assertNull(filter);
            } else {
                ColorMatrix matrix = new ColorMatrix();
                filter.getColorMatrix(matrix);
                // Matrices are compared as the text of their 20 values; Set.add returns false on a
                // repeat, and the message then names the effect.
                assertTrue(adapter.name[i] + " repeats another effect", filters.add(Arrays.toString(matrix.getArray())));
            }
        }

        adapter.setSelectedItem(3);
        adapter.notifyDataSetChanged();
        // Each view is fetched fresh with a null convertView, so the check reflects the current
        // selection rather than a recycled view.
        assertEquals(context.getColor(R.color.colorPrimaryDark), background(adapter.getView(3, null, grid)));
        assertEquals(context.getColor(R.color.white), background(adapter.getView(0, null, grid)));
    }

    private static int background(View item) {
        // The background must be a ColorDrawable, or the cast throws.
        return ((ColorDrawable) item.findViewById(R.id.layLinear).getBackground()).getColor();
    }
}
