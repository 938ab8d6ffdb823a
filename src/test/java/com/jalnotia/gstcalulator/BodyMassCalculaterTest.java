/*
 * Drives the BMI screen through TestApp: it types a height in centimetres and a weight, presses
 * calculate, then checks the result text and which buttons and panels show. It covers a full round
 * with ReCalculate, the label at each band edge, and inputs that give no result.
 */
package com.jalnotia.gstcalulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BodyMassCalculaterTest {

    @Test
    public void heightAndWeightGiveTheBmiThenRecalculateClears() {
        TestApp app = TestApp.open(R.id.nav_bmi).type(R.id.etHeight, "170").type(R.id.etWeight, "65")
                .click(R.id.calculate_btn);
        // 65 ÷ 1.70² = 22.49…; the actual text is the failure message, so a mismatch shows what
        // was printed.
        assertTrue(app.text(R.id.bmi), app.text(R.id.bmi).matches("22\\.49\\d*-Healthy"));
        assertTrue(app.shown(R.id.ReCalculate));
        assertFalse(app.shown(R.id.calculate_btn));

        app.click(R.id.ReCalculate);
        assertEquals("", app.text(R.id.etHeight));
        assertEquals("", app.text(R.id.etWeight));
        assertFalse(app.shown(R.id.lay_bmi));
        assertTrue(app.shown(R.id.calculate_btn));
    }

    /**
     * Weights are the printed BMI, so "15" shows as "15.0" and 24.95, which lies above 24.9, must
     * already count as Overweight.
     */
    @Test
    public void eachBandIncludesItsUpperBound() {
        // A height of 100 cm makes the BMI equal to the weight.
        String[][] cases = {
                {"15", "15.0-very severely underweight"},
                {"18.5", "18.5-Underweight"},
                {"18.6", "18.6-Healthy"},
                {"24.9", "24.9-Healthy"},
                {"24.95", "24.95- Overweight"},
                {"30", "30.0- Overweight"},
                {"30.1", "30.1- Suffering from Obesity"},
        };
        TestApp app = TestApp.open(R.id.nav_bmi);
        for (String[] c : cases) {
            app.type(R.id.etHeight, "100").type(R.id.etWeight, c[0]).click(R.id.calculate_btn);
            assertEquals(c[1], app.text(R.id.bmi));
            // ReCalculate resets the screen between cases, so the calculate button is visible
            // again for the next row.
            app.click(R.id.ReCalculate);
        }
    }

    @Test
    public void anEmptyOrNonNumberFieldShowsNoResult() {
        // The weight stays empty, so no result panel appears and calculate stays on screen.
        TestApp app = TestApp.open(R.id.nav_bmi).type(R.id.etHeight, "170").click(R.id.calculate_btn);
        assertFalse(app.shown(R.id.lay_bmi));
        assertTrue(app.shown(R.id.calculate_btn));

        // A lone point is no number and is handled like an empty field.
        app.type(R.id.etWeight, ".").click(R.id.calculate_btn);
        assertFalse(app.shown(R.id.lay_bmi));
        assertTrue(app.shown(R.id.calculate_btn));
    }
}
