/*
 * Shows a short toast from a string resource.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
