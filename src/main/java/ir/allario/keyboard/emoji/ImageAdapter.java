/*
 * Feeds an array of drawable resource ids to a grid. The count, item and id come from the array
 * and its indexes, and getView shows the id at each position in an ImageView, reusing a recycled
 * one when the grid passes it in.
 */
package ir.allario.keyboard.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

// one grid of drawables: the emoji tabs, the themes and the backgrounds
public class ImageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept as passed, not copied, so later changes to the caller's array show on the next redraw.
     */
    private Integer[] images;

    public ImageAdapter(Context context, Integer[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            // With the width matched to the parent, the height scales to keep the drawable's
            // aspect ratio.
            imageView.setAdjustViewBounds(true);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
