/*
 * Last page of the guide flow. It reuses the shared guide layout, relabels its button, and on tap
 * leaves the guide for the main screen instead of asking GuideActivity for another page.
 */
package com.cyrorex.clock.UI.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.Activity.MainActivity2;

public class GuideFragment4 extends Fragment {

    public static GuideFragment4 newInstance() {
        return new GuideFragment4();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_guide, container, false);
        ImageView bgImag=view.findViewById(R.id.bgImag);
        TextView btTV=view.findViewById(R.id.btNameTv);
        // Only this page changes the button label, which marks the end of the guide.
        btTV.setText("进入APP");
        RelativeLayout okRl = view.findViewById(R.id.okRl);
        okRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity2 and then finishes the hosting guide activity, so pressing
                // back from the main screen does not return to the guide.
                Intent intent=new Intent(getActivity(), MainActivity2.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        return view;
    }
}
