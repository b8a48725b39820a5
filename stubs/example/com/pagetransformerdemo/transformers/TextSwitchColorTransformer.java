// Stand-in for the page-transformer demo class the intro was built with (outside demo code that
// no registry serves): as the pages scroll, each page's background blends from its own
// MainActivity.Content colour toward its neighbour's. A page's position is in its tag.
package example.com.pagetransformerdemo.transformers;

import android.animation.ArgbEvaluator;
import android.support.v4.view.ViewPager;
import android.view.View;

import ir.allario.keyboard.intro.MainActivity;

public class TextSwitchColorTransformer implements ViewPager.PageTransformer {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    @Override
    public void transformPage(View page, float position) {
        MainActivity.Content[] contents = MainActivity.Content.values();
        int index = (Integer) page.getTag();
        // a page left of the centre (position < 0) gives way to the next one, a page right of it to the previous one
        int neighbour = Math.max(0, Math.min(contents.length - 1, position < 0 ? index + 1 : index - 1));
        float fraction = Math.min(1f, Math.abs(position));
        page.setBackgroundColor((Integer) evaluator.evaluate(fraction, contents[index].getColor(), contents[neighbour].getColor()));
    }
}
