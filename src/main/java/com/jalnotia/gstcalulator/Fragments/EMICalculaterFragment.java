/*
 * Computes a monthly loan instalment from a principal, an annual interest percentage and a number
 * of years, using EMI = P·r·(1+r)^n / ((1+r)^n − 1) with r as the monthly rate and n as the month
 * count. All of the work runs inside the button's click listener set up in onCreateView. It checks
 * and parses the three fields, then passes the values through a chain of small float helpers. It
 * writes the EMI, total interest and total payable into a card it makes visible. A banner ad is
 * requested only after a calculation succeeds, not when the view is created.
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

public class EMICalculaterFragment extends Fragment {

    private EditText principal, interest, years;
    private Button btn_calculate;
    private TextView emi_result, interest_total,amount_total;
    private Toolbar toolbar;
    /**
     * Holds the three result lines. It is made visible only after a successful calculation and is
     * never hidden again here, so the last results stay on screen while the fields are edited.
     */
    private CardView lay_emi;
    /**
     * Taken from the inflated layout; initAd reuses it each time it runs.
     */
    private AdView mAdView;
    public EMICalculaterFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_e_m_i_calculater, container, false);
        btn_calculate = view.findViewById(R.id.btn_calculate);
        principal = view.findViewById(R.id.principal);
        interest = view.findViewById(R.id.interest);
        years = view.findViewById(R.id.years);
        emi_result = view.findViewById(R.id.emi);
        interest_total = view.findViewById(R.id.interest_total);
        amount_total = view.findViewById(R.id.amount_total);
        lay_emi =view.findViewById(R.id.lay_emi);
        mAdView =view.findViewById(R.id.adView);
        // Nothing is computed until this click; the fields are read fresh on every press.
        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before validation, so the keyboard closes even when a toast follows.
                hideSoftKeyboard(getActivity());
                // Fields are checked in order: principal, then rate, then years. The first empty
                // one gets a toast and ends the click, as does text that is not a number.
                if (principal.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Enter Principal Amount", Toast.LENGTH_LONG).show();
                    return;
                } else if (interest.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Enter Interest rate per Year %", Toast.LENGTH_LONG).show();
                    return;
                } else if (years.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Enter How Many Years?", Toast.LENGTH_LONG).show();
                    return;
                } else {

                    String principalText = principal.getText().toString();
                    String interestText = interest.getText().toString();
                    String yearsText = years.getText().toString();
                    float parsedPrincipal, parsedInterest, parsedYears;
                    try {
                        // Decimals and negative numbers parse without complaint, and no range
                        // check follows.
                        parsedPrincipal = Float.parseFloat(principalText);
                        parsedInterest = Float.parseFloat(interestText);
                        parsedYears = Float.parseFloat(yearsText);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), "Enter a number in each field", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The order matters: the monthly rate and the month count feed the growth
                    // factor, and that factor feeds both the numerator and the divider.
                    float finalPrincipal = calPric(parsedPrincipal);
                    float monthlyRate = calInt(parsedInterest);
                    float totalmonth = calMonth(parsedYears);
                    float Dvdnt = calDvdnt(monthlyRate, totalmonth);
                    float finalDvdnt = calFinalDvdnt(finalPrincipal, monthlyRate, Dvdnt);
                    float divider = calDivider(Dvdnt);
                    // Example: P = 100000 at 12% for 1 year gives r = 0.01, n = 12, (1.01)^12 ≈
                    // 1.126825 and EMI ≈ 1126.825 / 0.126825 ≈ 8884.88. The total is then ≈
                    // 106618.6 and the interest ≈ 6618.6.
                    // A zero rate leaves the divider at 0, so the principal is split evenly.
                    float emi = divider == 0 ? finalPrincipal / totalmonth : calEmi(finalDvdnt, divider);
                    float totalamount = calTa(emi, totalmonth);
                    float totalInterest = calTotalInt(totalamount, finalPrincipal);
                    // P + (total − P) gives back totalamount, so the payable figure matches the
                    // total paid up to float rounding.
                    float totalPayable = calTotalAmount(finalPrincipal, totalInterest);
                    lay_emi.setVisibility(View.VISIBLE);
                    // The float is shown in its full Float.toString form, not rounded to paise;
                    // values of ten million or more appear in E notation.
                    emi_result.setText("EMI: ₹" + emi);
                    interest_total.setText("Total Interest for Loan: ₹" + totalInterest);
                    amount_total.setText("Total Amount Payable: ₹" + totalPayable);


                    // Each successful click runs initAd again, so every calculation makes a new ad
                    // request.
                    initAd();

                }
            }
        });

        return view;
    }


    /**
     * Returns the principal unchanged.
     */
    private float calPric(float parsedPrincipal) {
        return parsedPrincipal;
    }

    /**
     * Growth factor (1+r)^n, computed in double and narrowed to float. Fractional month counts
     * work because pow takes a real exponent; r = 0.01 and n = 12 give ≈ 1.126825.
     */
    public float calDvdnt(float monthlyRate, float totalmonth) {
        return (float) Math.pow(1 + monthlyRate, totalmonth);
    }

    /**
     * This is zero when the growth factor is exactly 1, for example at a zero rate. The caller
     * checks for that before dividing.
     */
    public float calDivider(float Dvdnt) {
        return Dvdnt - 1;
    }

    public float calFinalDvdnt(float finalPrincipal, float monthlyRate, float Dvdnt) {
        return finalPrincipal * monthlyRate * Dvdnt;
    }

    /**
     * Turns an annual percentage into a monthly fraction: 12 becomes 12 / 12 / 100 = 0.01.
     */
    public float calInt(float parsedInterest) {
        return parsedInterest / 12 / 100;
    }

    /**
     * Fractional years give fractional months: 1.5 years becomes 18.
     */
    public float calMonth(float parsedYears) {
        return parsedYears * 12;
    }

    /**
     * The divider must be non-zero; the click handler takes the zero-rate branch instead of
     * calling this.
     */
    public float calEmi(float finalDvdnt, float divider) {
        return finalDvdnt / divider;
    }

    public float calTa(float monthly_emi, float totalmonth) {
        return monthly_emi * totalmonth;
    }

    /**
     * Interest is what is paid over the term beyond the principal.
     */
    public float calTotalInt(float totalamount, float finalPrincipal) {
        return totalamount - finalPrincipal;
    }

    public float calTotalAmount(float finalPrincipal, float totalInterest) {
        return finalPrincipal + totalInterest;
    }

    /**
     * Any failure is swallowed and the keyboard simply stays open. That includes a null activity,
     * or no focused view, where requireNonNull throws.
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
        // The completion callback is empty, and the ad request below goes out without waiting for
        // it.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = mAdView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd, and every callback is empty, so load results
        // change nothing on screen.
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
