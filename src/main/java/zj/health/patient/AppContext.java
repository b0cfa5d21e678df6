/*
 * Keeps a static reference to itself, set in onCreate, plus static login and version fields that
 * the whole process shares. All of these live only as long as the process.
 */
package zj.health.patient;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * The application: holds the login state of this run and the version name of the manifest.
 */
public class AppContext extends Application {

    /**
     * Null until the application's onCreate has run.
     */
    private static AppContext appContext;

    public static boolean isLogin;
    public static String session;
    public static String mVersion;

    public static AppContext appContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        try {
            // The manifest's versionName, which UpdateUitl compares with the server's version; it
            // becomes "" if the package lookup fails.
            mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "";
        }
    }
}
