/*
 * Shows the Places emoji category as a grid: onCreateView inflates the gride layout, gives its
 * gridview a PlacesAdapter, and a tap turns the Places.DATA code point at that position into a
 * String shown in a short toast.
 */
package ir.allario.keyboard.emoji;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import ir.allario.keyboard.R;
import ir.allario.keyboard.emoji.data.Places;

public class Emoji4 extends Fragment {
    /**
     * The click position reads from this array, so its order and length must match the cells
     * PlacesAdapter draws.
     */
    Integer [] pData= Places.DATA;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.gride, container, false);

        GridView gridview = (GridView) rootView.findViewById(R.id.gridview);
        gridview.setAdapter(new PlacesAdapter(getActivity()));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // toChars returns one char or a surrogate pair depending on the code point, so the
                // toast text is the full emoji.
                String icotxt= new String(Character.toChars(pData[position]));

                Toast.makeText(getActivity(), icotxt,
                        Toast.LENGTH_SHORT).show();
            }
        });

        return rootView;
    }


}
