/*
 * Binds the shared image grid to the drawable ids in imgObjects.DATA.
 */
package ir.allario.keyboard.emoji;

import android.content.Context;

import ir.allario.keyboard.emoji.data.imgObjects;

public class ObjectAdapter extends ImageAdapter {
    public ObjectAdapter(Context c) {
        super(c, imgObjects.DATA);
    }
}
