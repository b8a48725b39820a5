/*
 * Binds the shared image grid to the drawable ids in imgNature.DATA.
 */
package ir.allario.keyboard.emoji;

import android.content.Context;

import ir.allario.keyboard.emoji.data.imgNature;

public class NatureAdapter extends ImageAdapter {
    public NatureAdapter(Context c) {
        super(c, imgNature.DATA);
    }
}
