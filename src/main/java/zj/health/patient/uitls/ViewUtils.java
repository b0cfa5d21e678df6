/*
 * Shows a view or removes it from layout, with a null check for views that may not exist.
 */
package zj.health.patient.uitls;

import android.view.View;

public class ViewUtils {

    /**
     * Hides the view (GONE) when gone is true, else shows it. A null view is left alone.
     */
    public static void setGone(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }
}
