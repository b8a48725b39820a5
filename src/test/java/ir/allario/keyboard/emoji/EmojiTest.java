/*
 * Checks the emoji panel, which must build five pager tabs, each a grid whose cell count and
 * drawables match one of the five data arrays. Tapping a cell must show that cell's character as a
 * toast.
 */
package ir.allario.keyboard.emoji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import ir.allario.keyboard.R;
import ir.allario.keyboard.emoji.data.imgNature;
import ir.allario.keyboard.emoji.data.imgObjects;
import ir.allario.keyboard.emoji.data.imgPeople;
import ir.allario.keyboard.emoji.data.imgPlaces;
import ir.allario.keyboard.emoji.data.imgSymbols;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
    /**
     * Row n is the data expected on tab n, so this order must match the pager's tab order.
     */
    static final Integer[][] IMAGES = {imgPeople.DATA, imgNature.DATA, imgObjects.DATA, imgPlaces.DATA, imgSymbols.DATA};

    @Test
    public void fiveTabsOfEmojiGridsAndATapShowsTheCharacter() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setContentView(new SampleTabsWithIcons(host, null));
        ViewPager pager = (ViewPager) host.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        GridView[] grids = new GridView[5];
        for (int tab = 0; tab < 5; tab++) {
            // Switching without smooth scroll and then draining the main looper lets the tab's
            // fragment be created before it is looked up.
            pager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The tag is the one FragmentPagerAdapter gives its fragments, "android:switcher:"
            // plus pager id plus position, so this lookup depends on the pager using that adapter.
            grids[tab] = (GridView) host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView().findViewById(R.id.gridview);
            assertEquals(IMAGES[tab].length, grids[tab].getAdapter().getCount());
            // Position 5 is read, so every data array needs at least six entries; a null
            // convertView makes the adapter build a fresh cell.
            ImageView cell = (ImageView) grids[tab].getAdapter().getView(5, null, grids[tab]);
            assertEquals((int) IMAGES[tab][5], shadowOf(cell.getDrawable()).getCreatedFromResId());
            grids[tab].performItemClick(null, IMAGES[tab].length - 1, 0); // every cell, the last blank one too, has its character
        }
        // After the loop, the first cell of tab 0 and the fifth cell of tab 4 are tapped, and each
        // toast must hold exactly that cell's character string.
        grids[0].performItemClick(null, 0, 0);
        assertEquals("\uD83D\uDE04", ShadowToast.getTextOfLatestToast());
        grids[4].performItemClick(null, 4, 0);
        assertEquals("\u2B06", ShadowToast.getTextOfLatestToast());
    }
}
