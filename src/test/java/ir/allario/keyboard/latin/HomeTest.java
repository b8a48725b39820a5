/*
 * Tests the Home screen: a three-page banner pager that advances on its own timer, which is
 * cancelled on destroy, and animated menu entries. It also covers where each menu item leads, the
 * lock on the phrases screen without a purchase, and the action bar's try-keyboard field, which
 * back closes before Home itself finishes.
 */
package ir.allario.keyboard.latin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import ir.allario.keyboard.R;
import ir.allario.keyboard.home.Backgrounds;
import ir.allario.keyboard.home.Customize;
import ir.allario.keyboard.home.Fonts;
import ir.allario.keyboard.home.Settings;
import ir.allario.keyboard.home.Sounds;
import ir.allario.keyboard.home.Theme;
import ir.allario.keyboard.jomlak.Jomlak;

import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Every id here must have an animation attached right after setup.
     */
    static final int[] MENU = {R.id.goCustomize, R.id.goShop, R.id.goSetting, R.id.goSounds, R.id.goThemes, R.id.goFonts, R.id.goJomlak, R.id.rateUs, R.id.goBgs};

    static Home home() {
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    static Intent click(Home home, int id) {
        home.findViewById(id).performClick();
        // Returns null when the click started nothing, which the lock test relies on.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void opensWithAutoAdvancingBannersAndAnAnimatedMenu() throws Exception {
        // The controller is kept so the activity can be destroyed later in the same test.
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        Home home = controller.get();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        for (int id : MENU)
            assertNotNull(home.findViewById(id).getAnimation());
        final boolean[] advanced = {false};
        // Records whether any page is selected after this point, without relying on Home's own
        // listeners.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                advanced[0] = true;
            }
        });
        // Real time has to pass because the banner timer runs on its own thread; the test allows
        // 13.5 s for at least one advance, and idling the main looper then runs any work queued
        // there.
        Thread.sleep(13500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(advanced[0]);

        // once Home is gone, its banner timer is cancelled
        controller.destroy();
        // Timer.schedule throws IllegalStateException on a cancelled timer, so scheduling a no-op
        // task serves only as a probe.
        assertThrows(IllegalStateException.class, () -> home.timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }

    @Test
    public void eachMenuItemGoesWhereItSays() {
        Home home = home();
        assertEquals(Customize.class.getName(), click(home, R.id.goCustomize).getComponent().getClassName());
        assertEquals(Settings.class.getName(), click(home, R.id.goSetting).getComponent().getClassName());
        assertEquals(Jomlak.class.getName(), click(home, R.id.goJomlak).getComponent().getClassName());
        // goShop here starts a share chooser, not Shop: its inner send intent must carry text
        // ending in a fixed path segment and the app's name as the subject.
        Intent share = click(home, R.id.goShop);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/mcom.modern.keyboard"));
        assertEquals(home.getString(R.string.english_ime_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // rateUs and pictoapp must open view intents with fixed addresses, and none of these first
        // items may finish Home.
        assertEquals("https://channel.example/sample_channel", click(home, R.id.rateUs).getDataString());
        assertEquals("http://channel.example/sample_channel", click(home, R.id.pictoapp).getDataString());
        assertFalse(home.isFinishing());

        // Each of these four is checked on a new Home because each click finishes the Home it was
        // made on.
        int[] closing = {R.id.goThemes, R.id.goBgs, R.id.goFonts, R.id.goSounds};
        Class<?>[] targets = {Theme.class, Backgrounds.class, Fonts.class, Sounds.class};
        for (int i = 0; i < closing.length; i++) {
            home = home();
            assertEquals(targets[i].getName(), click(home, closing[i]).getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void jomlakIsLockedWithoutUpgradeOrPackage() {
        Home home = home();
        // With neither the upgrade nor the package, the click must start nothing and only show the
        // locked-feature toast.
        Global.mIsUprade = false;
        Global.allpckg = false;
        assertNull(click(home, R.id.goJomlak));
        assertEquals("این امکان فعال نیست، لطفا از فروشگاه خرید نمایید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showKeyboardOpensTheTryFieldAndBackClosesItFirst() {
        Home home = home();
        View bar = home.getActionBar().getCustomView();
        View field = bar.findViewById(R.id.tryKeyboard);
        // Showing the keyboard must make the try field visible and focused and hide hlper.
        bar.findViewById(R.id.showKeyboard).performClick();
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.hlper).getVisibility());
        assertTrue(field.isFocused());

        // The first back only hides the field and keeps Home open; the second finishes Home.
        home.onBackPressed();
        assertEquals(View.GONE, field.getVisibility());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
