package ir.allario.keyboard.latin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.onesignal.OneSignal;

import ir.allario.keyboard.R;

/**
 * Application subclass whose onCreate runs before any activity or service, loading saved keyboard
 * settings into static fields that the rest of the app reads. It starts OneSignal push handling
 * and keeps the application context and default SharedPreferences in ctx and sp. It then copies
 * each preference into its matching field, overrides the serif default font, and picks the key
 * typeface from the stored keyFont index. Until onCreate has run, the fields hold the initializer
 * values shown here, which match the defaults used when a preference key is absent.
 */
public final class Global extends Application {
    public static Context ctx;
    public static SharedPreferences sp;


    /**
     * Loaded from the preference key ISPRE, not from a key with the field's own name.
     */
    public static boolean mIsUprade=true;
    public static boolean grafPack=false;
    public static boolean tenthemepack=false;
    public static boolean allpckg=true;
    public static boolean mJomlakFirst=true;
    public static Typeface mKeyTextStyle;
    public static float fontSize;
    public static boolean selectBg = false;
    public static boolean mVibrateOn = true, mSoundOn = true, mPopupOn = false, mAutoCap = true, mToolsBar = true, showSecondWord = true;
    public static int keySound = 0, keyFont = 0, keyboardBg = 0, keysModes = 0;
    /**
     * Kept as a string because it is read from a string preference; the default is "0".
     */
    public static String themeInt = "0";
    public static boolean firstDo=true;


    // Called when the application is starting, before any other application objects have been created.
    @Override
    public void onCreate() {
        super.onCreate();
        // Location prompting is turned off, and notifications that arrive while the app is in
        // front are shown as system notifications; the subscription is dropped when the user
        // disables notifications.
        OneSignal.startInit(this)
                .autoPromptLocation(false)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();


        // The application context lives as long as the process, so keeping it in a static does not
        // hold on to any activity.
        Global.ctx = getApplicationContext();

        Global.sp = PreferenceManager.getDefaultSharedPreferences(this);

        Global.selectBg = sp.getBoolean("selectBg", false);
        Global.themeInt = sp.getString("pref_keyboard_layout_20100902", "0");
        Global.mVibrateOn = sp.getBoolean("vibrate_on", true);
        Global.mSoundOn = sp.getBoolean("sound_on", true);
        Global.mPopupOn = sp.getBoolean("popup_on", false);
        Global.mAutoCap = sp.getBoolean("auto_cap", true);
        Global.mToolsBar = sp.getBoolean("tools_bar", true);
        Global.showSecondWord = sp.getBoolean("second_word", true);

        // The fallback comes from a dimension resource, and getDimension returns it already scaled
        // to pixels for the device density.
        Global.fontSize = sp.getFloat("fontSize", Global.ctx.getResources().getDimension(R.dimen.text_Size));
        Global.keyboardBg = sp.getInt("keyboardBg", 0);
        Global.keysModes = sp.getInt("keysModes", 0);
        Global.keySound = sp.getInt("keySound", 0);


        mIsUprade =sp.getBoolean("ISPRE", true );
        grafPack =sp.getBoolean("grafPack", false );
        tenthemepack =sp.getBoolean("tenthemepack", false );
        allpckg =sp.getBoolean("allpckg", true );
        mJomlakFirst =sp.getBoolean("mJomlakFirst", true );
        firstDo=sp.getBoolean("firstDo", true );




        // Asks FontsOverride to put the bundled irsans.ttf in place of the SERIF family before the
        // key typeface is chosen.
        FontsOverride.setDefaultFont(this, "SERIF", "irsans.ttf");
        keyFont = sp.getInt("keyFont", 0);
        // Loaded before the switch so that any keyFont outside 0 to 15 still leaves the irsans
        // typeface set; case 0 simply loads the same file again.
        mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "irsans.ttf");
        // Each index maps to one bundled asset; for example, a stored keyFont of 4 loads
        // fonts/KamranBold.ttf. Reordering the cases changes which font an already saved index
        // selects.
        switch (keyFont) {
            case 0:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "irsans.ttf");
                break;

            case 1:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "irsansbold.ttf");
                break;

            case 2:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/elham.ttf");
                break;
            case 3:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IranNastaliq.ttf");
                break;
            case 4:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/KamranBold.ttf");
                break;
            case 5:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/KoodakBold.ttf");
                break;
            case 6:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/Roya.ttf");
                break;
            case 7:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/phalls_digital.ttf");
                break;
            case 8:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/goldan.ttf");
                break;
            case 9:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/zeytoon.ttf");
                break;
            case 10:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/amir.ttf");
                break;
            case 11:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/dastnevis.ttf");
                break;
            case 12:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IREntezar.ttf");
                break;
            case 13:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IRMehr.ttf");
                break;
            case 14:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IRShiraz.ttf");
                break;
            case 15:
                mKeyTextStyle = Typeface.createFromAsset(Global.ctx.getAssets(), "fonts/IRYekan.ttf");
                break;

        }
    }
}
