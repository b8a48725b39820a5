/*
 * Builds the keyboard's settings screen. On Lollipop and later it tints the status bar, and it
 * replaces the action bar with an inflated custom title row whose back image closes the activity.
 * It wires six check boxes to boolean preferences. Each box starts from a static field on Global,
 * and each click flips that field and writes the new value under its own key in the default
 * SharedPreferences, so the in-memory flag and the stored flag change together. Every change is
 * persisted at click time rather than when the screen closes.
 */
package ir.allario.keyboard.home;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;

public class Settings extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        // setStatusBarColor exists only from API 21, hence the guard. Adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing FLAG_TRANSLUCENT_STATUS are both needed
        // for the window to paint the status bar with the color set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.actiob_blue_theme));
        }


        // getActionBar returns null when the activity theme has no action bar, so these calls rely
        // on the theme providing one. The home icon and default title are hidden so only the
        // custom view shows.
        ActionBar mActionBar = getActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the root's layout params are not resolved here; the
        // action bar lays the view out once it is set as the custom view below.
        View mCustomView = mInflater.inflate(R.layout.inside_actionbar, null);
        TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title);
        mTitleTextView.setText("تنظیمات");
        ImageView back = (ImageView) mCustomView.findViewById(R.id.back);
        // The back image only finishes, which returns to whichever activity launched this one.
        // Shop and Sounds instead start Home explicitly.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        mActionBar.setCustomView(mCustomView);
        // Without this flag the custom view set on the previous line stays hidden.
        mActionBar.setDisplayShowCustomEnabled(true);

        final CheckBox vibrateOnkey = (CheckBox) findViewById(R.id.vibrateOnkey);
        // The initial checked state is read from Global rather than from preferences, so Global
        // must already hold the loaded values when this screen opens.
        vibrateOnkey.setChecked(Global.mVibrateOn);
        vibrateOnkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext());
                Editor editor = sp.edit();
                // The branch keys off the current Global value, not vibrateOnkey.isChecked(). For
                // example, with mVibrateOn true, a click stores false under "vibrate_on" and sets
                // the field to false.
                if (Global.mVibrateOn) {
                    editor.putBoolean("vibrate_on", false);
                    Global.mVibrateOn = false;
                } else {
                    editor.putBoolean("vibrate_on", true);
                    Global.mVibrateOn = true;
                }
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so the click handler does not block on I/O. Global was already
                // updated, so readers in this process see the change immediately.
                editor.apply();
            }
        });

        final CheckBox keySounds = (CheckBox) findViewById(R.id.keySounds);
        keySounds.setChecked(Global.mSoundOn);
        keySounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext());
                Editor editor = sp.edit();
                // Same flip-and-store pattern as vibration, driven by Global.mSoundOn and stored
                // under "sound_on".
                if (Global.mSoundOn) {
                    editor.putBoolean("sound_on", false);
                    Global.mSoundOn = false;
                } else {
                    editor.putBoolean("sound_on", true);
                    Global.mSoundOn = true;
                }
                editor.apply();
            }
        });

        final CheckBox showPopUp = (CheckBox) findViewById(R.id.showPopUp);
        showPopUp.setChecked(Global.mPopupOn);
        showPopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext());
                Editor editor = sp.edit();
                // Same pattern for the key popup flag, stored under "popup_on".
                if (Global.mPopupOn) {
                    editor.putBoolean("popup_on", false);
                    Global.mPopupOn = false;
                } else {
                    editor.putBoolean("popup_on", true);
                    Global.mPopupOn = true;
                }
                editor.apply();
            }
        });

        final CheckBox auto_cap = (CheckBox) findViewById(R.id.auto_cap);
        auto_cap.setChecked(Global.mAutoCap);
        auto_cap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext());
                Editor editor = sp.edit();
                // Same pattern for auto capitalisation; the preference key and the Global field
                // name match here.
                if (Global.mAutoCap) {
                    editor.putBoolean("auto_cap", false);
                    Global.mAutoCap = false;
                } else {
                    editor.putBoolean("auto_cap", true);
                    Global.mAutoCap = true;
                }
                editor.apply();
            }
        });

        final CheckBox toolsBar = (CheckBox) findViewById(R.id.toolsBar);
        toolsBar.setChecked(Global.mToolsBar);
        toolsBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext());
                Editor editor = sp.edit();
                // Same pattern for the tools bar, stored under "tools_bar".
                if (Global.mToolsBar) {
                    editor.putBoolean("tools_bar", false);
                    Global.mToolsBar = false;
                } else {
                    editor.putBoolean("tools_bar", true);
                    Global.mToolsBar = true;
                }
                editor.apply();
            }
        });

        final CheckBox show2ndWord = (CheckBox) findViewById(R.id.show2ndWord);
        show2ndWord.setChecked(Global.showSecondWord);
        show2ndWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext());
                Editor editor = sp.edit();
                // Same pattern for showSecondWord, stored under "second_word"; this is the last of
                // the six toggles.
                if (Global.showSecondWord) {
                    editor.putBoolean("second_word", false);
                    Global.showSecondWord = false;
                } else {
                    editor.putBoolean("second_word", true);
                    Global.showSecondWord = true;
                }
                editor.apply();
            }
        });
    }
}
