/*
 * Shows a grid of keyboard theme previews and saves the tapped position as the active keyboard
 * layout, both in the default shared preferences and in Global.themeInt. Positions above 2 save
 * only when Global.tenthemepack or Global.allpckg is set; otherwise a dialog offers to open Shop.
 * The action bar is replaced by a custom view whose back arrow, like the system back key, opens
 * Home and finishes this screen.
 */
package ir.allario.keyboard.home;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.allario.keyboard.R;
import ir.allario.keyboard.emoji.ImageAdapter;
import ir.allario.keyboard.latin.Global;
import ir.allario.keyboard.latin.Home;

public class Theme extends Activity {

	String title = "انتخاب تم کیبورد";
	/**
	 * A grid position is saved as the theme number as it stands, so reordering this array changes
	 * which number a preview saves; 13 entries give positions 0 to 12.
	 */
	Integer[] images = {R.drawable.theme_0, R.drawable.theme_1, R.drawable.theme_2, R.drawable.theme_3, R.drawable.theme_4, R.drawable.theme_5, R.drawable.theme_6, R.drawable.theme_7, R.drawable.theme_8, R.drawable.theme_9, R.drawable.theme_10, R.drawable.theme_11, R.drawable.theme_12};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grideview_activity);
		// setStatusBarColor exists only from API 21 (Lollipop), so older versions skip the whole
		// block and keep their default bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.actiob_blue_theme));
		}
		ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		// Inflated without a parent because setCustomView attaches it; the title and back arrow
		// are looked up inside this custom view, not in the activity layout.
		View mCustomView = LayoutInflater.from(this).inflate(R.layout.inside_actionbar, null);
		TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title);
		mTitleTextView.setText(title);
		ImageView back = (ImageView) mCustomView.findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);
		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(new ImageAdapter(this, images));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// A false result means the pick was locked and nothing was saved, so the shop
				// dialog is shown instead.
				if (!select(position))
					goShop();
			}
		});
	}

	// the first three themes are free, the rest need the ten-theme pack
	boolean select(int position) {
		// Example: position 3 with neither flag set returns false before anything is written, so
		// the saved theme stays as it was.
		if (position > 2 && !Global.tenthemepack && !Global.allpckg)
			return false;
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
		// Stored as the position's decimal string, so tapping position 2 saves "2".
		editor.putString("pref_keyboard_layout_20100902", String.valueOf(position));
		Global.themeInt = String.valueOf(position);
		// apply() writes to disk in the background; Global.themeInt, set above, is the in-memory
		// value that changes at once.
		editor.apply();
		Toast.makeText(getApplicationContext(), "تم کیبورد با موفقیت تغییر کرد", Toast.LENGTH_SHORT).show();
		return true;
	}

	public void goShop() {
		new AlertDialog.Builder(this)
				.setTitle("عدم انجام خرید")
				.setMessage("امکان انتخاب آیتم مورد نظر شما، به صورت رایگان وجود ندارد. برای فعال کردن و استفاده از آفرهای برنامه وارد فروشگاه شوید.")
				.setCancelable(true)
				.setPositiveButton("رفتن به فروشگاه", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Leaving for Shop also finishes this screen.
						startActivity(new Intent(Theme.this, Shop.class));
						finish();
					}
				})
				.setNegativeButton("منصرف شدم!", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Declining only closes the dialog; the grid stays open and nothing is
						// saved.
						dialog.dismiss();
					}
				})
				.show();
	}

	@Override
	public void onBackPressed() {
		// Back always starts a new Home rather than returning to whatever was below in the task.
		startActivity(new Intent(Theme.this, Home.class));
		finish();
	}
}
