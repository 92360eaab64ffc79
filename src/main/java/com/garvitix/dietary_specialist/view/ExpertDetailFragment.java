/*
 * Shows the details of one dietitian passed in through the fragment arguments: name, description
 * and a link that opens the dietitian's website. newInstance stores the object as a Serializable,
 * onCreateView reads it back and passes it to setDataOnUi, and setDataOnUi fills the texts and
 * attaches the link's click handler.
 */
package com.garvitix.dietary_specialist.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.dietary_specialist.model.DietarySpecialistResponse;
import com.garvitix.dietary_specialist.model.SearchExpertByNameResponse;
import com.garvitix.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

public class ExpertDetailFragment extends BaseFragment {
    private List<SearchExpertByNameResponse.Datum> dietModelList;
    /**
     * The dietitian read back from the arguments; the website handler uses it on each click.
     */
    private DietarySpecialistResponse.Datum obj;
    private TextView dietName, viewWebsite,description;
    private Typeface typeFace;




    /**
     * The object is stored as a Serializable under "DietryDetail", the same key onCreateView
     * reads; it is also printed to standard output as JSON.
     */
    public static ExpertDetailFragment newInstance(DietarySpecialistResponse.Datum obj) {
        ExpertDetailFragment fragment = new ExpertDetailFragment();
        Bundle mBundle = new Bundle();
        System.out.println("ExpertDiet"+ new Gson().toJson(obj));
        mBundle.putSerializable("DietryDetail", obj);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");
       }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.new_expert_details, container, false);

        Utils.hideKeyboard (mAct);
        dietName = (TextView) rootView.findViewById(R.id.diet_name);
        description = (TextView) rootView.findViewById(R.id.city);
        viewWebsite = (TextView) rootView.findViewById(R.id.visit);
        ((RelativeLayout)getActivity ().findViewById (R.id.back_icon)).setVisibility (View.VISIBLE);
        ((TextView) getActivity ().findViewById (R.id.toolbar_title)).setVisibility (View.VISIBLE);
        ((TextView) getActivity ().findViewById (R.id.toolbar_title)).setText ("Expert Dietitians".toUpperCase ());

        rootView.findViewById (R.id.mainView).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
            }
        });

        // A failed cast or a failure while filling the views is printed, and the screen is still
        // returned with whatever was set before the failure.
        try {
            Bundle argumentsReceived = getArguments();
            if (argumentsReceived != null) {
                obj = (DietarySpecialistResponse.Datum) argumentsReceived.getSerializable("DietryDetail");
                setDataOnUi(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;
    }

    /**
     * Sets the name and description only when each is non-null and non-empty; otherwise the text
     * from the layout stays.
     */
    private void setDataOnUi(final DietarySpecialistResponse.Datum obj) {
        try{
            if(obj.getName()!=null && !obj.getName().equalsIgnoreCase("")) {
                dietName.setText(obj.getName ());
            }

            if(obj.getDescription()!=null && !obj.getDescription().equalsIgnoreCase("")) {
                description.setText(obj.getDescription ());
            }

            viewWebsite.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                    if(obj.getUrl()!=null && !obj.getUrl().equalsIgnoreCase("")){
                        try {
                            if ((!obj.getUrl().startsWith("http://")) && (!obj.getUrl().startsWith("https://"))){
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+obj.getUrl()));
                                startActivity(browserIntent);
                            }else{
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(obj.getUrl()));
                                startActivity(browserIntent);
                            }
                        } catch (Exception e) {
                            // Reached, for example, when no installed app can open the link, since
                            // startActivity then throws.
                            Toast.makeText (getActivity(), "No Valid Website url available !!!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Runs after the fragment is destroyed, passing the activity that still holds it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(getActivity());
    }

}
