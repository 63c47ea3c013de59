package ru.garvedex.vpn;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity opened as Android opens it, driven as a user would: views found by their text or description. */
final class Ui {
    final MainActivity activity;

    Ui(String link) {
        // An explicit intent for MainActivity; with a link it becomes ACTION_VIEW with that data,
        // as a tapped link arrives.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        // setup() takes the activity through create, start and resume and makes it visible.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
    }

    /** Runs the main looper over a second of frames. */
    static void settle() {
        // 20 steps of 50 ms advance the main looper's clock by one second, running what was posted
        // or delayed in that span.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The visible view whose text, field hint or description is {@code text}, or null. */
    View find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // Views that are not VISIBLE are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // TextView text must match exactly, an EditText also matches on its hint, and any view
        // matches on its description. A missing hint or description becomes "null" here, so
        // find("null") would match such a view.
        if (view instanceof TextView && (((TextView) view).getText().toString().equals(text)
                || view instanceof EditText && text.contentEquals(String.valueOf(((EditText) view).getHint())))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        // Depth-first in child order: the first match wins when several views show the same text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    boolean shows(String text) {
        return find(text) != null;
    }

    /** The view that takes the click on {@code text}: itself or the nearest clickable parent. */
    View target(String text) {
        View view = find(text);
        assertNotNull("not shown: " + text, view);
        // Climbs until a view has a click listener. If none has one, it stops at the root and that
        // view is returned.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    void click(String text) {
        View view = target(text);
        // A disabled view would swallow the click, so the test fails here instead of silently
        // doing nothing.
        assertTrue("disabled: " + text, view.isEnabled());
        view.performClick();
        settle();
    }

    /** Types into the field showing {@code hint}. */
    void type(String hint, String text) {
        // If a non-EditText with the same text is found first, this cast throws
        // ClassCastException.
        EditText field = (EditText) find(hint);
        assertNotNull("no field " + hint, field);
        field.setText(text);
        settle();
    }
}
