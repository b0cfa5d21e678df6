/*
 * Reads and writes string settings in the private app_config preferences, either as stored or
 * encrypted. storeEncrypt AES-encrypts the UTF-8 bytes and keeps them as unwrapped Base64;
 * getDecrypt reverses both steps. A key must therefore be read the same way it was written.
 * getInstance builds a new wrapper on each call, but all wrappers share the one preferences file
 * of the application context.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's settings in the "app_config" preferences. storeEncrypt keeps a value AES-encrypted,
 * getDecrypt reads it back in clear.
 */
public class AppConfig {
    private static final String APP_CONFIG = "app_config";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final SecretKeySpec KEY = new SecretKeySpec("zj.health.patient".substring(0, 16).getBytes(UTF_8), "AES");

    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        // Uses the application context, so the wrapper does not hold on to the calling activity.
        preferences = context.getApplicationContext().getSharedPreferences(APP_CONFIG, Context.MODE_PRIVATE);
    }

    public static AppConfig getInstance(Context context) {
        return new AppConfig(context);
    }

    public void set(String key, String value) {
        // commit is synchronous and returns a success flag, which is dropped here.
        preferences.edit().putString(key, value).commit();
    }

    public String get(String key) {
        // Returns null when the key was never set or has been removed.
        return preferences.getString(key, null);
    }

    /**
     * A null value stores null, which SharedPreferences treats as removing the key, so a later
     * getDecrypt returns null.
     */
    public void storeEncrypt(String key, String value) {
        set(key, value == null ? null : Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, value.getBytes(UTF_8)), Base64.NO_WRAP));
    }

    /**
     * A stored value that did not come from storeEncrypt fails Base64 decoding or decryption and
     * throws, rather than returning null.
     */
    public String getDecrypt(String key) {
        String value = get(key);
        if (value == null) {
            return null;
        }
        return new String(crypt(Cipher.DECRYPT_MODE, Base64.decode(value, Base64.NO_WRAP)), UTF_8);
    }

    /**
     * The phone number that logged in.
     */
    public String getUserName() {
        return getDecrypt("user_name");
    }

    /**
     * A booking needs the real name and the ID card number.
     */
    public boolean isFull() {
        // Both values must decrypt to non-empty text; a missing key gives null, which counts as
        // empty.
        return !TextUtils.isEmpty(getDecrypt("real_name")) && !TextUtils.isEmpty(getDecrypt("id_card"));
    }

    /**
     * Each call makes its own Cipher, so no cipher state is shared between calls; any failure
     * comes out as IllegalStateException.
     */
    private static byte[] crypt(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, KEY);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
