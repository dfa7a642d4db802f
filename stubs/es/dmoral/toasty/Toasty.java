/*
 * Stand-in for the Toasty library (es.dmoral.toasty), which no registry serves: only the calls
 * the app makes, each giving a plain Android Toast that shows the message (no coloured frame or
 * icon).
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    /** An error toast with the message; the caller shows it. */
    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** A warning toast with the message; the caller shows it. withIcon has no effect here. */
    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
