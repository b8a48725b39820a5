/*
 * Supplies grid cells for the key sound picker, one per entry in name. Each cell shows its label
 * and an image view forced to full width and 100 pixels tall. getCount returns the array length,
 * so the grid shows exactly as many items as there are labels. Positions must line up with the
 * songs array in Sounds, whose click handler indexes that array with the same position.
 */
package ir.allario.keyboard.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.allario.keyboard.R;

public class SoundAdapter extends BaseAdapter {

    /**
     * Labels in display order. Index i pairs with songs[i] in Sounds; both hold 11 entries, so
     * reordering one without the other would play and save the wrong sound.
     */
    public String[] name = {"پیش فرض",
            "لیوان",
            "چوب",
            "سیلی",
            "در زدن",
            "تلگراف",
            "بستن درب",
            "صدای گربه",
            "پینگ پُنگ",
            "تیک کوتاه",
            "تق  آرام"
    };

    private Context context;

    public SoundAdapter(Context context) {
        this.context = context;
    }

    /**
     * A new cell is inflated and fully set up. A recycled convertView already carries the image
     * sizing and visibility, so only its label is rewritten for the new position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            gridView = inflater.inflate(R.layout.sound_item, null);

            TextView textView = (TextView) gridView
                    .findViewById(R.id.grid_item_label);
            textView.setText(name[position]);
            textView.setTextSize(14);
            ImageView imageView1 = (ImageView) gridView
                    .findViewById(R.id.imageView1);
            // The height is 100 raw pixels, not density-independent units, so the image's physical
            // height varies with screen density.
            LinearLayout.LayoutParams imageContet= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  100);
            /*pixel size*/
            imageView1.setLayoutParams(imageContet);
            imageView1.setVisibility(View.VISIBLE);
        } else {
            gridView = convertView;
            ((TextView) gridView.findViewById(R.id.grid_item_label)).setText(name[position]);
        }

        return gridView;
    }

    @Override
    public int getCount() {
        return name.length;
    }

    /**
     * Sounds' click handler works from the position alone, so the item and id returned here are
     * not consulted there.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



}
