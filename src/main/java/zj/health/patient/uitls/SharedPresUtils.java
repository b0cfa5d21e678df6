/*
 * Reads and writes two symptom-checker choices in a private preferences file, each with a default
 * for the first run.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sex and age last chosen on the symptom body map.
 */
public class SharedPresUtils {
    private static final String NAME = "symptom";
    private static final String SEX = "symptom_sex";
    private static final String AGE = "symptom_age";

    private static SharedPreferences get(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * True for a man, the default.
     */
    public static boolean getSymptomSex(Context context) {
        return get(context).getBoolean(SEX, true);
    }

    /**
     * commit writes synchronously on the calling thread before returning.
     */
    public static void saveSymptomSex(Context context, boolean isMan) {
        get(context).edit().putBoolean(SEX, isMan).commit();
    }

    /**
     * The age as text, 30 until one is chosen.
     */
    public static String getSymptomAge(Context context) {
        // Stored as text, so whatever the caller saved comes back unparsed.
        return get(context).getString(AGE, "30");
    }

    public static void saveSymptomAge(Context context, String age) {
        get(context).edit().putString(AGE, age).commit();
    }
}
