/*
 * Grid adapter that shows one preview tile per FrameModel. Each tile decodes the model's effect
 * thumbnail, applies the filter chosen by its position through the static Effects helpers, labels
 * it from the name array, and highlights the tile whose position equals the selected index. The
 * position, not the model's content, picks the filter and the label, so the list order must follow
 * the name array; for positions 19 and above this code sets no filter or label.
 */
package com.app.augustphotos.frame.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.augustphotos.frame.R;
import com.app.augustphotos.frame.activities.Effects;
import com.app.augustphotos.frame.model.FrameModel;

import java.util.ArrayList;

public class ThemeAdapter extends BaseAdapter {
    /**
     * Defaults to 0, so the first tile is highlighted until setSelectedItem is called.
     */
    private int selectedpos;
    private LayoutInflater inflater;
    Context context;
    ArrayList<FrameModel> frames;
    /**
     * Labels indexed by position, 0 through 18, nineteen entries in all.
     */
    public String name[] = {"Original", "Greyscale", "Sepia", "Bloom", "Kakao", "Old", "Moon", "Night", "Gold", "Blue", "Charm", "Happy", "Candy", "Smoky", "Green", "Toon", "Moonrise", "Midnight", "Punch"};

    public ThemeAdapter(Context context, ArrayList<FrameModel> frames) {
        this.context = context;
        this.frames = frames;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return frames.size();
    }

    @Override
    public Object getItem(int position) {
        return frames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is reused when given; inflating with a null parent means
            // layout parameters from the item's root XML are not applied.
            convertView = inflater.inflate(R.layout.theme_item, null);
        }
        ImageView img_editing = convertView.findViewById(R.id.img_theme);
        TextView txt_name = convertView.findViewById(R.id.txt_name);
        LinearLayout layLinear = convertView.findViewById(R.id.layLinear);
        // The thumbnail is decoded from its drawable resource id on every call, before the effect
        // is applied to the ImageView.
        img_editing.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), frames.get(position).getEffect_thumb()));
        // Effect method numbers skip 3, 8, 10 and 13, so position n does not map to applyEffect n;
        // for example, position 3 uses applyEffect4 and position 7 uses applyEffect9.
        if (position == 0) {
            Effects.applyEffectNone(img_editing);
            txt_name.setText(name[0]);
        }
        if (position == 1) {
            Effects.applyEffect1(img_editing);
            txt_name.setText(name[1]);
        }
        if (position == 2) {
            Effects.applyEffect2(img_editing);
            txt_name.setText(name[2]);
        }
        if (position == 3) {
            Effects.applyEffect4(img_editing);
            txt_name.setText(name[3]);
        }
        if (position == 4) {
            Effects.applyEffect5(img_editing);
            txt_name.setText(name[4]);
        }
        if (position == 5) {
            Effects.applyEffect6(img_editing);
            txt_name.setText(name[5]);
        }
        if (position == 6) {
            Effects.applyEffect7(img_editing);
            txt_name.setText(name[6]);
        }
        if (position == 7) {
            Effects.applyEffect9(img_editing);
            txt_name.setText(name[7]);
        }
        if (position == 8) {
            Effects.applyEffect11(img_editing);
            txt_name.setText(name[8]);
        }
        if (position == 9) {
            Effects.applyEffect12(img_editing);
            txt_name.setText(name[9]);
        }
        if (position == 10) {
            Effects.applyEffect14(img_editing);
            txt_name.setText(name[10]);
        }
        if (position == 11) {
            Effects.applyEffect15(img_editing);
            txt_name.setText(name[11]);
        }
        if (position == 12) {
            Effects.applyEffect16(img_editing);
            txt_name.setText(name[12]);
        }
        if (position == 13) {
            Effects.applyEffect17(img_editing);
            txt_name.setText(name[13]);
        }
        if (position == 14) {
            Effects.applyEffect18(img_editing);
            txt_name.setText(name[14]);
        }
        if (position == 15) {
            Effects.applyEffect19(img_editing);
            txt_name.setText(name[15]);
        }
        if (position == 16) {
            Effects.applyEffect20(img_editing);
            txt_name.setText(name[16]);
        }
        if (position == 17) {
            Effects.applyEffect21(img_editing);
            txt_name.setText(name[17]);
        }
        if (position == 18) {
            Effects.applyEffect22(img_editing);
            txt_name.setText(name[18]);
        }
        // Both branches set a color, so a recycled view never keeps an old highlight.
        if (position == selectedpos) {
            layLinear.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else
            layLinear.setBackgroundColor(context.getResources().getColor(R.color.white));
        return convertView;
    }

    /**
     * Only stores the index and does not redraw; the new highlight appears the next time getView
     * runs, for example after notifyDataSetChanged.
     */
    public void setSelectedItem(int i) {
        selectedpos = i;
    }
}
