/*
 * Lets the user set the key font size with a seek bar and pick one of two key modes with radio
 * buttons. After styling the status bar and swapping the action bar title for a custom view whose
 * back arrow finishes the activity, it fills the controls from Global. Each change is written both
 * to Global and, through apply(), to the default SharedPreferences under "fontSize" or
 * "keysModes", so the disk write is asynchronous.
 */
package ir.allario.keyboard.home;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;

public class Customize extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customize_activity);
		  
		// setStatusBarColor exists only from API 21, so older devices keep their default status
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = this.getWindow();

			// draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// The translucent flag has to be off for the colour set below to show.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			// finally change the color
			window.setStatusBarColor(getResources().getColor(R.color.actiob_blue_theme));
		}
		
		// getActionBar() is null when the theme has no action bar, so the calls below rely on this
		// activity's theme providing one.
		ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView = mInflater.inflate(R.layout.inside_actionbar, null);
		TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title);
		mTitleTextView.setText("شخصی سازی");
		ImageView back = (ImageView) mCustomView.findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	finish();
	        }
		});
		mActionBar.setCustomView(mCustomView);
		// Without this flag the custom view set above is not displayed.
		mActionBar.setDisplayShowCustomEnabled(true);
		
		
				
		final TextView TextView02 = (TextView) findViewById(R.id.TextView02);
		final SeekBar fontSize = (SeekBar) findViewById(R.id.fontSize);
		// The cast drops any fraction of Global.fontSize for the bar, while the label shows the
		// value unchanged.
		fontSize.setProgress((int) Global.fontSize);
		TextView02.setText("" + Global.fontSize);
		fontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// Starts at the progress just loaded, so releasing the bar without moving it saves the
			// loaded size again.
			int progressChanged  = fontSize.getProgress();
			  @Override
			  public void onStopTrackingTouch(SeekBar seekBar) {
				  // font size never goes below 18
				  if (progressChanged < 18)
					  fontSize.setProgress(18);
					  // These lines run on every release, not only after clamping, and save
					  // progressChanged, the value onProgressChanged last stored.
					  TextView02.setText("" + progressChanged);
					   SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					   SharedPreferences.Editor editor = sp.edit();
					   editor.putFloat("fontSize", progressChanged);
					   Global.fontSize = progressChanged;
					   editor.apply();
					  
			  }

			  @Override
			  public void onStartTrackingTouch(SeekBar seekBar) {
				  
			  }

			  @Override
			  public void onProgressChanged(SeekBar seekBar, int progress,
			    boolean fromUser) {
				
			    // Called for programmatic setProgress calls as well as drags, so the label follows
			    // both.
			    progressChanged = progress;
			    TextView02.setText("" + progressChanged);
			  }
			});

		
		///changing keymodes
		
		final RadioButton radio0 = (RadioButton) findViewById(R.id.radio0);
		final RadioButton radio1= (RadioButton) findViewById(R.id.radio1);
		// Only modes 0 and 1 have a button; any other stored value leaves both unchecked.
		switch (Global.keysModes){
		case 0:
			radio0.setChecked(true);
			break;
		case 1:
			radio1.setChecked(true);
			break;
		}
		// Nothing is saved until a button is clicked; each click writes its own fixed mode.
		radio0.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				   SharedPreferences.Editor editor = sp.edit();
				   editor.putInt("keysModes", 0);
				   Global.keysModes = 0;
				   editor.apply();
				
			}
		});
		radio1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				   SharedPreferences.Editor editor = sp.edit();
				   editor.putInt("keysModes", 1);
				   Global.keysModes = 1;
				   editor.apply();
				
			}
		});
		
		
	}
}
