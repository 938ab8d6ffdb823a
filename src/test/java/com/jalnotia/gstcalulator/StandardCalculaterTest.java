/*
 * Presses the standard calculator's keys through TestApp and checks the expression on screen and
 * the value shown after =. Covers products before sums, ignored keys, the Error screen and that
 * every key fits within the window width.
 */
package com.jalnotia.gstcalulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandardCalculaterTest {

    @Test
    public void equalShowsTheValueWithProductsFirst() {
        TestApp app = TestApp.open(R.id.nav_standard).click(R.id.btnOne, R.id.btnTwo, R.id.btnAdd,
                R.id.btnThree, R.id.btnMultiply, R.id.btnFour);
        // The screen keeps the × symbol; 12 + 3 × 4 = 12 + 12 = 24, and the double prints as
        // "24.0".
        assertEquals("12+3×4", app.text(R.id.txtScreen));
        app.click(R.id.btnEqual);
        assertEquals("24.0", app.text(R.id.txtScreen));
        assertEachViewWithinTheScreen(app,
                (ViewGroup) app.activity().findViewById(R.id.txtScreen).getParent());

        app.click(R.id.btnClear);
        assertEquals("", app.text(R.id.txtScreen));
        // Clear empties the screen, so 7 ÷ 2 starts fresh and gives 3.5.
        app.click(R.id.btnSeven, R.id.btnDivide, R.id.btnTwo, R.id.btnEqual);
        assertEquals("3.5", app.text(R.id.txtScreen));
    }

    @Test
    public void aSecondDotAndAnOperatorWithNoNumberBeforeItAreIgnored() {
        // The leading − and the × after − are dropped, because neither follows a digit. The second
        // point is dropped, because "1.5" already has one. The point after − goes in, because the
        // number being typed is empty. 1.5 − .5 = 1.0.
        TestApp app = TestApp.open(R.id.nav_standard).click(R.id.btnSubtract, R.id.btnOne,
                R.id.btnDot, R.id.btnFive, R.id.btnDot, R.id.btnSubtract, R.id.btnMultiply,
                R.id.btnDot, R.id.btnFive);
        assertEquals("1.5−.5", app.text(R.id.txtScreen));
        app.click(R.id.btnEqual);
        assertEquals("1.0", app.text(R.id.txtScreen));
    }

    @Test
    public void divisionByZeroShowsErrorAndTheNextDigitStartsAfresh() {
        TestApp app = TestApp.open(R.id.nav_standard).click(R.id.btnFive, R.id.btnDivide,
                R.id.btnZero, R.id.btnEqual);
        assertEquals("Error", app.text(R.id.txtScreen));
        // screen() treats Error as empty, so + has no digit before it and the screen stays Error,
        // while a digit replaces it.
        app.click(R.id.btnAdd);
        assertEquals("Error", app.text(R.id.txtScreen));
        app.click(R.id.btnSeven);
        assertEquals("7", app.text(R.id.txtScreen));
    }

    /**
     * Every child of the keys' parent needs a positive width and must lie within the decor view's
     * width, which stands for the screen's.
     */
    private static void assertEachViewWithinTheScreen(TestApp app, ViewGroup keys) {
        int screenWidth = app.activity().getWindow().getDecorView().getWidth();
        int[] at = new int[2];
        for (int i = 0; i < keys.getChildCount(); i++) {
            View key = keys.getChildAt(i);
            key.getLocationOnScreen(at);
            assertTrue("view " + i + " lies off the screen",
                    key.getWidth() > 0 && at[0] >= 0 && at[0] + key.getWidth() <= screenWidth);
        }
    }
}
