/*
 * Gives its Theme base a title and ten background drawables, and handles a pick by saving the
 * picked index as the keyboard background, both in default shared preferences and in the matching
 * Global fields.
 */
package ir.allario.keyboard.home;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;

// the Themes screen over the keyboard backgrounds
public class Backgrounds extends Theme {

	public Backgrounds() {
		title = "انتخاب پس زمینه کیبورد";
		images = new Integer[]{R.drawable.bg_0, R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8, R.drawable.bg_9};
	}

	// the first three backgrounds are free, the rest need the graphics pack
	@Override
	boolean select(int position) {
		// Returns false and saves nothing for indexes 3 and up, unless Global.grafPack or
		// Global.allpckg is true.
		if (position > 2 && !Global.grafPack && !Global.allpckg)
			return false;
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
		editor.putInt("keyboardBg", position);
		editor.putBoolean("selectBg", true);
		// Global is set next to the editor so in-process readers get the new index at once, while
		// apply() writes to disk asynchronously.
		Global.keyboardBg = position;
		Global.selectBg = true;
		editor.apply();
		Toast.makeText(getApplicationContext(), "پس زمینه کیبورد با موفقیت تغییر کرد", Toast.LENGTH_SHORT).show();
		return true;
	}
}
