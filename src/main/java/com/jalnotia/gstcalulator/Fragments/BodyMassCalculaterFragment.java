package com.jalnotia.gstcalulator.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnotia.gstcalulator.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Objects;

/**
 * Screen that computes body mass index from a height in centimetres and a weight, shows it with a
 * band label, and swaps the Calculate button for a Recalculate button until the user resets.
 */
public class BodyMassCalculaterFragment extends Fragment {
    private TextView bmi_tv;
    private Button calculate_btn,ReCalculate;
    private EditText etHeight, etWeight;
    private TextView BMI,status;
    private LinearLayout lay_bmi;
    private AdView mAdView;
    public BodyMassCalculaterFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_body_mass_calculater, container, false);
        calculate_btn =view.findViewById(R.id.calculate_btn);
        ReCalculate =view.findViewById(R.id.ReCalculate);
        etHeight = view.findViewById(R.id.etHeight);
        etWeight = view.findViewById(R.id.etWeight);
        BMI = view.findViewById(R.id.bmi);
        status = view.findViewById(R.id.status);
        bmi_tv = view.findViewById(R.id.bmi_tv);
        lay_bmi =view.findViewById(R.id.lay_bmi);
        mAdView =view.findViewById(R.id.adView);

        // Both calls read the view fields, so they must run after every findViewById above.
        init();
        initAd();

        return view;
    }

    private void init() {
        calculate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(getActivity());
                calculateBMI();
            }
        });
        ReCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetEverything();


            }
        });




    }

    /**
     * Puts the screen back to its first state: empty inputs, hidden result, and only the Calculate
     * button visible.
     */
    private void ResetEverything() {
        calculate_btn.setVisibility(View.VISIBLE);
        ReCalculate.setVisibility(View.GONE);
        etHeight.getText().clear();
        etWeight.getText().clear();
        status.setText("");
        BMI.setText("");
        lay_bmi.setVisibility(View.GONE);
    }




    private void calculateBMI() {

        String heightStr = etHeight.getText().toString();
        String weightStr = etWeight.getText().toString();

        // With either field empty nothing happens and the result layout stays as it was.
        if (heightStr != null && !"".equals(heightStr)
                && weightStr != null && !"".equals(weightStr)) {
            // Height is entered in centimetres and turned into metres here. For example, 170 cm
            // and 65 kg give 65 / (1.7 × 1.7) = 65 / 2.89 ≈ 22.49.
            // Text that is not a number shows nothing, as an empty field does.
            float heightValue, weightValue;
            try {
                heightValue = Float.parseFloat(heightStr) / 100;
                weightValue = Float.parseFloat(weightStr);
            } catch (NumberFormatException e) {
                return;
            }

            float bmi = weightValue / (heightValue * heightValue);

            displayBMI(bmi);
            lay_bmi.setVisibility(View.VISIBLE);



        }
    }

    private void displayBMI(float bmi) {

        String bmiLabel = "";

        // Each band includes its upper bound, so exactly 15 is very severely underweight, 18.5
        // is Underweight, 24.9 is Healthy and 30 is Overweight. A value such as 24.95 lands in
        // Overweight.
        if (Float.compare(bmi, 15f) <= 0) {
            bmiLabel = "very severely underweight";
        } else if (Float.compare(bmi, 18.5f) <= 0) {
            bmiLabel = "Underweight";
        } else if (Float.compare(bmi, 18.5f) > 0
                && Float.compare(bmi, 24.9f) <= 0) {
            bmiLabel = "Healthy";
        } else if (Float.compare(bmi, 24.9f) > 0
                && Float.compare(bmi, 30f) <= 0) {
            bmiLabel = " Overweight";
        } else if (Float.compare(bmi, 30f) > 0) {
            bmiLabel = " Suffering from Obesity";
        }

        // Produces text such as "22.49135-Healthy". The last two labels start with a space, so
        // they read "27.0- Overweight".
        bmiLabel = bmi + "-" + bmiLabel;

        BMI.setText(bmiLabel);
        status.setVisibility(View.GONE);

        // Only one of the two buttons is visible at a time. ResetEverything reverses this swap.
        ReCalculate.setVisibility(View.VISIBLE);
        calculate_btn.setVisibility(View.GONE);
    }
    /**
     * When nothing has focus, requireNonNull throws and the catch turns the call into a no-op. A
     * null activity ends the same way.
     */
    public static void hideSoftKeyboard(final Activity activity) {
        try {
            InputMethodManager imm =
                    (InputMethodManager) activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(
                        Objects.requireNonNull(activity
                                .getCurrentFocus()).getWindowToken(), 0);
        } catch (Exception exception) {
        }
    }

    /**
     * Starts Mobile Ads and requests a banner every time the view is created. The listener is
     * attached after loadAd and none of its callbacks do anything.
     */
    private void initAd() {
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = mAdView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }
        });

    }

}
