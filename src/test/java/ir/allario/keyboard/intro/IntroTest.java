/*
 * Checks the intro pager: eight pages, each showing only its own one of eight sections and its own
 * indicator drawable. It also checks a page background blended between neighbouring colours while
 * dragging, and the button flow from the intro to TestMe and from TestMe to Home.
 */
package ir.allario.keyboard.intro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ArgbEvaluator;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Home;
import ir.allario.keyboard.latin.TestMe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    /**
     * Parallel arrays: page n must show SECTIONS[n] and draw IMAGES[n] in its indic view.
     */
    static final int[] SECTIONS = {R.id.section1, R.id.section2, R.id.section3, R.id.section4, R.id.section5, R.id.section6, R.id.section7, R.id.section8};
    static final int[] IMAGES = {R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8};

    static View page(MainActivity intro, int n) {
        // Uses FragmentPagerAdapter's tag format, so a page is found only after the pager has
        // created its fragment.
        return intro.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + n).getView();
    }

    @Test
    public void eightPagesEachShowingItsOwnSectionAndImageRecolouredAsTheyScroll() {
        MainActivity intro = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) intro.findViewById(R.id.viewPager);
        assertEquals(8, pager.getAdapter().getCount());
        for (int n = 0; n < 8; n++) {
            pager.setCurrentItem(n, false);
            View page = page(intro, n);
            // Every other section on the page must be GONE, so a layout that leaves them taking
            // space fails.
            for (int s = 0; s < 8; s++)
                assertEquals(s == n ? View.VISIBLE : View.GONE, page.findViewById(SECTIONS[s]).getVisibility());
            assertEquals(IMAGES[n], shadowOf(((ImageView) page.findViewById(R.id.indic)).getDrawable()).getCreatedFromResId());
        }

        pager.setCurrentItem(0, false);
        View first = page(intro, 0);
        // At rest on page 0, the background is exactly Content.ONE's colour.
        assertEquals(MainActivity.Content.ONE.getColor(), ((ColorDrawable) first.getBackground()).getColor());
        pager.beginFakeDrag();
        // Dragging left by half the pager width moves halfway toward page 1, so the colour must
        // equal the ArgbEvaluator blend of ONE and TWO at fraction 0.5.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        int half = (Integer) new ArgbEvaluator().evaluate(0.5f, MainActivity.Content.ONE.getColor(), MainActivity.Content.TWO.getColor());
        assertEquals(half, ((ColorDrawable) first.getBackground()).getColor());
    }

    @Test
    public void aPageButtonOpensTestMeWhoseButtonOpensHome() {
        MainActivity intro = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first page's button must start TestMe and finish the intro.
        page(intro, 0).findViewById(R.id.button1).performClick();
        assertEquals(TestMe.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        TestMe testMe = Robolectric.buildActivity(TestMe.class).setup().get();
        EditText field = (EditText) testMe.findViewById(R.id.tryKeyboard);
        // onCheckIsTextEditor being true means the field accepts an input method, so the keyboard
        // can be tried on it.
        assertTrue(field.onCheckIsTextEditor());
        field.setText("سلام");
        assertEquals("سلام", field.getText().toString());
        // TestMe's button must lead to Home and also finish TestMe.
        testMe.findViewById(R.id.button1).performClick();
        assertEquals(Home.class.getName(), shadowOf(testMe).getNextStartedActivity().getComponent().getClassName());
        assertTrue(testMe.isFinishing());
    }
}
