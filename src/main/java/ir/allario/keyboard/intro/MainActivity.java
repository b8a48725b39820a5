/*
 * Runs an intro pager that fills a ViewPager with one PageFragment per Content constant and
 * applies a color-switching page transformer. The page count comes from Content.values().length,
 * and each fragment receives only its index, which it uses to look up its own Content entry. The
 * enum's declaration order therefore defines the page order.
 */
package ir.allario.keyboard.intro;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import example.com.pagetransformerdemo.transformers.TextSwitchColorTransformer;

import ir.allario.keyboard.R;

public class MainActivity extends FragmentActivity {

    private ViewPager mViewPager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_main);

        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // false keeps the pager's normal drawing order while the transformer animates the pages.
        mViewPager.setPageTransformer(false, new TextSwitchColorTransformer());
    }

    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // There is one page per enum constant, so the eight constants give positions 0 to 7.
            return Content.values().length;
        }

        @Override
        public Fragment getItem(final int position) {
            // Only the index is passed to the fragment, which resolves its Content entry from it.
            return PageFragment.newInstance(position);
        }
    }

    @SuppressWarnings({"ForLoopReplaceableByForEach", "UnusedDeclaration"})
    public enum Content {
        // A constant's ordinal is the position of the page that shows it. Reordering or adding
        // constants changes which page gets which text and image.
        ONE("1", Color.parseColor("#7f8c8d"), R.drawable.c1), TWO("2", Color.parseColor("#16a085"), R.drawable.c2), THREE(
                "3", Color.parseColor("#27ae60"), R.drawable.c3), FOUR("4", Color.parseColor("#2980b9"), R.drawable.c4), FIVE(
                "5", Color.parseColor("#f1c40f"), R.drawable.c5), SIX("6", Color.parseColor("#e74c3c"), R.drawable.c6), SEVEN(
                "7", Color.parseColor("#8e44ad"), R.drawable.c7), EIGHT("8", Color.parseColor("#bdc3c7"), R.drawable.c8);

        private final String mText;
        private final int mColor;
        private final int mImg;

        private Content(final String text, final int color,final int drawable) {
            mText = text;
            mColor = color;
            mImg=drawable;
        }

        public String getText() {
            return mText;
        }

        public int getColor() {
            return mColor;
        }

        // Returns the drawable passed as the third constructor argument, which PageFragment shows
        // as the page indicator.
        public int getInd() {
            return mImg;
        }


    }

}
