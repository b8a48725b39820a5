/*
 * Binds the shared image grid to the drawable ids in imgSymbols.DATA.
 */
package ir.allario.keyboard.emoji;

import android.content.Context;

import ir.allario.keyboard.emoji.data.imgSymbols;

public class SymbolsAdapter extends ImageAdapter {
    public SymbolsAdapter(Context c) {
        super(c, imgSymbols.DATA);
    }
}
