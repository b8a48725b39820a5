/*
 * Backs the font grid, showing in each cell a two-line Persian and Latin sample drawn in one of
 * sixteen typefaces loaded from assets. Cells are known only by position, since getItem and
 * getItemId return placeholders, and Fonts maps a tapped position to the same index of its own
 * array, which holds the same files in the same order.
 */
package ir.allario.keyboard.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;

public class FontAdapter extends BaseAdapter {
    private Context context;
    /**
     * Loaded each time an adapter is built, so Global.ctx must already be set; reordering or
     * adding entries here changes which font a given position saves in Fonts.
     */
    public Typeface[] fonts = {Typeface.createFromAsset(Global.ctx.getAssets(), "irsans.ttf"), Typeface.createFromAsset(Global.ctx.getAssets(), "irsansbold.ttf") ,Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/elham.ttf"), Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IranNastaliq.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/KamranBold.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/KoodakBold.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/Roya.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/phalls_digital.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/goldan.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/zeytoon.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/amir.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/dastnevis.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IREntezar.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IRMehr.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IRShiraz.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IRYekan.ttf")};

    public FontAdapter(Context c) {
        context = c;
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // show a sample text in the font of each item
    public View getView(int position, View convertView, ViewGroup parent) {
    	LayoutInflater inflater = (LayoutInflater) context.
    	        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
     
        // Reuses a recycled cell when the grid passes one, otherwise inflates font_item without a
        // parent.
        if (convertView == null) {

            grid = inflater.inflate(R.layout.font_item, null);
        } else {
            grid = convertView;
        }
        // Text and typeface are set on every call because a recycled cell still shows its previous
        // position's font.
        TextView textView = (TextView) grid.findViewById(R.id.grid_item_label);
        textView.setText("فارسی"+"\n"+"abc");
		textView.setTypeface(fonts[position]);
		// Even positions get white and odd ones light grey, so cells alternate; position 3, for
		// example, gets #f0f0f0.
		if (position %2 == 0)
		textView.setBackgroundColor(Color.WHITE);
		else if (position %2 != 0)
    	textView.setBackgroundColor(Color.parseColor("#f0f0f0"));
        return grid;

    }

}
