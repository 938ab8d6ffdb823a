/*
 * Starts on the GST screen and, when an action bar menu item is picked, creates a new fragment of
 * the matching screen. show replaces whatever fragment the container holds and adds nothing to the
 * back stack. Items whose ids match none of the screens go to the default handling.
 */
package com.jalnotia.gstcalulator;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalnotia.gstcalulator.Fragments.BodyMassCalculaterFragment;
import com.jalnotia.gstcalulator.Fragments.EMICalculaterFragment;
import com.jalnotia.gstcalulator.Fragments.GSTCalulatorFragment;
import com.jalnotia.gstcalulator.Fragments.IncomTaxCalculaterFragment;
import com.jalnotia.gstcalulator.Fragments.StandardCalculaterFragment;
import com.jalnotia.gstcalulator.Fragments.UnitConverterFragment;

/**
 * The app's start: opens on the GST screen, and the action bar's menu shows each screen in the
 * container.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Null only on first creation; after a recreation the fragment manager restores the
        // container's fragment, and adding another here would stack a second one.
        if (savedInstanceState == null) {
            show(new GSTCalulatorFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_gst) {
            show(new GSTCalulatorFragment());
        } else if (id == R.id.nav_emi) {
            show(new EMICalculaterFragment());
        } else if (id == R.id.nav_bmi) {
            show(new BodyMassCalculaterFragment());
        } else if (id == R.id.nav_income_tax) {
            show(new IncomTaxCalculaterFragment());
        } else if (id == R.id.nav_standard) {
            show(new StandardCalculaterFragment());
        } else if (id == R.id.nav_unit_converter) {
            show(new UnitConverterFragment());
        } else {
            // Gives the platform's answer for ids this screen list does not handle.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // commit only schedules the transaction on the main thread, which is why the tests idle
        // the main looper after picking an item.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
