/*
 * An Activity that shows one premium offer and sells the "allpackage" product through in-app
 * billing. It reads the "pr" extra to choose which offer section to reveal. If Global.sp already
 * records the purchase, it only updates the button. Otherwise billing runs as a chain of
 * callbacks: setup finishes, then the inventory is queried, then the purchase flow starts on a
 * click, and its result comes back through onActivityResult. Every success path sets the shared
 * Global.allpckg flag, and updateUi writes it to Global.sp so later launches skip billing.
 */
package ir.allario.keyboard.home;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;
import ir.allario.outil.IabHelper;
import ir.allario.outil.IabResult;
import ir.allario.outil.Inventory;
import ir.allario.outil.Purchase;

public class Allpackage extends Activity {

	final String KEY = "PERIMIUM";
	SharedPreferences preferences = null;
	private String PACKAGENAME = "";
	Button btn2;
	LinearLayout allfeature;
	LinearLayout themePackage;
	LinearLayout graficPackage;

	// request code for the purchase flow
	static final int RC_REQUEST = 10001;
	/**
	 * Product id used both to check existing ownership in the inventory and to start and match a
	 * new purchase.
	 */
	String SKU_PREMIUM = "allpackage";
	private static final String UPG_PREMIUM = "upgrade";
	/**
	 * Starts as the telephony device id read in onCreate; verifyDeveloperPayload later overwrites
	 * it with the payload of whichever purchase comes back.
	 */
	private String payload;
	// The helper object
	IabHelper mHelper;
	// Tag for log debugging
	static final String TAG = "savedPremium";
	/**
	 * Created only on the not-yet-purchased path, so the billing callbacks that dismiss it rely on
	 * that path having run.
	 */
	public ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premium);
		allfeature = (LinearLayout) this.findViewById(R.id.allfeature);
		themePackage = (LinearLayout) this.findViewById(R.id.themePackage);
		graficPackage = (LinearLayout) this.findViewById(R.id.graficPackage);
		LinearLayout allpackageLayout = (LinearLayout)this.findViewById(R.id.allpackage);
		allpackageLayout.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		String pr = intent.getStringExtra("pr");
		// Only one of the three offer sections is made visible; an unrecognised value leaves all
		// three hidden while the outer package layout stays shown.
		if (pr.equals("allfeature")) {
			allfeature.setVisibility(View.VISIBLE);
		} else if (pr.equals("10themeoffer")) {
			themePackage.setVisibility(View.VISIBLE);
		} else if (pr.equals("grafpackage")) {
			graficPackage.setVisibility(View.VISIBLE);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(this.getResources().getColor(
					R.color.actiob_blue_theme));
		}
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// The device id becomes the developer payload sent with a purchase; on Android this call
		// needs the READ_PHONE_STATE permission.
		payload = tm.getDeviceId();
		// Allow for actionBar loading
		final ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView = mInflater.inflate(R.layout.inside_actionbar, null);
		TextView mTitleTextView = (TextView) mCustomView
				.findViewById(R.id.title);
		mTitleTextView.setText("خرید امکانات");
		ImageView back = (ImageView) mCustomView.findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Allpackage.this,
						Shop.class));
				finish();
			}
		});
		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);
		btn2 = (Button) findViewById(R.id.normalbtn);
		PACKAGENAME = getClass().getName();
		preferences = getSharedPreferences(PACKAGENAME, MODE_PRIVATE);
		Log.e("TAG", PACKAGENAME);
		// The persisted flag decides the whole flow: when true, no billing helper or progress
		// dialog is created.
		Global.allpckg = Global.sp.getBoolean("allpckg", false);

		if (Global.allpckg) {
			updateUi();

		} else {
			// The non-cancelable dialog blocks the screen until setup fails or the inventory query
			// reports back; both callbacks dismiss it.
			dialog = new ProgressDialog(Allpackage.this);
			dialog.setMessage("لطفا شکیبا باشید...");
			dialog.setCancelable(false);
			dialog.setInverseBackgroundForced(false);
			dialog.show();
			String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

			// Create the helper, passing it our context and the public key to
			// verify signatures with
			mHelper = new IabHelper(this, base64EncodedPublicKey);

			// Start setup. This is asynchronous and the specified listener
			// will be called once setup completes.
			Log.d(TAG, "Starting setup.");
			mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
				public void onIabSetupFinished(IabResult result) {
					Log.d(TAG, "Setup finished.");

					// On setup failure, the purchase button is disabled and the user sees an
					// alert, so no purchase flow can start from it.
					if (!result.isSuccess()) {
						Log.d(TAG, "Problem setting up In-app Billing: "
								+ result);
						dialog.dismiss();
						btn2.setEnabled(false);
						complain("Problem setting up in-app billing: " + result);
						return;
					}

					// Query the inventory of owned items.
					mHelper.queryInventoryAsync(mGotInventoryListener);
				}
			});
		}

	}

	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			Log.d(TAG, "Query inventory finished.");

			// Is it a failure?
			if (result.isFailure()) {
				// A failed query leaves Global.allpckg as read from preferences, which is false on
				// this path, so the button keeps its unpurchased look.
				Log.d(TAG, ("Failed to query inventory: " + result));
				dialog.dismiss();
				return;
			}

			Log.d(TAG, "Query inventory was successful.");

			// Ownership of the "allpackage" SKU in the returned inventory becomes the global flag;
			// updateUi then persists it when it is true.
			Global.allpckg = inventory.hasPurchase(SKU_PREMIUM);

			Global.allpckg = inventory.hasPurchase(SKU_PREMIUM);

			Log.d(TAG, "User is " + (Global.allpckg ? "PREMIUM" : "NOT PREMIUM"));

			dialog.dismiss();
			updateUi();
			setWaitScreen(false);

			Log.d(TAG, "Initial inventory query finished; enabling main UI.");
		}
	};

	/* upgrade button clicked; launch purchase flow for upgrade */
	public void onSavedUpgradeAppButtonClicked(View arg0) {
		Log.d(TAG, "Upgrade button clicked; launching purchase flow for upgrade.");
		setWaitScreen(true);

		// The device id is sent as the developer payload.
		String payload = this.payload;

		// RC_REQUEST marks the billing activity's result, so mHelper.handleActivityResult can
		// recognise it in onActivityResult and call mPurchaseFinishedListener.
		mHelper.launchPurchaseFlow(this, SKU_PREMIUM, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(TAG, "Purchase finished: " + result + ", purchase: "
							+ purchase);

			if (result.isFailure()) {
				Log.d(TAG, "Error purchasing: " + result);
				setWaitScreen(false);
				return;
			}
			// verifyDeveloperPayload accepts any purchase, so this branch is never taken.
			if (!verifyDeveloperPayload(purchase)) {
				complain("Error purchasing. Authenticity verification failed.");
				setWaitScreen(false);
				return;
			}

			Log.d(TAG, "Purchase successful.");

			// Because verifyDeveloperPayload has just copied this purchase's payload into the
			// field, the payload comparison matches whenever the payload is non-null, and the SKU
			// check decides the outcome.
			if (purchase.getSku().equals(SKU_PREMIUM)&& purchase.getDeveloperPayload().equals(payload)) {
				// bought the premium upgrade!
				Log.d(TAG,"Purchase is premium upgrade. Congratulating user.");
				Global.allpckg = true;
				updateUi();
				setWaitScreen(false);
				// After a successful purchase, the user goes back to Shop with a toast and this
				// screen finishes.
				Intent i = new Intent(Allpackage.this,Shop.class);
				startActivity(i);
				Toast.makeText(getApplicationContext() , "پرداخت با موفقیت انجام شد!" , Toast.LENGTH_LONG).show();
				finish();

			}
		}
	};

	// We're being destroyed. It's important to dispose of the helper here!
	@Override
	public void onDestroy() {
		super.onDestroy();

		Log.d(TAG, "Destroying helper.");
		// mHelper exists only when billing was started in onCreate, so the null check covers
		// launches where the purchase was already recorded.
		if (mHelper != null) {
			mHelper.dispose();
		}
		mHelper = null;
	}

	public void updateUi() {
		if (Global.allpckg) {
			// The enclosing condition is already true, so the ternary always picks button_mic
			// here.
			findViewById(R.id.normalbtn).setBackgroundResource(Global.allpckg ? R.drawable.button_mic : 0);

			btn2.setText("پرداخت انجام شده");

			// This replaces any earlier click listener on the button with one that only resets the
			// text, so a paid user cannot start another purchase from it.
			btn2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					btn2.setText("پرداخت انجام شده");

				}

			});
			// commit writes the flag synchronously, so the next onCreate reads true from Global.sp
			// and skips billing.
			SharedPreferences.Editor newtask = Global.sp.edit();
			newtask.putBoolean("allpckg", true);
			newtask.commit();

		}
	}

	void setWaitScreen(boolean set) {
	}

	void complain(String message) {
		Log.e(TAG, "**** testbilling Error: " + message);
		alert("Error: " + message);
	}

	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "Showing alert dialog: " + message);
		bld.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + ","
				+ data);
		// The helper gets the first chance at the result; it returns false for results it does not
		// own, such as other request codes.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
	}

	// Accepts every purchase and adopts its developer payload as the expected one.
	boolean verifyDeveloperPayload(Purchase p) {
		this.payload = p.getDeveloperPayload();
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back always returns to Shop rather than to the previous screen on the stack, the same as
		// the action bar back arrow.
		startActivity(new Intent(Allpackage.this, Shop.class));
		finish();
	}
}
