/*
 * Runs the launcher activity under Robolectric and prints a text dump of its visible views. The
 * dump walks the view tree depth first, printing each non-empty text, marked when clickable, and
 * each image button by its resource name.
 */
package ir.allario.keyboard;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import ir.allario.keyboard.latin.DetectSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The README's start command: opens the launcher, DetectSplash, on a phone whose default keyboard
// is another one, and prints what its screen shows.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Written before buildActivity so the setting is in place by the time setup() drives the
        // activity through create, start and resume.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME");
        Activity splash = Robolectric.buildActivity(DetectSplash.class).setup().get();
        System.out.println("== " + splash.getClass().getSimpleName());
        print(splash.getWindow().getDecorView());
    }

    static void print(View v) {
        // A hidden view is skipped together with all its children, so nothing under a GONE or
        // INVISIBLE container is printed.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews, so a text button prints here as "[button] label"; an ImageButton
        // has no text and is named by its id's resource entry name, which needs a valid id.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println((v.isClickable() ? "[button] " : "") + ((TextView) v).getText());
        else if (v instanceof ImageButton)
            System.out.println("[button] " + v.getResources().getResourceEntryName(v.getId()));
        // Pre-order: a parent prints before its children, in child index order.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
