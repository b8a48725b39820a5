/*
 * Builds one intro page from its position. newInstance stores the index in the argument bundle,
 * and onCreateView inflates a shared layout. onViewCreated reads the index back to pick the
 * matching Content entry's indicator image, reveal one of eight sections and wire the button that
 * leaves the intro. Keeping the index in the arguments rather than in a field lets it survive the
 * framework recreating the fragment.
 */
package ir.allario.keyboard.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.TestMe;

public class PageFragment extends Fragment {

    /**
     * Bundle key for the page index, written in newInstance and read in onViewCreated.
     */
    private static final String ARG_POSITION = "com.example.PageFragment.ARG_POSITION";

    public static PageFragment newInstance(int position){
        Bundle args = new Bundle();

        args.putInt(ARG_POSITION, position);

        PageFragment f = new PageFragment();
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
       // Assumes the fragment was created by newInstance; without that arguments bundle there is
       // nothing to read the index from.
       final int position = getArguments().getInt(ARG_POSITION);

        // The index must fall within Content's range. The pager ensures this because its count is
        // Content.values().length.
        final int indic = MainActivity.Content.values()[position].getInd();
        final String text = MainActivity.Content.values()[position].getText();

        // Tags the root view with its index so that code which only sees the page view can tell
        // which page it is.
        view.setTag(position);

        // All eight sections are looked up here, and the switch below makes only the one matching
        // the position visible. For example, position 2 shows only section3, and the others keep
        // the visibility the layout gives them.
        LinearLayout section1,section2,section3,section4,section5,section6,section7,section8;
        section1=(LinearLayout)view.findViewById(R.id.section1);
        section2=(LinearLayout)view.findViewById(R.id.section2);
        section3=(LinearLayout)view.findViewById(R.id.section3);
        section4=(LinearLayout)view.findViewById(R.id.section4);
        section5=(LinearLayout)view.findViewById(R.id.section5);
        section6=(LinearLayout)view.findViewById(R.id.section6);
        section7=(LinearLayout)view.findViewById(R.id.section7);
        section8=(LinearLayout)view.findViewById(R.id.section8);

        // show the section that belongs to this page
        switch (position){
            case 0:
                section1.setVisibility(View.VISIBLE);
                break;
            case 1:
                section2.setVisibility(View.VISIBLE);
                break;
            case 2:
                section3.setVisibility(View.VISIBLE);
                break;
            case 3:
                section4.setVisibility(View.VISIBLE);
                break;
            case 4:
                section5.setVisibility(View.VISIBLE);
                break;
            case 5:
                section6.setVisibility(View.VISIBLE);
                break;
            case 6:
                section7.setVisibility(View.VISIBLE);
                break;
            case 7:
                section8.setVisibility(View.VISIBLE);
                break;
        }


        ImageView indicImageView = (ImageView) view.findViewById(R.id.indic);
        // Each page shows the indicator drawable taken from its own Content entry.
        indicImageView.setImageResource(indic);


        Button button1=(Button)view.findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
                // Opens TestMe and finishes the hosting activity, so pressing Back does not return
                // to the intro pager.
                startActivity(new Intent(getActivity(), TestMe.class));
                getActivity().finish();
            }
        });

    }
}
