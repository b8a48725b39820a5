/*
 * Binds the shared image grid to the drawable ids in imgPlaces.DATA.
 */
package ir.allario.keyboard.emoji;

import android.content.Context;

import ir.allario.keyboard.emoji.data.imgPlaces;

public class PlacesAdapter extends ImageAdapter {
    public PlacesAdapter(Context c) {
        super(c, imgPlaces.DATA);
    }
}
