/*
 * Drives the loan instalment screen: principal, yearly rate in percent and years go in, and
 * calculate fills the result card. Checks a normal loan, a zero rate and the toast for each empty
 * or unparsable field, with the card kept hidden.
 */
package com.jalnotia.gstcalulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EMICalculaterTest {

    @Test
    public void principalRateAndYearsGiveTheInstalmentAndTotals() {
        TestApp app = TestApp.open(R.id.nav_emi).type(R.id.principal, "100000")
                .type(R.id.interest, "12").type(R.id.years, "1").click(R.id.btn_calculate);
        assertTrue(app.shown(R.id.lay_emi));
        // 100000 at 1% a month over 12 months: P·r·(1+r)^n ÷ ((1+r)^n − 1) ≈ 8884.88, 12 × that ≈
        // 106618.55, and minus the principal ≈ 6618.55.
        assertTrue(app.text(R.id.emi), app.text(R.id.emi).startsWith("EMI: ₹8884.8"));
        assertTrue(app.text(R.id.interest_total).startsWith("Total Interest for Loan: ₹6618."));
        assertTrue(app.text(R.id.amount_total).startsWith("Total Amount Payable: ₹106618."));
    }

    @Test
    public void aZeroRateSplitsThePrincipalOverTheMonths() {
        // At r = 0 the instalment formula's denominator (1+r)^n − 1 is zero, so this checks for
        // the plain split 12000 ÷ 12 = 1000.
        TestApp app = TestApp.open(R.id.nav_emi).type(R.id.principal, "12000")
                .type(R.id.interest, "0").type(R.id.years, "1").click(R.id.btn_calculate);
        assertEquals("EMI: ₹1000.0", app.text(R.id.emi));
        assertEquals("Total Interest for Loan: ₹0.0", app.text(R.id.interest_total));
        assertEquals("Total Amount Payable: ₹12000.0", app.text(R.id.amount_total));
    }

    @Test
    public void eachEmptyOrNonNumberFieldShowsItsToastAndNoCard() {
        // Each row holds principal, rate, years and the toast expected, with exactly one field
        // empty or unparsable.
        String[][] cases = {
                {"", "12", "1", "Enter Principal Amount"},
                {"100000", "", "1", "Enter Interest rate per Year %"},
                {"100000", "12", "", "Enter How Many Years?"},
                {"100000", ".", "1", "Enter a number in each field"},
        };
        for (String[] c : cases) {
            // A new app per row keeps earlier rows' input out of each case.
            TestApp app = TestApp.open(R.id.nav_emi).type(R.id.principal, c[0])
                    .type(R.id.interest, c[1]).type(R.id.years, c[2]).click(R.id.btn_calculate);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertFalse(app.shown(R.id.lay_emi));
        }
    }
}
