/*
 * Setup screen that leads the user through enabling this keyboard and then choosing it as the
 * input method. onCreate compares the system's default input method setting with a fixed component
 * string and moves on to Home when they match; otherwise one button opens the input method
 * settings and the other opens the system picker. onResume hides or shows the two layout sections
 * from the current enabled list and default. It also registers a receiver that, while the screen
 * is in the foreground, opens MainActivity once the default input method switches to that same
 * component.
 */
package ir.allario.keyboard.latin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import ir.allario.keyboard.R;
import ir.allario.keyboard.intro.MainActivity;

import java.util.List;

public class DetectSplash extends Activity {
    /**
     * s1 is hidden once this package has an enabled input method; s2 is made visible while the
     * default input method is a different one.
     */
    RelativeLayout s1, s2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detect_splash);

        String DefaultInputMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (DefaultInputMethod.equals("mcom.modern.keyboard/ir.allario.keyboard.latin.LatinIME")) {
            startActivity(new Intent(this, Home.class));
            finish();
        }

        s1=(RelativeLayout)findViewById(R.id.section1);
        s2=(RelativeLayout)findViewById(R.id.section2);

        ImageButton b1=(ImageButton)findViewById(R.id.button1);
        ImageButton b2=(ImageButton)findViewById(R.id.button2);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system screen that lists input methods, where this keyboard can be
                // enabled.
                startActivity(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS));
            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager mgr =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getSystemService may hand back null, so the picker is shown only when a manager
                // was obtained.
                if (mgr != null) {
                    mgr.showInputMethodPicker();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
       List<InputMethodInfo> mInputMethodProperties = imm.getEnabledInputMethodList();
        String installed = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        final int N = mInputMethodProperties.size();
        // Any enabled entry whose package equals this app's package hides s1; entries from other
        // packages leave it unchanged.
        for (int i = 0; i < N; ++i) {
            InputMethodInfo imi = mInputMethodProperties.get(i);
            if (imi.getPackageName().equals(getPackageName())) {
                //See if the IME is enabled already...
                Log.e("asd","are");
                s1.setVisibility(android.view.View.GONE);
            }
        }

        // Only the change to VISIBLE is made here; when the default already matches, s2 keeps
        // whatever visibility the layout or an earlier resume left it with.
        if(!installed.equals("mcom.modern.keyboard/ir.allario.keyboard.latin.LatinIME")){
            s2.setVisibility(android.view.View.VISIBLE);
        }
        IntentFilter filter=new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);

        // Registered here and unregistered in onPause, so the receiver runs only while the screen
        // is resumed and each resume registers it exactly once.
        registerReceiver(InputMethodChangeReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(InputMethodChangeReceiver);
    }

    BroadcastReceiver InputMethodChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String DefaultInputMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            // The default is read again on every broadcast, so a choice made in the picker or in
            // settings is seen as soon as the system reports the change.
            if(action.equals(Intent.ACTION_INPUT_METHOD_CHANGED)){

                Log.e("AAAAAAAAAAA", DefaultInputMethod);
                if (DefaultInputMethod.equals("mcom.modern.keyboard/ir.allario.keyboard.latin.LatinIME")) {
                    startActivity(new Intent(DetectSplash.this, MainActivity.class));
                    finish();
                }

            }
        }

    };

}
