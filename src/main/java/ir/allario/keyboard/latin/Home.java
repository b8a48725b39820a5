/*
 * Main hub of the keyboard app: a set of animated tiles leads to customization, themes,
 * backgrounds, fonts, sounds, the Jomlak screen and settings, with a banner carousel and a custom
 * action bar above them. onCreate builds the carousel through init, which starts a Timer whose
 * task posts page changes to the main thread. It then marks first_help in the shared preferences,
 * colors the status bar, wires the action bar's try-keyboard button and starts the tile
 * animations. Tile clicks arrive in onClick, which switches on the view id, and onDestroy cancels
 * the timer that init started.
 */
package ir.allario.keyboard.latin;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.ronash.pushe.Pushe;

import ir.allario.keyboard.R;
import ir.allario.keyboard.home.Backgrounds;
import ir.allario.keyboard.home.Customize;
import ir.allario.keyboard.home.Fonts;
import ir.allario.keyboard.home.Settings;
import ir.allario.keyboard.home.SlidingImage_Adapter;
import ir.allario.keyboard.home.Sounds;
import ir.allario.keyboard.home.Theme;
import ir.allario.keyboard.jomlak.Jomlak;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Home extends BaseSampleActivity implements View.OnClickListener {
    private static final String TAG = "UpdateCheck";

    EditText tryKeyboard;
    int noofsize = 4;
    int count = 0;

    /**
     * These are static, so they outlive a single Home instance; a new Home reassigns mPager and
     * NUM_PAGES in init but continues the carousel from the last currentPage.
     */
    private static ViewPager mPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private ArrayList<Integer> ImagesArray = new ArrayList<>();
    /**
     * Banner drawables in display order; their count becomes NUM_PAGES.
     */
    private static final Integer[] IMAGES = {R.drawable.ban1, R.drawable.ban2, R.drawable.ban3 };

    private void init() {
        // ImagesArray is an instance field, so it starts empty for each new Home and gets the
        // three banners once per init call.
        for (int i = 0; i < IMAGES.length; i++)
            ImagesArray.add(IMAGES[i]);

        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(new SlidingImage_Adapter(this, ImagesArray));
        float density = getResources().getDisplayMetrics().density;

        NUM_PAGES = IMAGES.length;

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // The index wraps before it is used: with 3 banners the pages go 0, 1, 2, and when
                // currentPage reaches 3 it resets to 0, so the carousel loops.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // Post-increment shows the current index with a smooth scroll and advances
                // currentPage for the next tick.
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        timer = new Timer();
        // A TimerTask runs on the Timer's own background thread, so it only posts Update to the
        // handler; the first tick comes after 10 seconds and then one every 3 seconds.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 10000, 3000);

    }

    Timer timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer thread so no more page changes are posted after the activity is
        // destroyed; this relies on init having assigned timer during onCreate.
        timer.cancel();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home);
        // Initializes the Pushe push library with this activity as context before the rest of the
        // screen is set up.
        Pushe.initialize(this, true);
        init();
        // On first launch first_help is written as true with a synchronous commit; later launches
        // read true and skip the write.
        boolean fh = Global.sp.getBoolean("first_help", false);
        if (!fh) {
            SharedPreferences.Editor e = Global.sp.edit();
            e.putBoolean("first_help", true);
            e.commit();
        }


        // setStatusBarColor needs API 21 and only takes effect when the window draws system bar
        // backgrounds and is not translucent, so the flags are changed first.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
// finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.actiob_blue_theme));
        }

        //Vitual Action Bar
        ActionBar mActionBar = getActionBar();
        // Hides the stock icon and title so the inflated custom_actionbar layout can fill the bar.
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);

        final View mCustomView = mInflater.inflate(R.layout.custom_actionbar, null);

        Typeface titleFont = Typeface
                .createFromAsset(getApplicationContext().getAssets(),
                        "irsansbold.ttf");

