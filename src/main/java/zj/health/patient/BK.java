/*
 * Thin static wrappers over ButterKnife. inject(Activity) binds views from the activity's content,
 * so it runs after setContentView. The two-argument form binds any target's fields from the given
 * view. reset sets those fields back to null.
 */
package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the @InjectView fields and @OnClick methods through the generated $$ViewInjector classes.
 */
public class BK {

    public static void inject(Activity target) {
        ButterKnife.inject(target);
    }

    public static void inject(Object target, View source) {
        ButterKnife.inject(target, source);
    }

    public static void reset(Object target) {
        ButterKnife.reset(target);
    }
}
