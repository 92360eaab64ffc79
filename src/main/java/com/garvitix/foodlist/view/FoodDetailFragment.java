/*
 * Shows one food item passed in the fragment arguments: its name, image, category, tested serving
 * sizes and six percentage values, each with a circular progress bar and a fail marker when it is
 * over 100. onCreateView binds the views and then calls setDataOnUi. That method fills the screen,
 * chooses isIncrease and copies the raw values into the item's mCal fields. Next,
 * newMeasurementDataCalculation steps the serving size by whole units against the 100 limit and
 * writes the scaled amounts into calculateValue. The "more" button builds a dialog from
 * calculateValue, isEatFreely and the pass/fail text when it is clicked, so it reflects the result
 * of both calls.
 */
package com.garvitix.foodlist.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.foodlist.model.FoodListSubCatResponse;
import com.garvitix.model.FoodDetailModel;
import com.garvitix.utils.Utils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment state is filled once in onCreateView. Every field below is either a bound view or a
 * value that setDataOnUi and newMeasurementDataCalculation pass to each other or to the dialog.
 */
public class FoodDetailFragment extends BaseFragment {

    /**
     * Formats with at most two fraction digits and no trailing zeros, so 0.666 becomes "0.67" and
     * 2.0 becomes "2". It is static, so every instance of this fragment shares it.
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    private RelativeLayout PassFail;
    private TextView sizeTested, foodName, tv_serving_dec;
    private TextView fructans_amount, fructose, sorbitol, mannitol, lactose, gos, more;
    private TextView excessfractionFail, mannitolFail, sorbitalFail, frationFail, lacosteFail, gosFail;
    private TextView categoryName;
    private String catName = "";
    private FoodDetailModel foodDetailModel;
    private TextView type;
    private TextView teaspon;
    private Typeface typeFace;
    private ImageView image;
    private TextView tv_eatFreely;

    /**
     * This is the item read from the arguments. Both setDataOnUi and newMeasurementDataCalculation
     * overwrite its mCal values in place.
     */
    private FoodListSubCatResponse.Datum obj;
    CircularProgressBar sorbitalProgressBar, lacosteProgressBar, FrationProgressBar, mannitolProgressBar, gosProgressBar, excessfractionProgressBar;
    LinearLayout ll_size_tested;
    /**
     * Set in both branches of the eat-freely check in setDataOnUi. It is unboxed by the dialog's
     * click listener, so that check has to run before the button is clicked.
     */
    private Boolean isEatFreely;
    private LinearLayout lacosteView, gosView, sorbitalView, mannitolView, frationView, excessfractionView;


    Activity mActivity;
    /**
     * Holds the raw tested sizes joined with " | ". setDataOnUi builds it by appending, starting
     * from the empty string.
     */
    private String servingSizeTested = "";
    private String calServingSizeTested = "";

