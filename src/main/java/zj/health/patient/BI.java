/*
 * Runs Dart and then Icepick on an activity. Intent extras are injected first and saved state is
 * restored after, so where both set one field the saved value wins.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Fills an activity's @InjectExtra fields from its intent, then its saved fields from the state.
 */
public class BI {

    public static void restoreInstanceState(Activity target, Bundle savedInstanceState) {
        Dart.inject(target);
        Bundles.restoreInstanceState(target, savedInstanceState);
    }
}
