/*
 * Opens the unit converter, picks a category and two units by their shown names, then presses
 * keypad keys. Checks the converted output, swapping the units, the single decimal point and
 * delete.
 */
package com.jalnotia.gstcalulator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    /**
     * Selects the first entry whose text equals item, leaving the selection unchanged if none
     * does, then idles the main looper so the selection listeners run.
     */
    private static void choose(TestApp app, int spinnerId, String item) {
        Spinner spinner = app.activity().findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TestApp convert(String category, String from, String to) {
        TestApp app = TestApp.open(R.id.nav_unit_converter);
        // The category comes first, because choosing it reloads both unit lists.
        choose(app, R.id.spinner_category, category);
        choose(app, R.id.spinner_input_type, from);
        choose(app, R.id.spinner_output_type, to);
        return app;
    }

    @Test
    public void theInputShowsConvertedAndSwapReversesTheUnits() {
        TestApp app = convert("Length", "kilometre", "metre").click(R.id.button_five);
        // 5 km is 5000 m; after swap, 5 m is 0.005 km.
        assertEquals("5000", app.text(R.id.text_display_output));
        app.click(R.id.button_swap);
        assertEquals("0.005", app.text(R.id.text_display_output));

        app = convert("Weight", "pound", "gram").click(R.id.button_one);
        // The pound is defined as exactly 453.59237 g, so the output has no rounding.
        assertEquals("453.59237", app.text(R.id.text_display_output));
    }

    @Test
    public void thePointAppendsOnceAndDeleteRemovesTheLastKey() {
        // The second point is ignored: 1.2 m is 120 cm, with the trailing zeros stripped.
        TestApp app = convert("Length", "metre", "centimetre").click(R.id.button_one,
                R.id.button_point, R.id.button_point, R.id.button_two);
        assertEquals("1.2", app.text(R.id.text_display_input));
        assertEquals("120", app.text(R.id.text_display_output));

        // Two deletes remove "2" and then the point, leaving 1 m = 100 cm; a third empties the
        // input and the output.
        app.click(R.id.button_delete, R.id.button_delete);
        assertEquals("1", app.text(R.id.text_display_input));
        assertEquals("100", app.text(R.id.text_display_output));
        app.click(R.id.button_delete);
        assertEquals("", app.text(R.id.text_display_output));
    }
}
