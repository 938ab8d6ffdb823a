/*
 * Works out a tax figure from a whole-number income. The whole amount is taxed at a single flat
 * rate chosen by income band, not slab by slab. The click listener first confirms the text parses
 * as an int, then calls calculate. calculate parses the text again, picks the band and fills two
 * text views inside a card it reveals. A banner ad is requested as soon as the view is created,
 * regardless of any calculation.
 */
package com.jalnotia.gstcalulator.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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

public class IncomTaxCalculaterFragment extends Fragment {
    private Toolbar toolbar;
    /**
     * Its raw text is parsed twice: once as a check in the listener and again in calculate.
     */
    private EditText et_income;
    private TextView tv_tex, total_income_tex;
    private Button btn_calculate_income;
    private CardView lay_tex;
    private AdView mAdView;

    public IncomTaxCalculaterFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incom_tax_calculater, container, false);

        et_income = view.findViewById(R.id.et_income);
        tv_tex =  view.findViewById(R.id.tv_tex);
        total_income_tex = view.findViewById(R.id.total_income_tex);
        btn_calculate_income = view.findViewById(R.id.btn_calculate_income);
        lay_tex =view.findViewById(R.id.lay_tex);
        mAdView =view.findViewById(R.id.adView);
        init();
        // The ad is loaded at view creation, before any input.
        initAd();

        return view;
    }

    private void init() {
        btn_calculate_income.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(getActivity());
                // The catch covers both the check and calculate(), so any failure shows the same
                // input-limit toast and clears tv_tex. The card and the total line keep their
                // earlier values.
                try {
                    // Rejects input that is empty or does not fit in an int
                    Integer.parseInt(String.valueOf(et_income.getText()));
                    calculate();
                } catch (Exception ex) {
                    Toast.makeText(getContext(), "You have exceeded the Input Limit!", Toast.LENGTH_LONG).show();
                    tv_tex.setText("");
                }
            }
        });


    }

    private void calculate() {
        // The int is widened to long, so incom * 40 cannot overflow: the int maximum times 40 is
        // about 8.6e10, well inside long.
        long incom = Integer.parseInt(et_income.getText().toString());
        // Stays 0 for incomes below 200000 and for negative input, since no band matches them.
        long tax = 0;
        // Each band includes its lower bound and excludes its upper one. Integer division drops
        // fractions: 999999 gives 4999995 / 100 = 49999 at 5%, and 1500000 falls in the 10% band
        // for 150000.
        if (incom >= 200000 && incom < 1000000) {
            tax = (incom * 5 / 100); //5%
        } else if (incom >= 1000000 && incom < 2000000) {
            tax = (incom * 10 / 100); //10%
        } else if (incom >= 2000000 && incom < 3000000) {
            tax = (incom * 15 / 100); //15%
        } else if (incom >= 3000000 && incom < 4000000) {
            tax = (incom * 20 / 100); //20%
        } else if (incom >= 4000000 && incom < 5000000) {
            tax = (incom * 25 / 100); //25%
        } else if (incom >= 5000000 && incom < 7000000) {
            tax = (incom * 30 / 100); //30%
        } else if (incom >= 7000000 && incom < 10000000) {
            tax = (incom * 35 / 100); //35%
        } else if (incom >= 10000000) {
            tax = (incom * 40 / 100); //40%
        }
        // The tax is added to the income, matching the "Inclusion of Tax" label; 1500000 gives
        // 1650000.
        long totalincom = incom + tax;
        lay_tex.setVisibility(View.VISIBLE);
        // Shows the text as typed rather than the parsed value, so "0500000" is echoed with its
        // leading zero.
        tv_tex.setText("Tax On Your Income ₹ " + et_income.getText() + " = ₹ " + tax);
        total_income_tex.setText("Total Income (Inclusion of Tax) = ₹ " + totalincom);
    }

    /**
     * A null activity, or no focused view (requireNonNull throws), is caught and ignored, and the
     * keyboard stays open.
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

    private void initAd() {
        // The initialization callback is empty; the request below does not wait for it.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = mAdView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Set after loadAd with only empty callbacks, so a failed or successful load has no
        // visible effect here.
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
