/*
 * Lists the files in the folder named by the app_name string under external storage. getView
 * decodes a file into a bitmap each time the grid asks for that cell.
 */
package com.app.augustphotos.frame.activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.app.augustphotos.frame.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved-creations screen: a grid of the images in the app's folder in external storage; a
 * missing or empty folder gives an empty grid.
 */
public class MyCreation extends Activity {

    ArrayList<File> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        // listFiles returns null when the folder is absent or unreadable, hence the check below.
        // It also lists subfolders and non-image files; decodeFile returns null for those, which
        // leaves the cell blank.
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)).listFiles();
        if (files != null) {
            images.addAll(Arrays.asList(files));
        }
        GridView grid_creations = findViewById(R.id.grid_creations);
        grid_creations.setAdapter(new ArrayAdapter<File>(this, 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView img = convertView == null ? new ImageView(MyCreation.this) : (ImageView) convertView;
                img.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return img;
            }
        });
    }
}
