/*
 * Tests the shop and purchase screens on a Robolectric device with phone-state permission and a
 * device id. Static fields on IabHelper decide what is owned, what is for sale and whether billing
 * is unavailable. Shop's buttons need the store app installed, and each opens Allpackage with one
 * offer section visible. Allpackage waits on a dialog for the inventory and sets Global.allpckg
 * only after a completed purchase.
 */
package ir.allario.keyboard.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;
import ir.allario.keyboard.latin.Home;
import ir.allario.outil.IabHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * BUTTONS and SECTIONS pair by index: button b must reveal section b, and button4 matches no
     * section, so all three sections must be GONE for it.
     */
    static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
    static final int[] SECTIONS = {R.id.allfeature, R.id.themePackage, R.id.graficPackage};

    /**
     * Runs before every test so each starts with nothing owned, nothing for sale and billing
     * available.
     */
    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        IabHelper.owned.clear();
        IabHelper.forSale.clear();
        IabHelper.unavailable = false;
    }

    static Allpackage buyScreen() {
        // The "pr" extra "not" is the value these tests use to open Allpackage directly; idling
        // the looper lets queued inventory work finish before the test looks.
        Allpackage screen = Robolectric.buildActivity(Allpackage.class, new Intent().putExtra("pr", "not")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void shopButtonsNeedMyketAndOpenTheirOffer() {
        for (int id : BUTTONS) {
            // A new Shop is built for each button; without the store package installed, every
            // button must only show the not-installed toast.
            Robolectric.buildActivity(Shop.class).setup().get().findViewById(id).performClick();
            assertEquals("مایکت نصب نیست!", ShadowToast.getTextOfLatestToast());
        }
        PackageInfo myket = new PackageInfo();
        // Installing a package under this name makes the store count as present, so the same
        // buttons now start Allpackage.
        myket.packageName = "ir.mservices.market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(myket);
        for (int b = 0; b < BUTTONS.length; b++) {
            Shop shop = Robolectric.buildActivity(Shop.class).setup().get();
            shop.findViewById(BUTTONS[b]).performClick();
            Intent offer = shadowOf(shop).getNextStartedActivity();
            assertEquals(Allpackage.class.getName(), offer.getComponent().getClassName());
            // The intent Shop started is replayed to build Allpackage, so its extras decide which
            // section is visible.
            Allpackage screen = Robolectric.buildActivity(Allpackage.class, offer).setup().get();
            for (int s = 0; s < SECTIONS.length; s++)
                assertEquals(s == b ? View.VISIBLE : View.GONE, screen.findViewById(SECTIONS[s]).getVisibility());
        }
    }

    @Test
    public void notBoughtWaitsForTheInventoryAndStaysUnpaidWhenTheStoreRefuses() {
        Allpackage screen = buyScreen();
        // The wait dialog must be the first dialog this screen showed, and it must be closed again
        // once the inventory has arrived.
        assertSame(screen.dialog, ShadowDialog.getShownDialogs().get(0));
        assertFalse(screen.dialog.isShowing());
        assertFalse(Global.allpckg);
        // Nothing is for sale here, so the buy button must leave allpckg unset in memory and in
        // preferences and start no screen.
        screen.findViewById(R.id.normalbtn).performClick();
        assertFalse(Global.allpckg);
        assertFalse(Global.sp.getBoolean("allpckg", false));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutABillingServiceTheWaitEndsAndBuyingIsOff() {
        // Set before the screen is built, so billing setup fails at once; the wait must still end
        // and the buy button must be disabled.
        IabHelper.unavailable = true;
        Allpackage screen = buyScreen();
        assertFalse(screen.dialog.isShowing());
        assertFalse(screen.findViewById(R.id.normalbtn).isEnabled());
        assertFalse(Global.allpckg);
    }

    @Test
    public void aCompletedPurchaseUnlocksEverythingAndStaysPaid() {
        // Putting "allpackage" on sale lets the purchase complete, which must set and store the
        // flag, relabel the button and start Shop.
        IabHelper.forSale.add("allpackage");
        Allpackage screen = buyScreen();
        screen.findViewById(R.id.normalbtn).performClick();
        assertTrue(Global.allpckg);
        assertTrue(Global.sp.getBoolean("allpckg", false));
        assertEquals("پرداخت انجام شده", ((Button) screen.findViewById(R.id.normalbtn)).getText().toString());
        assertEquals(Shop.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Clearing only the in-memory flag and reopening checks that the stored preference alone
        // restores the paid state during setup, since this reopen does not idle the looper.
        Global.allpckg = false;
        screen = Robolectric.buildActivity(Allpackage.class, new Intent().putExtra("pr", "not")).setup().get();
        assertTrue(Global.allpckg);
        assertEquals("پرداخت انجام شده", ((Button) screen.findViewById(R.id.normalbtn)).getText().toString());
    }

    @Test
    public void backGoesFromThePurchaseScreenToShopAndFromShopToHome() {
        Allpackage screen = buyScreen();
        // Back from Allpackage, by key or by action bar arrow, must lead to Shop; back from Shop
        // must lead to Home.
        screen.onBackPressed();
        assertEquals(Shop.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen = buyScreen();
        screen.getActionBar().getCustomView().findViewById(R.id.back).performClick();
        assertEquals(Shop.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Shop shop = Robolectric.buildActivity(Shop.class).setup().get();
        shop.onBackPressed();
        assertEquals(Home.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }
}