// assign typeface to textview
        TextView mTitleTextView = (TextView) mCustomView
                .findViewById(R.id.title);
        mTitleTextView.setTypeface(titleFont);

        ImageView imageView1 = (ImageView) mCustomView.findViewById(R.id.imageView1);

        // Only the VISIBLE case is set; when allpckg is false the icon keeps the visibility given
        // in the layout.
        if(Global.allpckg){
            imageView1.setVisibility(View.VISIBLE);
        }

        imageView1.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
            }
        });


        final RelativeLayout hlper=(RelativeLayout)findViewById(R.id.hlper);
        tryKeyboard= (EditText) mCustomView.findViewById(R.id.tryKeyboard);

        final ImageView sk = (ImageView) mCustomView.findViewById(R.id.showKeyboard);
        sk.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                // Shows the test field, forces the soft keyboard open against its window token and
                // focuses the field so typed keys land in it, then hides the helper layout.
                tryKeyboard.setVisibility(View.VISIBLE);
                InputMethodManager inputMethodManager = (InputMethodManager) Home.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // This is a toggle, so tapping again while the keyboard is shown can hide it;
                // SHOW_FORCED keeps it up until it is hidden explicitly.
                inputMethodManager.toggleSoftInputFromWindow(tryKeyboard.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                tryKeyboard.requestFocus();
                hlper.setVisibility(View.GONE);


            }
        });

        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);

        // The adapter goes into the inherited mAdapter field and is built on the support fragment
        // manager.
        mAdapter = new TestFragmentAdapter(getSupportFragmentManager());


        // Opens a fixed web address in whatever app handles ACTION_VIEW.
        ImageView pictoapp = (ImageView) findViewById(R.id.pictoapp);
        pictoapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://channel.example/sample_channel"));
                startActivity(browserIntent);
            }
        });
        goAnim();

    }

    /**
     * Starts the same scale animation on each tile with its own start offset between 100 and 650
     * ms, so the tiles pop in at staggered times; tiles that share an offset, such as goSounds,
     * rateUs and goBgs at 650, animate together.
     */
    public void goAnim(){
        final LinearLayout goCustomize = (LinearLayout) findViewById(R.id.goCustomize);
        Animation logoMoveAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);
        logoMoveAnimation.setStartOffset(100);
        goCustomize.startAnimation(logoMoveAnimation);

        final LinearLayout goShop = (LinearLayout) findViewById(R.id.goShop);
        Animation logoMoveAnimation2 = AnimationUtils.loadAnimation(this, R.anim.scale);
        logoMoveAnimation2.setStartOffset(500);
        goShop.startAnimation(logoMoveAnimation2);

        final LinearLayout goSetting = (LinearLayout) findViewById(R.id.goSetting);
        Animation logoMoveAnimation3 = AnimationUtils.loadAnimation(this, R.anim.scale);
        logoMoveAnimation3.setStartOffset(400);
        goSetting.startAnimation(logoMoveAnimation3);

        final LinearLayout goSounds = (LinearLayout) findViewById(R.id.goSounds);
        Animation logoMoveAnimation4 = AnimationUtils.loadAnimation(this, R.anim.scale);
        logoMoveAnimation4.setStartOffset(650);
        goSounds.startAnimation(logoMoveAnimation4);

        final LinearLayout goThemes = (LinearLayout) findViewById(R.id.goThemes);
        Animation logoMoveAnimation5 = AnimationUtils.loadAnimation(this, R.anim.scale);
        logoMoveAnimation5.setStartOffset(400);
        goThemes.startAnimation(logoMoveAnimation5);

        final LinearLayout goFonts = (LinearLayout) findViewById(R.id.goFonts);
        Animation logoMoveAnimation6 = AnimationUtils.loadAnimation(this, R.anim.scale);
        logoMoveAnimation6.setStartOffset(350);
        goFonts.startAnimation(logoMoveAnimation6);

        final LinearLayout goJomlak = (LinearLayout) findViewById(R.id.goJomlak);
        Animation logoMoveAnimation7 = AnimationUtils.loadAnimation(this, R.anim.scale);
        logoMoveAnimation7.setStartOffset(250);
        goJomlak.startAnimation(logoMoveAnimation7);


        final LinearLayout rateUs = (LinearLayout) findViewById(R.id.rateUs);
        Animation logoMoveAnimation8 = AnimationUtils.loadAnimation(this, R.anim.scale);
        logoMoveAnimation8.setStartOffset(650);
        rateUs.startAnimation(logoMoveAnimation8);

        final LinearLayout goBgs = (LinearLayout) findViewById(R.id.goBgs);
        Animation logoMoveAnimation9 = AnimationUtils.loadAnimation(this, R.anim.scale);
        logoMoveAnimation9.setStartOffset(650);
        goBgs.startAnimation(logoMoveAnimation9);
    }

    @Override
    public void onBackPressed() {

// A back press hides the test field whenever it is not GONE, whether visible or invisible; only a
// press with the field already gone finishes Home.
if(tryKeyboard.getVisibility()!=View.GONE){
    tryKeyboard.setVisibility(View.GONE);

}else{
    finish();
}
    }


    public void showUpdateDialog() {
        // Builds a cancelable welcome dialog with a fixed Persian title and message; its single
        // positive button only dismisses it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this);

// set title
        alertDialogBuilder.setTitle("خوش آمدید!");

// set dialog message
        alertDialogBuilder
                .setMessage("ضمن تشکر از شما به منظور انتخاب و نصب اپلیکیشن به استحضار میرسانیم که این برنامه با افتخار تمامی خدمات خود را به صورت کاملا رایگان و بدون دریافت هرگونه هزینه و چشم داشتی در اختیار شما قرار می دهد، اما برای تامین هزینه های تولید اپلکیشن در برنامه از سیستم تبلیغاتی استفاده شده که ممکن است مقدار کمی از حجم اینترنت شما را مصرف کند، یا گاها مزاحمتی برای شما ایجاد کند. امیدواریم از نصب این اپلیکیشن لذت ببرید و پاسخگوی نیازهای شما باشد منتظر برنامه های دیگر ما باشید.")
                .setCancelable(true)
                .setPositiveButton("خُب",new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {

                                dialog.dismiss();

                            }
                        });

