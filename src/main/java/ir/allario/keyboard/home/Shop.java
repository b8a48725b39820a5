/*
 * Shows the store screen with four buttons. Each button opens Allpackage with a different "pr"
 * string extra when a specific market app package is installed, and otherwise shows a long toast.
 * isPackageExisted performs the installed check by asking PackageManager for the package info and
 * treating NameNotFoundException as absent. Both the custom back arrow and the system back button
 * start Home and finish this activity, so leaving the shop lands on Home rather than on the
 * previous screen.
 */
package ir.allario.keyboard.home;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Home;

public class Shop extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.actiob_blue_theme));
        }


        ActionBar mActionBar = getActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater mInflater = LayoutInflater.from(this);
        View mCustomView = mInflater.inflate(R.layout.inside_actionbar, null);
        TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title);
        mTitleTextView.setText("فروشگاه");
        ImageView back = (ImageView) mCustomView.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Starting Home before finishing sends the user to Home even when the shop was
                // opened from another screen, such as the Sounds purchase dialog.
                startActivity(new Intent(Shop.this, Home.class));
                finish();
            }
        });
        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {
                // The four buttons differ only in the "pr" value ("allfeature", "10themeoffer",
                // "grafpackage", "not"), which tells Allpackage which offer was chosen. Finishing
                // right after the start removes the shop from the back stack.
                if(isPackageExisted("ir.mservices.market")) {
                    Intent i = new Intent(Shop.this, Allpackage.class);
                    i.putExtra("pr", "allfeature");
                    startActivity(i);
                    finish();
                }else{
                    // Shown instead of navigating when the package lookup fails; the shop stays
                    // open so the user can retry.
                    Toast.makeText(Shop.this, "مایکت نصب نیست!", Toast.LENGTH_LONG).show();
                }
            }
        });
        Button button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {
                if(isPackageExisted("ir.mservices.market")) {
                    Intent i = new Intent(Shop.this, Allpackage.class);
                    i.putExtra("pr", "10themeoffer");
                    startActivity(i);
                    finish();
                }else{
                    Toast.makeText(Shop.this, "مایکت نصب نیست!", Toast.LENGTH_LONG).show();
                }
            }
        });
        Button button3 = (Button) findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {
                if(isPackageExisted("ir.mservices.market")) {
                    Intent i = new Intent(Shop.this, Allpackage.class);
                    i.putExtra("pr", "grafpackage");
                    startActivity(i);
                    finish();
                }else{
                    Toast.makeText(Shop.this, "مایکت نصب نیست!", Toast.LENGTH_LONG).show();
                }
            }
        });
        Button button4 = (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {
                if(isPackageExisted("ir.mservices.market")) {
                    Intent i = new Intent(Shop.this, Allpackage.class);
                    i.putExtra("pr", "not");
                    startActivity(i);
                    finish();
                } else{
                    Toast.makeText(Shop.this, "مایکت نصب نیست!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Returns true only if getPackageInfo completes without throwing. The returned info is
     * discarded, so the GET_META_DATA flag has no effect on the result.
     */
    public boolean isPackageExisted(String targetPackage){
        PackageManager pm=getPackageManager();
        boolean isBazaarExist = false;
        try {
            pm.getPackageInfo(targetPackage,PackageManager.GET_META_DATA);
            isBazaarExist = true;
        } catch (PackageManager.NameNotFoundException e) {
            isBazaarExist = false;
        }
        return isBazaarExist;
    }


    /**
     * Overrides the default back behaviour so it matches the custom back arrow: start Home, then
     * finish.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Shop.this, Home.class));
        finish();
    }
}
