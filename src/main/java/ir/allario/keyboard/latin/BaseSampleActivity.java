/*
 * Abstract FragmentActivity base that gives its subclasses a package-visible TestFragmentAdapter
 * field, mAdapter, to fill.
 */
package ir.allario.keyboard.latin;

import android.support.v4.app.FragmentActivity;

import java.util.Random;

public abstract class BaseSampleActivity extends FragmentActivity {
    private static final Random RANDOM = new Random();

    TestFragmentAdapter mAdapter;
}
