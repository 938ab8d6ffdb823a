/*
 * Types an income into the income tax screen and presses calculate, then checks the tax and the
 * income plus tax. It checks the tax just under and at each band's lower bound, and the toast for
 * input that is not an int.
 */
package com.jalnotia.gstcalulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomTaxCalculaterTest {

    @Test
    public void incomeGivesTaxAndTotal() {
        TestApp app = TestApp.open(R.id.nav_income_tax).type(R.id.et_income, "1500000")
                .click(R.id.btn_calculate_income);
        assertTrue(app.shown(R.id.lay_tex));
        // 10% of 1500000 is 150000, and 1500000 + 150000 = 1650000.
        assertEquals("Tax On Your Income ₹ 1500000 = ₹ 150000", app.text(R.id.tv_tex));
        assertEquals("Total Income (Inclusion of Tax) = ₹ 1650000", app.text(R.id.total_income_tex));
    }

    @Test
    public void eachBandStartsAtItsLowerBound() {
        // The tax is one flat rate on the whole income, dropping any fraction: 999999 at 5% =
        // 49999.95 gives 49999, and 6999999 at 30% gives 2099999. The rate steps at 200000 (5%),
        // 1000000 (10%), 2000000 (15%), 3000000 (20%), 4000000 (25%), 5000000 (30%), 7000000 (35%)
        // and 10000000 (40%).
        String[][] cases = {
                {"199999", "0"}, {"200000", "10000"}, {"999999", "49999"}, {"1000000", "100000"},
                {"2000000", "300000"}, {"3000000", "600000"}, {"4000000", "1000000"},
                {"5000000", "1500000"}, {"6999999", "2099999"}, {"7000000", "2450000"},
                {"9999999", "3499999"}, {"10000000", "4000000"},
        };
        TestApp app = TestApp.open(R.id.nav_income_tax);
        for (String[] c : cases) {
            app.type(R.id.et_income, c[0]).click(R.id.btn_calculate_income);
            assertEquals("Tax On Your Income ₹ " + c[0] + " = ₹ " + c[1], app.text(R.id.tv_tex));
        }
    }

    @Test
    public void inputThatIsNoWholeNumberShowsTheToast() {
        // Empty, non-digit, and 2147483648, one past Integer.MAX_VALUE, all get the same toast and
        // leave the result empty.
        for (String income : new String[] {"", "12a", "2147483648"}) {
            TestApp app = TestApp.open(R.id.nav_income_tax).type(R.id.et_income, income)
                    .click(R.id.btn_calculate_income);
            assertEquals("You have exceeded the Input Limit!", ShadowToast.getTextOfLatestToast());
            assertEquals("", app.text(R.id.tv_tex));
        }
    }
}
