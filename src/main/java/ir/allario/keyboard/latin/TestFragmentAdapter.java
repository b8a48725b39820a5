/*
 * Pages a ViewPager through one PageFragment per constant of MainActivity.Content, passing the
 * page index to PageFragment.newInstance.
 */
package ir.allario.keyboard.latin;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ir.allario.keyboard.intro.MainActivity;
import ir.allario.keyboard.intro.PageFragment;

public class TestFragmentAdapter extends FragmentPagerAdapter {

    public TestFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already
        // attached, and afterwards reuses the fragment it kept.
        return PageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return MainActivity.Content.values().length;
    }
}
