/*
 * Abstract FragmentActivity base that only declares package-visible pager and adapter fields for
 * subclasses, plus a static Random.
 */
package ir.allario.keyboard.emoji;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import ir.allario.keyboard.latin.TestFragmentAdapter;

import java.util.Random;

public abstract class BaseSampleActivity extends FragmentActivity {

    TestFragmentAdapter mAdapter;

    ViewPager mPager;
    private static final Random RANDOM = new Random();
}
