/*
 * Robolectric tests that check two things: how the app reads its saved settings and key font at
 * startup, and how the DetectSplash setup screen behaves around choosing the default keyboard. The
 * app's values live in static fields on Global, so a test asserts them after calling onCreate
 * itself. Each splash test first writes the default input method into Settings.Secure through
 * setDefaultIme, and only then builds the activity, because the splash reads that setting to
 * choose between showing its steps and leaving at once.
 */
package ir.allario.keyboard.latin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.internal.inputmethod.IInputMethodClient;
import com.android.internal.view.IInputMethodManager;

import ir.allario.keyboard.R;
import ir.allario.keyboard.intro.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Package/class id of this keyboard as Settings stores it; writing it as the default is what
     * the last two tests use to make the splash treat this keyboard as already chosen.
     */
    static final String OURS = "mcom.modern.keyboard/ir.allario.keyboard.latin.LatinIME";

    /**
     * Writes the secure setting directly, so it must run before the activity is built or before
     * the broadcast that should see the new value.
     */
    static void setDefaultIme(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);
    }

    @Test
    public void startUpReadsEverySavedSettingAndTheKeyFont() {
        Global app = (Global) RuntimeEnvironment.getApplication();
        // Before any preference is saved, fontSize comes from the text_Size dimension, because the
        // runner already created the application with empty preferences.
        assertEquals(app.getResources().getDimension(R.dimen.text_Size), Global.fontSize, 0f);
        // commit() writes synchronously, so the onCreate call just below reads every one of these
        // values.
        Global.sp.edit().putBoolean("selectBg", true).putString("pref_keyboard_layout_20100902", "7")
                .putBoolean("vibrate_on", false).putBoolean("sound_on", false).putBoolean("popup_on", true)
                .putBoolean("auto_cap", false).putBoolean("tools_bar", false).putBoolean("second_word", false)
                .putFloat("fontSize", 30f).putInt("keyboardBg", 4).putInt("keysModes", 1).putInt("keySound", 5)
                .putBoolean("ISPRE", false).putBoolean("grafPack", true).putBoolean("tenthemepack", true)
                .putBoolean("allpckg", false).putBoolean("mJomlakFirst", false).putBoolean("firstDo", false)
                .putInt("keyFont", 3).commit();
        // Called by hand a second time, since the application's own onCreate ran before these
        // preferences existed.
        app.onCreate();
        assertTrue(Global.selectBg);
        assertEquals("7", Global.themeInt);
        assertFalse(Global.mVibrateOn || Global.mSoundOn || Global.mAutoCap || Global.mToolsBar || Global.showSecondWord);
        assertTrue(Global.mPopupOn);
        assertEquals(30f, Global.fontSize, 0f);
        assertEquals(4, Global.keyboardBg);
        assertEquals(1, Global.keysModes);
        assertEquals(5, Global.keySound);
        // The value stored under "ISPRE" is read into mIsUprade.
        assertFalse(Global.mIsUprade || Global.allpckg || Global.mJomlakFirst || Global.firstDo);
        assertTrue(Global.grafPack && Global.tenthemepack);
        assertEquals(3, Global.keyFont);
        // A keyFont of 3 is expected to give key labels the IranNastaliq asset, while the SERIF
        // typeface is expected to carry irsans.ttf.
        assertEquals("fonts/IranNastaliq.ttf", shadowOf(Global.mKeyTextStyle).getFontDescription().getFamilyName());
        assertEquals("irsans.ttf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
    }

    @Test
    public void splashShowsTheStepsAndItsButtonsOpenTheSystemScreens() throws Exception {
        // Another keyboard is the default, so the splash stays open and shows both steps.
        setDefaultIme("com.other.keyboard/.Ime");
        DetectSplash splash = Robolectric.buildActivity(DetectSplash.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.section1).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.section2).getVisibility());

        splash.findViewById(R.id.button1).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());

        final boolean[] picker = {false};
        // The framework caches its input method service in this static field; swapping in a proxy
        // records the picker request that button2 makes. The field is cleared afterwards so later
        // code gets a real service again.
        Class<?> invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker");
        ReflectionHelpers.setStaticField(invoker, "sServiceCache",
                ReflectionHelpers.createDelegatingProxy(IInputMethodManager.class, new Object() {
                    public void showInputMethodPickerFromClient(IInputMethodClient client, int mode) {
                        picker[0] = true;
                    }
                }));
        splash.findViewById(R.id.button2).performClick();
        ReflectionHelpers.setStaticField(invoker, "sServiceCache", null);
        assertTrue(picker[0]);
        assertFalse(splash.isFinishing());

        // once this keyboard is enabled, step 1 hides
        InputMethodManager imm = (InputMethodManager) splash.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Once this keyboard's package and class are listed as enabled, a newly built splash hides
        // step 1; the splash already on screen is not checked again.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo("mcom.modern.keyboard", "ir.allario.keyboard.latin.LatinIME", "Modern", null)));
        DetectSplash again = Robolectric.buildActivity(DetectSplash.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.section1).getVisibility());
    }

    @Test
    public void makingThisKeyboardTheDefaultOpensTheIntro() {
        setDefaultIme("com.other.keyboard/.Ime");
        // Going through pause and resume must still leave exactly one receiver for the
        // input-method-changed broadcast, as the next assertion checks.
        DetectSplash splash = Robolectric.buildActivity(DetectSplash.class).setup().pause().resume().get();
        Intent changed = new Intent(Intent.ACTION_INPUT_METHOD_CHANGED);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(changed).size());
        RuntimeEnvironment.getApplication().sendBroadcast(changed);
        // Runs the main looper so the broadcast reaches the receiver.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // While another keyboard is still the default, the broadcast starts no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());

        setDefaultIme(OURS);
        RuntimeEnvironment.getApplication().sendBroadcast(changed);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startedWhileAlreadyTheDefaultOpensHome() {
        // When this keyboard is already the default at creation, the splash goes to Home and
        // finishes without waiting for any broadcast.
        setDefaultIme(OURS);
        DetectSplash splash = Robolectric.buildActivity(DetectSplash.class).setup().get();
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
