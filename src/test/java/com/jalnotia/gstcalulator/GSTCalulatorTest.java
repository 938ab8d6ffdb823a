/*
 * Starts the app as its launcher does and works the GST screen. Typing a net or gross price with a
 * rate fills in the tax and the other price, also in a comma-decimal locale; a lone point computes
 * nothing.
 */
package com.jalnotia.gstcalulator;

import static org.junit.Assert.assertEquals;

import com.jalnotia.gstcalulator.Fragments.GSTCalulatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GSTCalulatorTest {

    @Test
    public void theLauncherOpensTheGstScreen() {
        // The package's launch intent must name MainActivity, and the first fragment in the
        // container must be the GST screen.
        assertEquals(MainActivity.class.getName(), TestApp.launchIntent().getComponent().getClassName());
        TestApp app = TestApp.start();
        assertEquals(GSTCalulatorFragment.class, app.activity().getSupportFragmentManager()
                .findFragmentById(R.id.container).getClass());
    }

    @Test
    public void netPriceAndRateGiveTaxAndGrossPrice() {
        TestApp app = TestApp.start().type(R.id.etNetPrice, "200").type(R.id.etGSTPer, "18");
        // 18% of 200 is 36, and 200 + 36 = 236.
        assertEquals("36.0", app.text(R.id.etTaxAmount));
        assertEquals("236.0", app.text(R.id.etGrossPrice));
    }

    @Test
    @Config(qualifiers = "de")
    public void aCommaDecimalLocaleStillGivesTaxAndGrossPrice() {
        TestApp app = TestApp.start().type(R.id.etNetPrice, "200").type(R.id.etGSTPer, "18.5");
        assertEquals("37.0", app.text(R.id.etTaxAmount));
        assertEquals("237.0", app.text(R.id.etGrossPrice));
    }

    @Test
    public void aLoneDecimalPointComputesNothing() {
        // After a point has been typed in each of the three fields, the tax field stays empty.
        TestApp app = TestApp.start().type(R.id.etGSTPer, "18").type(R.id.etNetPrice, ".")
                .type(R.id.etGrossPrice, ".").type(R.id.etGSTPer, ".");
        assertEquals("", app.text(R.id.etTaxAmount));
    }

    @Test
    public void grossPriceAndRateOnAFreshScreenGiveTaxAndNetPrice() {
        // 118 ÷ 1.18 = 100 net, so the tax is 18.
        TestApp app = TestApp.start().type(R.id.etGSTPer, "18").type(R.id.etGrossPrice, "118");
        assertEquals("18.0", app.text(R.id.etTaxAmount));
        assertEquals("100.0", app.text(R.id.etNetPrice));
    }
}
