/*
 * Second page of the guide flow. It inflates the same guide layout as the other pages and, when
 * the okRl area is tapped, asks the host GuideActivity to show page 2, following GuideFragment1's
 * request for page 1. The onResume override only calls through to the superclass.
 */
package com.cyrorex.clock.UI.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.Activity.GuideActivity;

public class GuideFragment2 extends Fragment {

    private RelativeLayout okRl;

    public static GuideFragment2 newInstance() {
        return new GuideFragment2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_guide, container, false);
        ImageView bgImag=view.findViewById(R.id.bgImag);
        okRl = view.findViewById(R.id.okRl);
        // getActivity() is cast to GuideActivity, so this fragment only works when hosted by that
        // activity, and the tap must come while the fragment is still attached.
        okRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GuideActivity)getActivity()).ShowFragment(2);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
