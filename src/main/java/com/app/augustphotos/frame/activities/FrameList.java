/*
 * Shows the three bundled frames in a grid. onCreate fills the frames list and hands it to an
 * ArrayAdapter whose getView displays each entry's thumbnail drawable.
 */
package com.app.augustphotos.frame.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.app.augustphotos.frame.R;
import com.app.augustphotos.frame.model.FrameModel;

import java.util.ArrayList;

/**
 * The frame list: a grid of the frames that ship with the app, each shown by its thumbnail.
 */
public class FrameList extends Activity {

    ArrayList<FrameModel> frames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);
        // MainActivityTest expects exactly these three entries.
        frames.add(new FrameModel(R.drawable.frame_thumb1, R.drawable.frame1));
        frames.add(new FrameModel(R.drawable.frame_thumb2, R.drawable.frame2));
        frames.add(new FrameModel(R.drawable.frame_thumb3, R.drawable.frame3));
        GridView grid_frames = findViewById(R.id.grid_frames);
        grid_frames.setAdapter(new ArrayAdapter<FrameModel>(this, 0, frames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled ImageView when the grid passes one back. Because getView is
                // overridden and never calls super, the layout id 0 given to the adapter is never
                // inflated.
                ImageView img = convertView == null ? new ImageView(FrameList.this) : (ImageView) convertView;
                img.setImageResource(getItem(position).getThumbId());
                return img;
            }
        });
    }
}
