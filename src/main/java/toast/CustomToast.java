/*
 * Builds toasts with a custom view: both public factories pass their own background colour to one
 * helper, which makes a padded white-on-colour TextView and sets it as the toast's view, returning
 * the toast unshown so the caller must call show().
 */
package toast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

// Toasts whose text stands on a solid colour: green for notices, red for errors
public class CustomToast {

    public static Toast makeToast(Context context, String text, int duration) {
        return make(context, text, duration, 0xFF2E7D32);
    }

    public static Toast makeErrorToast(Context context, String text, int duration) {
        return make(context, text, duration, 0xFFC62828);
    }

    private static Toast make(Context context, String text, int duration, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        // Padding is in pixels, not dp.
        view.setPadding(32, 16, 32, 16);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(view);
        return toast;
    }
}
