package com.jalnotia.gstcalulator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does, and works its screens as a user would. */
final class TestApp {
    private final MainActivity activity;

    private TestApp(MainActivity activity) {
        this.activity = activity;
    }

    static Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    static TestApp start() {
        return new TestApp(Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get());
    }

    /** Opens a screen from the action bar's menu. */
    static TestApp open(int menuItemId) {
        TestApp app = start();
        shadowOf(app.activity).clickMenuItem(menuItemId);
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    /** Moves the focus to the field, then types the text in it in place of what it held. */
    TestApp type(int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
        return this;
    }

    TestApp click(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    MainActivity activity() {
        return activity;
    }
}