// create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }


    @Override
    public void onClick(View v) {
        Intent browserIntent;
        switch (v.getId()) {
            case R.id.goJomlak:

                // Blocked only when both flags are false: if mIsUprade or allpckg is true the
                // Jomlak screen opens; otherwise a short toast is shown instead.
                if(!Global.mIsUprade&&!Global.allpckg) {
                    Toast.makeText(getApplicationContext(), "این امکان فعال نیست، لطفا از فروشگاه خرید نمایید", Toast.LENGTH_SHORT).show();
                }else{
                    startActivity(new Intent(Home.this,Jomlak.class));
                }

                break;

            case R.id.goThemes:
                // Themes, backgrounds, fonts and sounds finish Home after starting, so pressing
                // back from them does not return here; Customize, Jomlak and settings leave Home
                // on the back stack.
                startActivity(new Intent(Home.this,Theme.class));
                finish();
                break;

            case R.id.goCustomize:
                startActivity(new Intent(Home.this,Customize.class));
                break;


            case R.id.goBgs:
                startActivity(new Intent(Home.this, Backgrounds.class));
                finish();
                break;

            case R.id.goFonts:
                startActivity(new Intent(Home.this,Fonts.class));
                finish();
                break;


            case R.id.goSounds:
                startActivity(new Intent(Home.this,Sounds.class));
                finish();
                break;
            case R.id.goShop:
                    // Builds a store page address from this app's package name and offers it as
                    // plain text through the share chooser, with the app name as the subject.
                    String shareBody = "http://cafebazaar.ir/app/"+getApplicationContext().getPackageName();
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(R.string.english_ime_name));
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share with"));
                break;
            case R.id.rateUs:

                      // Opens a fixed web address in whatever app handles ACTION_VIEW.
                      browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://channel.example/sample_channel"));
                    startActivity(browserIntent);

                break;

            case R.id.goSetting:
                // Opens the home Settings screen and leaves Home on the back stack.
                startActivity(new Intent(Home.this, ir.allario.keyboard.home.Settings.class));
                break;
        }
    }

}
