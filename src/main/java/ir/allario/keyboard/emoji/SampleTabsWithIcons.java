/*
 * Custom LinearLayout that hosts the five emoji category pages. The constructor inflates
 * simple_tabs into itself, finds its pager and gives it a MyPagerAdapter built on the hosting
 * activity's support fragment manager. The adapter creates Emoji1 to Emoji5 for positions 0 to 4,
 * and takes its page count and titles from CONTENT and its icons from ICONS, both in that same
 * order.
 */
package ir.allario.keyboard.emoji;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.allario.keyboard.R;

public class SampleTabsWithIcons extends LinearLayout {
  private static final String[] CONTENT = new String[]{"", "", "", "", ""};
  private static final int[] ICONS = new int[]{R.drawable.ic_emoji_people_light_activated, R.drawable.ic_emoji_nature_light_activated, R.drawable.ic_emoji_objects_light_activated, R.drawable.ic_emoji_places_light_activated, R.drawable.ic_emoji_symbols_light_activated};
private FragmentActivity activity;
  public SampleTabsWithIcons(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The cast needs the view to be inflated with a FragmentActivity context; any other context
    // throws ClassCastException.
    this.activity = (FragmentActivity) context;

	FragmentPagerAdapter adapter = new MyPagerAdapter(activity.getSupportFragmentManager());

	// Inflation must come before findViewById, since the pager exists only in the inflated layout;
	// attachToRoot is false, so addView is what attaches it.
	addView(onCreateView(LayoutInflater.from(context), this, null));
	ViewPager pager = (ViewPager) findViewById(R.id.pager);
	pager.setAdapter(adapter);


}

public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// 	Inflate the tabs layout
	View rootView = inflater.inflate(R.layout.simple_tabs, container, false);



	return rootView;
  }






  class MyPagerAdapter extends FragmentPagerAdapter {

	public MyPagerAdapter(FragmentManager fm) {
	  super(fm);
	}

	@Override
	public Fragment getItem(int position) {

	  Fragment fragment = null;

	  // Positions outside 0..4 leave fragment null; getCount keeps the pager inside that range.
	  switch (position) {
		case 0:
		  fragment = new Emoji1();
		  break;
		case 1:
		  fragment = new Emoji2();
		  break;

		case 2:
		  fragment = new Emoji3();
		  break;
		case 3:
		  fragment = new Emoji4();
		  break;
		case 4:
		  fragment = new Emoji5();
		  break;

	  }
	  return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
	  // The modulo keeps any position inside CONTENT, e.g. position 7 maps to index 2.
	  return SampleTabsWithIcons.CONTENT[position % CONTENT.length].toUpperCase();
	}

	/**
	 * Unlike getPageTitle, nothing wraps the index here, so it must be 0..4.
	 */
	public int getIconResId(int index) {
	  return SampleTabsWithIcons.ICONS[index];
	}

	@Override
	public int getCount() {
	  // Five pages, matching the five switch cases and the five ICONS entries.
	  return CONTENT.length;
	}
  }
}
