/*
 * Binds the shared image grid to the drawable ids in imgPeople.DATA.
 */
package ir.allario.keyboard.emoji;

import android.content.Context;

import ir.allario.keyboard.emoji.data.imgPeople;

public class PeopleAdapter extends ImageAdapter {
    public PeopleAdapter(Context c) {
        super(c, imgPeople.DATA);
    }
}
