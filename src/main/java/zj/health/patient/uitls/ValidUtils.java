/*
 * Checks form input against fixed formats: mobile numbers, e-mail addresses, id cards, password
 * length and matching entries.
 */
package zj.health.patient.uitls;

import android.widget.EditText;

import java.util.regex.Pattern;

public class ValidUtils {
    /**
     * A 1, then a digit from 3 to 9, then nine more digits: exactly 11 digits and nothing else.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Local part of word characters, dots, plus or minus signs; the domain needs at least one
     * dot-separated part after the first.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * One weight per digit of the first 17; CHECKS is indexed by the weighted sum mod 11.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    /**
     * An 11-digit mobile number.
     */
    public static boolean isValidPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isValidEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /**
     * 15 digits, or 17 digits and the check digit (or X) that they give.
     */
    public static boolean isValidIdCard(EditText edit) {
        // Trimming and upper-casing let surrounding spaces and a lower-case x pass; the EditText
        // must be non-null.
        String text = edit.getText().toString().trim().toUpperCase();
        if (text.matches("\\d{15}")) {
            return true;
        }
        if (!text.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (text.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a sum of 24 gives 24 % 11 = 2, so the last character must be CHECKS.charAt(2),
        // which is X.
        return CHECKS.charAt(sum % 11) == text.charAt(17);
    }

    /**
     * 6 to 16 characters.
     */
    public static boolean isValidPass(String text) {
        // Length counts characters, so 6 spaces pass.
        return text != null && text.length() >= 6 && text.length() <= 16;
    }

    public static boolean isSame(String text, String other) {
        // A null text is never the same, even when other is null too.
        return text != null && text.equals(other);
    }
}