    /**
     * False when any raw value is over 100, which makes the search shrink the serving. True
     * otherwise, which makes it grow the serving. setDataOnUi sets it before
     * newMeasurementDataCalculation reads it.
     */
    boolean isIncrease = false;
    /**
     * The scaled amounts appended by newMeasurementDataCalculation and shown in the dialog. An
     * empty value means the next amount is written without a leading separator.
     */
    String calculateValue = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the font from the host activity's assets, so it needs the fragment to be attached
        // when onCreate runs.
        typeFace = Typeface.createFromAsset(getActivity().getAssets(),
                "Gotham-Bold_21010.ttf");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foo_ddetail, container, false);


        // The back icon and toolbar title belong to the host activity's layout, not to this
        // fragment's view.
        getActivity().findViewById(R.id.back_icon).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.toolbar_title).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("Food List".toUpperCase());
        Utils.hideKeyboard(mAct);

        // Kept so the dialog in the "more" listener can be built on the activity.
        mActivity = getActivity();


        // Consume clicks so they do not reach the views underneath
        view.findViewById(R.id.mainView).setOnClickListener(v -> {
        });
        PassFail = (RelativeLayout) view.findViewById(R.id.passFailRelative);
        type = (TextView) view.findViewById(R.id.foodtype);

        image = (ImageView) view.findViewById(R.id.image);
        foodName = (TextView) view.findViewById(R.id.food_name);

        ll_size_tested = (LinearLayout) view.findViewById(R.id.ll_size_tested);
        sizeTested = (TextView) view.findViewById(R.id.size_tested);
        tv_serving_dec = (TextView) view.findViewById(R.id.tv_serving_dec);
        tv_eatFreely = (TextView) view.findViewById(R.id.tv_eatFreely);
        fructans_amount = (TextView) view.findViewById(R.id.fructans_amount);

        fructose = (TextView) view.findViewById(R.id.fructose_amount);
        sorbitol = (TextView) view.findViewById(R.id.sorbitol_amount);
        lactose = (TextView) view.findViewById(R.id.lactose_amount);
        mannitol = (TextView) view.findViewById(R.id.mannitol_amount);
        gos = (TextView) view.findViewById(R.id.gos_amount);
        more = (TextView) view.findViewById(R.id.more);
        categoryName = (TextView) view.findViewById(R.id.category_name);
        FrationProgressBar = (CircularProgressBar) view.findViewById(R.id.fructans_ProgressBar);
        sorbitalProgressBar = (CircularProgressBar) view.findViewById(R.id.sorbitol_ProgressBar);
        mannitolProgressBar = (CircularProgressBar) view.findViewById(R.id.manitol_ProgressBar);
        lacosteProgressBar = (CircularProgressBar) view.findViewById(R.id.lactose_ProgressBar);
        gosProgressBar = (CircularProgressBar) view.findViewById(R.id.gos_ProgressBar);
        excessfractionProgressBar = (CircularProgressBar) view.findViewById(R.id.fructose_ProgressBar);

        frationView = (LinearLayout) view.findViewById(R.id.fructans_view);
        sorbitalView = (LinearLayout) view.findViewById(R.id.sorbitol_view);
        mannitolView = (LinearLayout) view.findViewById(R.id.mannitol_view);
        lacosteView = (LinearLayout) view.findViewById(R.id.lactose_view);
        gosView = (LinearLayout) view.findViewById(R.id.gos_view);
        excessfractionView = (LinearLayout) view.findViewById(R.id.fructose_view);

        mannitolFail = (TextView) view.findViewById(R.id.mannitol_fail);
        sorbitalFail = (TextView) view.findViewById(R.id.sorbitol_fail);
        frationFail = (TextView) view.findViewById(R.id.fructans_fail);
        excessfractionFail = (TextView) view.findViewById(R.id.fructose_fail);
        lacosteFail = (TextView) view.findViewById(R.id.lactose_fail);
        gosFail = (TextView) view.findViewById(R.id.gos_fail);


        // The name from the "foodName" argument is shown first. setDataOnUi replaces it only when
        // the item carries a non-empty name.
        Bundle bundle = getArguments();
        String name = bundle.getString("foodName");
        foodName.setText(name);

        // Hides the keyboard through this view's window token. It also sets the activity window's
        // soft input mode to hidden, so the keyboard stays closed when the screen appears.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // An exception from either call is printed and swallowed, so the view is still returned,
        // possibly only partly filled.
        try {
            if (null != bundle) {
                catName = bundle.getString("catName");
                obj = (FoodListSubCatResponse.Datum) bundle.getSerializable("foodSubCatList");
                categoryName.setText(catName);
                // The order of these two calls matters. setDataOnUi sets isIncrease and seeds the
                // mCal values that the shrink loop in newMeasurementDataCalculation tests before
                // it changes anything.
                setDataOnUi(obj);
                newMeasurementDataCalculation(obj);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Finds the largest serving, stepped by whole units of the first measurement's
     * ServingSizeTested, at which all six scaled values are at most 100. Each measurement is then
     * scaled by the same fraction and appended to calculateValue.
     */
    private void newMeasurementDataCalculation(FoodListSubCatResponse.Datum datumDish) {

        try {
            // servingMeasurement is a JSON array string of objects with "ServingSizeTested" and
            // "ServingMeasurement". If parsing fails or the first entry is unreadable, control
            // goes to the outer catch and calculateValue is left unchanged.
            JSONArray myRecommendation = new JSONArray(datumDish.getServingMeasurement());
            double ServingSizeTestedNew = Double.parseDouble(myRecommendation.getJSONObject(0).getString("ServingSizeTested"));
            // tempCal is the candidate size in the first entry's units. It starts at the tested
            // size and moves by 1.
            double tempCal = ServingSizeTestedNew;
            if (!isIncrease) {
                // Shrink the serving until every value is within 100%
                while ((datumDish.getmCalSorbitol() > 100.00) || (datumDish.getmCalMannitol() > 100.00) || (datumDish.getmCalTotalFructans() > 100.00) || (datumDish.getmCalGOS() > 100.00) || (datumDish.getmCalmLactose() > 100.00) || (datumDish.getmCalExcessFructose() > 100.00)) {
                    // On the first pass the ratio is 1, so the values equal the seeded raw ones
                    // and only the decrement takes effect. Example: tested 50 g with sorbitol 150
                    // steps down until 150 × 34 / 50 = 102. That is still over, so tempCal drops
                    // to 33, where 99 passes and the loop ends.
                    double ratio = tempCal / ServingSizeTestedNew;
                    double mCalSorbitol = ratio * Double.parseDouble(datumDish.getSorbitol().toString());
                    // Mannitol is kept unscaled here and multiplied by the ratio when it is stored
                    // below, which gives the same result as the other five values.
                    double mCalMannitol = Double.parseDouble(datumDish.getMannitol().toString());
                    double mCalTotalFructans = ratio * Double.parseDouble(datumDish.getTotalFructans().toString());
                    double mCalGOS = ratio * Double.parseDouble(datumDish.getGOS().toString());
                    double mCalmLactose = ratio * Double.parseDouble(datumDish.getLactose().toString());
                    double mCalExcessFructose = ratio * Double.parseDouble(datumDish.getExcessFructose().toString());

                    datumDish.setmCalSorbitol(((float) mCalSorbitol));
                    datumDish.setmCalMannitol(((float) (ratio * mCalMannitol)));
                    datumDish.setmCalTotalFructans(((float) mCalTotalFructans));
                    datumDish.setmCalGOS(((float) mCalGOS));
                    datumDish.setmCalmLactose(((float) mCalmLactose));
                    datumDish.setmCalExcessFructose((float) mCalExcessFructose);
                    // tempCal is lowered only while the current size still fails, so it ends at
                    // the first size that passes. At size 0 every value is 0, so the loop stops
                    // there.
                    if ((datumDish.getmCalSorbitol() > 100.00) || (datumDish.getmCalMannitol() > 100.00) || (datumDish.getmCalTotalFructans() > 100.00) || (datumDish.getmCalGOS() > 100.00) || (datumDish.getmCalmLactose() > 100.00) || (datumDish.getmCalExcessFructose() > 100.00)) {
                        tempCal = tempCal - 1;
                    }
                }
                // The accepted size as a percentage of the tested size. In the example above, 33 /
                // 50 × 100 = 66.
                double totalTempCal = (tempCal / ServingSizeTestedNew) * 100.00;
                for (int i = 0; i < myRecommendation.length(); i++) {
                    try {
                        // The array is re-parsed for each entry. A bad entry is printed and
                        // skipped, and the remaining entries are still appended.
                        JSONObject object = new JSONArray(datumDish.getServingMeasurement()).getJSONObject(i);
                        // Each entry is scaled by the same percentage. For example, 66% of a
                        // tested 1.5 gives 0.99.
                        double tempCall = (totalTempCal / 100.00) * Double.parseDouble(object.getString("ServingSizeTested"));


                        String ServingMeasurement = object.getString("ServingMeasurement");
                        // Cup amounts are capped at 100 and millilitre amounts at 1000 before
                        // formatting. Other units are not capped.
                        if (tempCall > 100.00 && ServingMeasurement.equalsIgnoreCase("Cup(s)")) {
                            tempCall = 100.00;
                        }
                        if (tempCall > 1000.00 && ServingMeasurement.equalsIgnoreCase("Ml")) {
                            tempCall = 1000.00;
                        }

                        // "g(s)" is shown as "g". Every other unit text is used as it comes.
                        if (ServingMeasurement.equalsIgnoreCase("g(s)")) {
                            ServingMeasurement = "g";
                        }
                        String amount = df2.format(tempCall);
                        // A tested size that is not a whole number can step below zero, for
                        // example from 0.5 to -0.5. That gives a negative ratio, and the negative
                        // amount is shown as "0.00".
                        if (amount.contains("-")) {
                            amount = "0.00";
                        }

                        // Amounts are joined as "amount unit" pairs with " | " between them.
                        if (calculateValue.isEmpty()) {
                            calculateValue = calculateValue + amount + " " + ServingMeasurement;
                        } else {
                            calculateValue = calculateValue + " | " + amount + " " + ServingMeasurement;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Grow the serving while every value stays within 100%
                if ((datumDish.getSorbitol() > 0.00) || (datumDish.getMannitol() > 0.00) || (datumDish.getTotalFructans() > 0.00) || (datumDish.getGOS() > 0.00) || (datumDish.getLactose() > 0.00) || (datumDish.getExcessFructose() > 0.00)) {
                    // Starting these at 0 makes the loop condition true, so the next size is
                    // always tried at least once.
                    double mCalSorbitol = 0.00;
                    double mCalMannitol = 0.00;
                    double mCalTotalFructans = 0.00;
                    double mCalGOS = 0.00;
                    double mCalmLactose = 0.00;
                    double mCalExcessFructose = 0.00;
                    while ((mCalSorbitol <= 100.00) && (mCalMannitol <= 100.00) && (mCalTotalFructans <= 100.00) && (mCalGOS <= 100.00) && (mCalmLactose <= 100.00) && (mCalExcessFructose <= 100.00)) {
                        // The values of the next whole-unit size up.
                        double ratio = (tempCal + 1) / ServingSizeTestedNew;
                        mCalSorbitol = ratio * Double.parseDouble(datumDish.getSorbitol().toString());
                        mCalMannitol = ratio * Double.parseDouble(datumDish.getMannitol().toString());
                        mCalTotalFructans = ratio * Double.parseDouble(datumDish.getTotalFructans().toString());
                        mCalGOS = ratio * Double.parseDouble(datumDish.getGOS().toString());
                        mCalmLactose = ratio * Double.parseDouble(datumDish.getLactose().toString());
                        mCalExcessFructose = ratio * Double.parseDouble(datumDish.getExcessFructose().toString());

                        // When the loop ends, the item's mCal values hold those of the first size
                        // that exceeds 100, which is one unit above the final tempCal.
                        datumDish.setmCalSorbitol(((float) mCalSorbitol));
                        datumDish.setmCalMannitol(((float) mCalMannitol));
                        datumDish.setmCalTotalFructans(((float) mCalTotalFructans));
                        datumDish.setmCalGOS(((float) mCalGOS));
                        datumDish.setmCalmLactose((float) mCalmLactose);
                        datumDish.setmCalExcessFructose((float) mCalExcessFructose);

                        if ((mCalSorbitol <= 100.00) && (mCalMannitol <= 100.00) && (mCalTotalFructans <= 100.00) && (mCalGOS <= 100.00) && (mCalmLactose <= 100.00) && (mCalExcessFructose <= 100.00)) {
                            // tempCal is raised only while the next size keeps everything within
                            // 100, so it ends at the last size that passes. Example: tested 50 g
                            // with fructans 40% gives 40 × t / 50. This is 100 at t = 125 and over
                            // 100 at 126, so totalTempCal is 250 and each measurement is
                            // multiplied by 2.5.
                            tempCal = tempCal + 1;
                        }
                    }
                }
                // This is computed the same way as in the shrink branch. With the 250 from the
                // example above, an entry tested at 0.5 Cup(s) is shown as 1.25.
                double totalTempCal = (tempCal / ServingSizeTestedNew) * 100.00;


                for (int i = 0; i < myRecommendation.length(); i++) {
                    try {
                        JSONArray myRecommendationNew = new JSONArray(datumDish.getServingMeasurement());
                        // Prints the parsed array to standard output on every pass.
                        System.out.println("JsonArrayCal" + myRecommendationNew);
                        JSONObject object = myRecommendationNew.getJSONObject(i);
                        double tempCall = (totalTempCal / 100.00) * Double.parseDouble(object.getString("ServingSizeTested"));


                        String ServingMeasurement = object.getString("ServingMeasurement");
                        if (tempCall > 100.00 && ServingMeasurement.equalsIgnoreCase("Cup(s)")) {
                            tempCall = 100.00;
                        }
                        if (tempCall > 1000.00 && ServingMeasurement.equalsIgnoreCase("Ml")) {
                            tempCall = 1000.00;
                        }

                        if (ServingMeasurement.equalsIgnoreCase("g(s)")) {
                            ServingMeasurement = "g";
                        }

                        String amount = df2.format(tempCall);
                        if (amount.contains("-")) {
                            amount = "0.00";
                        }

                        if (calculateValue.isEmpty()) {
                            calculateValue = calculateValue + amount + " " + ServingMeasurement;
                        } else {
                            calculateValue = calculateValue + " | " + amount + " " + ServingMeasurement;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
            // Prints the finished text to standard output.
            System.out.println("calculatedValue" + calculateValue);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the screen from the item, then chooses isIncrease and copies each raw value into its
     * mCal counterpart for newMeasurementDataCalculation.
     */
    private void setDataOnUi(FoodListSubCatResponse.Datum obj) {
        try {

            if (obj.getName() != null) {
                if (!obj.getName().isEmpty()) {
                    foodName.setText(obj.getName());
                }
            }

            // Picasso loads the image asynchronously and shows no_image if the load fails. With no
            // URL, the image view keeps whatever the layout gives it.
            if (obj.getFoodImage() != null) {
                Picasso.with(getActivity())
                        .load(obj.getFoodImage())
                        .error(R.drawable.no_image)
                        .into(image);
            }

            try {
                // Builds the tested-size text from the raw entries. For example, entries (50,
                // "g(s)") and (0.5, "Cup(s)") give "50 g | 0.5 Cup(s)". The last index gets no
                // trailing separator.
                JSONArray myRecommendation = new JSONArray(obj.getServingMeasurement());
                for (int i = 0; i < myRecommendation.length(); i++) {
                    try {
                        JSONObject object = myRecommendation.getJSONObject(i);
                        String ServingMeasurement = object.getString("ServingMeasurement");
                        if (ServingMeasurement.equalsIgnoreCase("g(s)")) {
                            ServingMeasurement = "g";
                        }
                        if (i == (myRecommendation.length() - 1)) {
                            servingSizeTested = servingSizeTested + object.getString("ServingSizeTested") + " " + ServingMeasurement;
                        } else {
                            servingSizeTested = servingSizeTested + object.getString("ServingSizeTested") + " " + ServingMeasurement + " | ";
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Eat-freely items hide the tested-size row and show the unlimited text instead.
            if (obj.getmIsEatFreelyOption()) {
                isEatFreely = obj.getmIsEatFreelyOption();
                ll_size_tested.setVisibility(View.GONE);
                tv_eatFreely.setVisibility(View.VISIBLE);
                tv_eatFreely.setText("Enjoy in unlimited amounts");
                // This label is overwritten by "How much Passes?" further down if any value is
                // over 100.
                more.setText("Eat Freely");
            } else {
                isEatFreely = obj.getmIsEatFreelyOption();
                ll_size_tested.setVisibility(View.VISIBLE);
                tv_eatFreely.setVisibility(View.GONE);
            }
            // The label is left as the layout gives it when no entry could be read.
            if (servingSizeTested.length() > 0) {
                sizeTested.setText("Tested Serving Size: " + servingSizeTested);
            }

            // A null or empty hint is shown as "N/A".
            if (obj.getServingHint() != null) {
                if (!obj.getServingHint().isEmpty()) {
                    tv_serving_dec.setText("Serving Description: " + obj.getServingHint());
                } else {
                    tv_serving_dec.setText("Serving Description: N/A");
                }
            } else {
                tv_serving_dec.setText("Serving Description: N/A");
            }

            // The listener reads isEatFreely, the type text and calculateValue only when clicked,
            // so it shows the amounts that newMeasurementDataCalculation computes after this
            // method returns.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
                    View mView = LayoutInflater.from(getContext()).inflate(R.layout.alert_more_view, null);
                    mBuilder.setView(mView);
                    TextView name = mView.findViewById(R.id.name);
                    ImageView close = (ImageView) mView.findViewById(R.id.close);
                    if (isEatFreely) {
                        name.setText("Enjoy in unlimited amounts");
                    } else {

                        // type reads "FAIL" when any value is over 100, because the blocks below
                        // set it. Otherwise its text comes from the layout, and only "pass",
                        // ignoring case, selects the max-serve wording.
                        if (type.getText().toString().trim().equalsIgnoreCase("pass")) {
                            name.setText("Max Serve Size\nClassified Low FODMAP:\n" + calculateValue);
                        } else {
                            name.setText("Serving Size Tested:\n" + calculateValue);
                        }
                    }
                    // The dialog is created after the text is set. The close icon cancels the
                    // dialog it belongs to.
                    AlertDialog alert = mBuilder.create();

                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.cancel();
                        }
                    });

                    alert.show();
                }
            });
            // Each of the six values follows the same pattern. Over 100 it gets a red border, a
            // visible fail label, the "FAIL" status with the fail background and the "How much
            // Passes?" button text. Any single value over 100 marks the whole item as failed, and
            // nothing here sets it back.
            if (obj.getSorbitol() > 100.00) {
                sorbitalView.setBackground(getResources().getDrawable(R.drawable.red_border_background));
                sorbitalFail.setVisibility(View.VISIBLE);
                type.setText("FAIL");
                PassFail.setBackground(getResources().getDrawable(R.drawable.fail_button_background));
                more.setText("How much Passes?");
            }
            // The label shows the raw number with a "%" sign, and the progress bar gets the same
            // number parsed from its string form.
            sorbitol.setText("Sorbitol\n" + obj.getSorbitol() + "%");
            if (obj.getSorbitol() != null) {
                if (!obj.getSorbitol().equals("")) {
                    sorbitalProgressBar.setProgress(Float.parseFloat(obj.getSorbitol().toString()));
                }
            }
            if (obj.getMannitol() > 100.00) {
                mannitolView.setBackground(getResources().getDrawable(R.drawable.red_border_background));
                mannitolFail.setVisibility(View.VISIBLE);
                type.setText("FAIL");
                PassFail.setBackground(getResources().getDrawable(R.drawable.fail_button_background));
                more.setText("How much Passes?");

            }
            mannitol.setText("Mannitol\n" + obj.getMannitol() + "%");
            if (obj.getMannitol() != null) {
                if (!obj.getMannitol().equals("")) {
                    mannitolProgressBar.setProgress(Float.parseFloat(obj.getMannitol().toString()));

                }
            }
            if (obj.getTotalFructans() > 100.00) {
                frationFail.setVisibility(View.VISIBLE);
                frationView.setBackground(getResources().getDrawable(R.drawable.red_border_background));
                type.setText("FAIL");
                PassFail.setBackground(getResources().getDrawable(R.drawable.fail_button_background));
                more.setText("How much Passes?");
            }
            fructans_amount.setText("Fructans\n" + obj.getTotalFructans() + "%");
            if (obj.getTotalFructans() != null) {
                if (!obj.getTotalFructans().equals("")) {
                    FrationProgressBar.setProgress(Float.parseFloat(obj.getTotalFructans().toString()));
                }
            }

            if (obj.getLactose() > 100.00) {
                lacosteFail.setVisibility(View.VISIBLE);
                lacosteView.setBackground(getResources().getDrawable(R.drawable.red_border_background));
                type.setText("FAIL");
                PassFail.setBackground(getResources().getDrawable(R.drawable.fail_button_background));
                more.setText("How much Passes?");
            }
            lactose.setText("Lactose\n" + obj.getLactose() + "%");
            if (obj.getLactose() != null) {
                if (!obj.getLactose().equals("")) {
                    lacosteProgressBar.setProgress(Float.parseFloat(obj.getLactose().toString()));
                }
            }
            if (obj.getGOS() > 100.00) {
                gosFail.setVisibility(View.VISIBLE);
                gosView.setBackground(getResources().getDrawable(R.drawable.red_border_background));
                type.setText("FAIL");
                PassFail.setBackground(getResources().getDrawable(R.drawable.fail_button_background));
                more.setText("How much Passes?");
            }
            gos.setText("GOS\n" + obj.getGOS() + "%");
            if (obj.getGOS() != null) {
                if (!obj.getGOS().equals("")) {
                    gosProgressBar.setProgress(Float.parseFloat(obj.getGOS().toString()));
                }
            }
            if (obj.getExcessFructose() > 100.00) {
                excessfractionFail.setVisibility(View.VISIBLE);
                excessfractionView.setBackground(getResources().getDrawable(R.drawable.red_border_background));
                type.setText("FAIL");
                PassFail.setBackground(getResources().getDrawable(R.drawable.fail_button_background));
                more.setText("How much Passes?");
            }
            fructose.setText("Excess\nFructose\n" + obj.getExcessFructose() + "%");

            if (obj.getExcessFructose() != null) {
                if (!obj.getExcessFructose().equals("")) {
                    excessfractionProgressBar.setProgress(Float.parseFloat(obj.getExcessFructose().toString()));
                }
            }

            // Exactly 100 counts as passing, which matches the "> 100" tests in both search loops.
            if ((obj.getSorbitol() > 100.00) || (obj.getMannitol() > 100.00) || (obj.getTotalFructans() > 100.00) || (obj.getLactose() > 100.00) || (obj.getGOS() > 100.00) || (obj.getExcessFructose() > 100.00)) {
                isIncrease = false;
            } else {
                isIncrease = true;
            }

            // The shrink loop tests these mCal values before it writes any of them, so they must
            // start out equal to the raw values.
            obj.setmCalSorbitol(obj.getSorbitol());
            obj.setmCalMannitol(obj.getMannitol());
            obj.setmCalTotalFructans(obj.getTotalFructans());
            obj.setmCalGOS(obj.getGOS());
            obj.setmCalmLactose(obj.getLactose());
            obj.setmCalExcessFructose(obj.getExcessFructose());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, passing the host activity to the shared helper.
        Utils.checkCurrentFragment(getActivity());

    }


}
