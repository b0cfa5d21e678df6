/*
 * Starts a screen from an activity with flags that reuse an existing instance, optionally letting
 * the caller add extras first through OnIntentPutListener.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {

    /**
     * Lets the caller put extras into the intent before it is sent.
     */
    public interface OnIntentPutListener {
        void put(Intent intent);
    }

    /**
     * Opens the screen, bringing it to the top when it is already running.
     */
    public static void startActivity(Activity activity, Class<?> clazz) {
        startActivity(activity, clazz, null);
    }

    public static void startActivity(Activity activity, Class<?> clazz, OnIntentPutListener listener) {
        Intent intent = new Intent(activity, clazz);
        // CLEAR_TOP finishes any screens above an existing instance of the target, and SINGLE_TOP
        // makes that instance get the intent through onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (listener != null) {
            // Runs after the flags are set and before the start, so extras the listener puts
            // travel with the intent.
            listener.put(intent);
        }
        activity.startActivity(intent);
    }
}
