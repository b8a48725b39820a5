/*
 * Shows the key-font picker grid and saves the chosen font for the keyboard. Indices 0 to 2 can
 * always be picked; higher ones need Global.grafPack or Global.allpckg, and otherwise goShop
 * offers a trip to the shop. An allowed pick stores its index under "keyFont" in the default
 * SharedPreferences and sets Global.keyFont and Global.mKeyTextStyle from this class's own font
 * array. The action-bar back arrow and the system back key both open Home and then finish.
 */
package ir.allario.keyboard.home;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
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
import ir.allario.keyboard.latin.Global;
import ir.allario.keyboard.latin.Home;

public class Fonts extends Activity {
	
	/**
	 * Same sixteen files in the same order as FontAdapter.fonts, since one grid position indexes
	 * both arrays; building them needs Global.ctx already set when the activity is constructed.
	 */
	public Typeface[] fonts = { Typeface.createFromAsset(Global.ctx.getAssets(), "irsans.ttf"), Typeface.createFromAsset(Global.ctx.getAssets(), "irsansbold.ttf") ,Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/elham.ttf"), Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IranNastaliq.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/KamranBold.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/KoodakBold.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/Roya.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/phalls_digital.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/goldan.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/zeytoon.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/amir.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/dastnevis.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IREntezar.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IRMehr.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IRShiraz.ttf"),Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IRYekan.ttf") };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grideview_activity);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = this.getWindow();

			// draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			// finally change the color
			window.setStatusBarColor(getResources().getColor(R.color.actiob_blue_theme));
		}
		ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView = mInflater.inflate(R.layout.inside_actionbar, null);
		TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title);
		mTitleTextView.setText("انتخاب فونت کلیدها");
		ImageView back = (ImageView) mCustomView.findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	// Going back starts Home explicitly before finishing, the same as onBackPressed.
	        	startActivity(new Intent(Fonts.this,Home.class));
	      	  	finish();
	        }
		});
		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);
		GridView gridview = (GridView) findViewById(R.id.gridview);
		// The adapter loads its own copies of the typefaces; this activity's array supplies the
		// one that actually gets applied.
		gridview.setAdapter(new FontAdapter(this));

        // position is the font index; id is unused and is 0 for every cell.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                    int position, long id) {
            	// the first three fonts are free, the rest need a purchased pack
            	if (position <= 2 || Global.grafPack || Global.allpckg){
            		//shared preferences for saving font key
            	      	
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                   	// Stores the index, not the typeface, so a saved value keeps its meaning only
                   	// while both arrays keep their order.
                   	SharedPreferences.Editor editor = sp.edit();
                   	editor.putInt("keyFont",position);
                   	Global.keyFont = position;
           	    	// Global receives the index and the matching typeface object together, keeping
           	    	// the two in step in memory.
           	    	Global.mKeyTextStyle = fonts[position];
                   	editor.apply();
                   	// The toast follows the queued write; apply() may finish saving after it
                   	// shows.
                   	Toast.makeText(getApplicationContext(), "تغییر فونت با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
            	}
            	else if (!Global.grafPack || !Global.allpckg)
            		goShop();
            	
            }
        });
        
		
	}
	
	/**
	 * Reached from the grid only when the index is above 2 and neither Global.grafPack nor
	 * Global.allpckg is true. Builds a cancelable dialog, so the back key or the negative button
	 * closes it and leaves the picker open.
	 */
	public void goShop() {
		
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			 
			// set title
			alertDialogBuilder.setTitle("عدم انجام خرید");
		 
			// set dialog message
			alertDialogBuilder
				.setMessage("امکان انتخاب آیتم مورد نظر شما، به صورت رایگان وجود ندارد. برای فعال کردن و استفاده از آفرهای برنامه وارد فروشگاه شوید.")
				.setCancelable(true)
				.setPositiveButton("رفتن به فروشگاه",new DialogInterface.OnClickListener() {
					// Finishing after opening Shop removes the picker from the back stack, so
					// leaving Shop does not return here.
					public void onClick(DialogInterface dialog,int id) {
						// if this button is clicked, open the shop and close
						// current activity
						startActivity(new Intent(Fonts.this,Shop.class));
						Fonts.this.finish();
					}
				  })
				.setNegativeButton("منصرف شدم!",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						// if this button is clicked, just close
						// the dialog box and do nothing
						dialog.dismiss();
					}
				});
		 
				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
		 
				// show it
				alertDialog.show();
	}
	
	/**
	 * Replaces the default back behaviour: Home is started explicitly, then this activity
	 * finishes.
	 */
	@Override
    public void onBackPressed() {
		startActivity(new Intent(Fonts.this,Home.class));
    	finish();
    	return;
    }
	



}
