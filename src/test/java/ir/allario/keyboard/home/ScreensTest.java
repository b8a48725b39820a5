/*
 * Drives the home-package settings screens under Robolectric. Each test opens one screen, clicks
 * through it, and checks both the in-memory Global fields and the values stored in Global.sp. The
 * paid grids share one pattern: a free pick that is saved, a locked pick that leads through the
 * dialog to Shop without touching the saved value, then a fresh instance whose back leads to Home.
 * Global's static fields carry state between steps, so several tests set them before acting.
 */
package ir.allario.keyboard.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;
import ir.allario.keyboard.latin.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Takes the next intent the activity started from Robolectric's recorded queue and returns its
     * target class name; a null intent, when nothing was started, ends in a NullPointerException.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void back(Activity activity) {
        // Clicks the back arrow inside the action bar's custom view, the path a user's tap takes,
        // rather than calling onBackPressed.
        activity.getActionBar().getCustomView().findViewById(R.id.back).performClick();
    }

    // a paid item without a pack: the dialog, whose first button opens Shop
    static void assertLeadsToShop(Activity activity, GridView grid, int position) {
        // The chained assignment clears all three pack flags, so the position is locked whatever
        // earlier steps left in Global.
        Global.grafPack = Global.tenthemepack = Global.allpckg = false;
        grid.performItemClick(null, position, 0);
        // Reads the most recent alert dialog, so the click above must have shown a new one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the button's queued click handling before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Shop.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customizeSavesTheSizeNeverBelow18AndTheKeyMode() {
        Customize customize = Robolectric.buildActivity(Customize.class).setup().get();
        SeekBar bar = (SeekBar) customize.findViewById(R.id.fontSize);
        // setProgress fires the change listener, which updates the label at once; the saved size
        // changes only when onStopTrackingTouch is called by hand below, as there is no real
        // touch.
        bar.setProgress(25);
        assertEquals("25", ((TextView) customize.findViewById(R.id.TextView02)).getText().toString());
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(25f, Global.fontSize, 0f);
        assertEquals(25f, Global.sp.getFloat("fontSize", 0f), 0f);
        // Worked case: progress 10 is below the floor, so stopping tracking must raise the bar to
        // 18 and store 18f, not 10.
        bar.setProgress(10);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(18, bar.getProgress());
        assertEquals(18f, Global.sp.getFloat("fontSize", 0f), 0f);

        // radio1 selects mode 1 and radio0 mode 0; each read's default is the other value, so a
        // missing key fails the check.
        customize.findViewById(R.id.radio1).performClick();
        assertEquals(1, Global.keysModes);
        assertEquals(1, Global.sp.getInt("keysModes", 0));
        customize.findViewById(R.id.radio0).performClick();
        assertEquals(0, Global.sp.getInt("keysModes", 1));
        back(customize);
        assertTrue(customize.isFinishing());
    }

    @Test
    public void settingsShowAndFlipEachSetting() throws Exception {
        // Fixing two flags first makes the loop cover both directions, with one box starting
        // checked and one unchecked.
        Global.mPopupOn = true;
        Global.mSoundOn = false;
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertTrue(((CheckBox) settings.findViewById(R.id.showPopUp)).isChecked());
        // Parallel arrays: box i toggles the public boolean Global field fields[i] and the
        // preference keys[i]; reflection finds the field by name, so renaming a Global field
        // breaks this test.
        int[] boxes = {R.id.vibrateOnkey, R.id.keySounds, R.id.showPopUp, R.id.auto_cap, R.id.toolsBar, R.id.show2ndWord};
        String[] fields = {"mVibrateOn", "mSoundOn", "mPopupOn", "mAutoCap", "mToolsBar", "showSecondWord"};
        String[] keys = {"vibrate_on", "sound_on", "popup_on", "auto_cap", "tools_bar", "second_word"};
        for (int i = 0; i < boxes.length; i++) {
            CheckBox box = (CheckBox) settings.findViewById(boxes[i]);
            boolean was = Global.class.getField(fields[i]).getBoolean(null);
            assertEquals(was, box.isChecked());
            box.performClick();
            assertEquals(!was, Global.class.getField(fields[i]).getBoolean(null));
            // The fallback is the old value, so the check fails both when the key is absent and
            // when it still holds the old value.
            assertEquals(!was, Global.sp.getBoolean(keys[i], was));
        }
        back(settings);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void fontsShowSixteenSamplesSaveAFreeOneAndLockTheRest() {
        Fonts fonts = Robolectric.buildActivity(Fonts.class).setup().get();
        GridView grid = (GridView) fonts.findViewById(R.id.gridview);
        // Sixteen samples; position 2 is expected to be free and position 3 locked.
        assertEquals(16, grid.getAdapter().getCount());
        TextView sample = (TextView) grid.getAdapter().getView(2, null, grid).findViewById(R.id.grid_item_label);
        // Robolectric records the asset path a typeface was loaded from as its family name, so
        // this checks the cell is drawn with that font file.
        assertEquals("fonts/elham.ttf", shadowOf(sample.getTypeface()).getFontDescription().getFamilyName());

        grid.performItemClick(null, 2, 0);
        assertEquals(2, Global.keyFont);
        assertEquals(2, Global.sp.getInt("keyFont", 0));
        // assertSame requires the very Typeface object from the screen's fonts array, not an equal
        // copy.
        assertSame(fonts.fonts[2], Global.mKeyTextStyle);
        assertLeadsToShop(fonts, grid, 3);
        // Still 2 after the locked tap: the refused pick must not overwrite the earlier saved
        // choice.
        assertEquals(2, Global.sp.getInt("keyFont", 0));

        // A fresh instance is built because the previous one is finishing after the trip to Shop.
        fonts = Robolectric.buildActivity(Fonts.class).setup().get();
        back(fonts);
        assertEquals(Home.class.getName(), started(fonts));
    }

    @Test
    public void soundsPlayAndSaveAFreeOneAndLockTheRest() {
        // Gives every data source a 100 ms duration and no preparation delay, so the shadow
        // MediaPlayer can prepare and start any sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Sounds sounds = Robolectric.buildActivity(Sounds.class).setup().get();
        GridView grid = (GridView) sounds.findViewById(R.id.gridview);
        assertEquals(11, grid.getAdapter().getCount());
        // Cell 0's view is passed back as convertView for position 5, so this checks that a
        // recycled cell gets position 5's label instead of keeping the old one.
        View recycled = grid.getAdapter().getView(5, grid.getAdapter().getView(0, null, grid), grid);
        assertEquals("تلگراف", ((TextView) recycled.findViewById(R.id.grid_item_label)).getText().toString());
        // One tap must both start playback and save the choice.
        grid.performItemClick(null, 1, 0);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sounds.mediaPlayer).getState());
        assertEquals(1, Global.keySound);
        assertEquals(1, Global.sp.getInt("keySound", 0));
        assertLeadsToShop(sounds, grid, 4);
        assertEquals(1, Global.sp.getInt("keySound", 0));

        sounds = Robolectric.buildActivity(Sounds.class).setup().get();
        sounds.onBackPressed();
        assertEquals(Home.class.getName(), started(sounds));
    }

    @Test
    public void themesSaveAFreePickAndLockTheTenOfThePack() {
        Theme theme = Robolectric.buildActivity(Theme.class).setup().get();
        GridView grid = (GridView) theme.findViewById(R.id.gridview);
        // 13 cells, matching Theme's images array; cell 12 is the last one.
        assertEquals(13, grid.getAdapter().getCount());
        ImageView cell = (ImageView) grid.getAdapter().getView(12, null, grid);
        assertEquals(R.drawable.theme_12, shadowOf(cell.getDrawable()).getCreatedFromResId());
        grid.performItemClick(null, 2, 0);
        assertEquals("2", Global.themeInt);
        assertEquals("2", Global.sp.getString("pref_keyboard_layout_20100902", "0"));
        // Only checks that a toast appeared; its text is not compared.
        assertNotNull(ShadowToast.getLatestToast());
        assertLeadsToShop(theme, grid, 3);
        assertEquals("2", Global.sp.getString("pref_keyboard_layout_20100902", "0"));

        theme = Robolectric.buildActivity(Theme.class).setup().get();
        back(theme);
        assertEquals(Home.class.getName(), started(theme));
        assertTrue(theme.isFinishing());
    }

    @Test
    public void backgroundsSaveAFreePickAndLockTheGraphicsPack() {
        Backgrounds backgrounds = Robolectric.buildActivity(Backgrounds.class).setup().get();
        GridView grid = (GridView) backgrounds.findViewById(R.id.gridview);
        assertEquals(10, grid.getAdapter().getCount());
        ImageView cell = (ImageView) grid.getAdapter().getView(9, null, grid);
        assertEquals(R.drawable.bg_9, shadowOf(cell.getDrawable()).getCreatedFromResId());
        grid.performItemClick(null, 1, 0);
        assertEquals(1, Global.keyboardBg);
        // A pick must also set selectBg, both in Global and in the preferences.
        assertTrue(Global.selectBg);
        assertEquals(1, Global.sp.getInt("keyboardBg", 0));
        assertTrue(Global.sp.getBoolean("selectBg", false));
        assertLeadsToShop(backgrounds, grid, 5);
        assertEquals(1, Global.sp.getInt("keyboardBg", 0));

        backgrounds = Robolectric.buildActivity(Backgrounds.class).setup().get();
        // Backgrounds and Sounds are left with onBackPressed directly, while Fonts and Theme are
        // left through the action bar arrow.
        backgrounds.onBackPressed();
        assertEquals(Home.class.getName(), started(backgrounds));
    }
}
