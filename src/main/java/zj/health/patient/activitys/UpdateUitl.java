/*
 * update starts VersionCheckTask with the activity as both context and target, and onVersion
 * handles the answer. The slides are stored before the version is looked at, so they are refreshed
 * whether or not a newer version exists. isNewer compares dotted parts as integers and counts
 * missing parts as 0.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanrelor.cd.junqun.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.HomePageConfig;
import zj.health.patient.activitys.more.task.VersionCheckTask;
import zj.health.patient.uitls.Toaster;

/**
 * Version check: asks the server for the current version and the home slides. The slides are
 * stored for the next start; a newer version offers its download, and with tip an up-to-date app
 * says so.
 */
public class UpdateUitl {

    public static void update(Activity activity, boolean tip) {
        new VersionCheckTask(activity, activity).setTip(tip).requestIndex();
    }

    /**
     * Called by VersionCheckTask with the server's answer.
     */
    public static void onVersion(final Activity activity, JSONObject data, boolean tip) {
        HomePageConfig.store(activity, data.optJSONArray("slides"));
        String version = data.optString("version");
        final String url = data.optString("url");
        if (isNewer(version, AppContext.mVersion)) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.update_title)
                    .setMessage(activity.getString(R.string.update_message, version))
                    .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the url with whatever app handles ACTION_VIEW for it.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    })
                    .setNegativeButton(R.string.update_later, null)
                    .show();
        } else if (tip) {
            Toaster.show(activity, R.string.update_latest);
        }
    }

    /**
     * Compares dotted version names part by part: "2.10" is newer than "2.9".
     */
    static boolean isNewer(String server, String current) {
        // split takes a regular expression, so the dot is escaped; an unescaped "." would match
        // every character.
        String[] s = server.split("\\.");
        String[] c = current.split("\\.");
        // For example, "2.10" against "2.9": part 0 is 2 and 2, part 1 is 10 and 9, so the result
        // is true. "1.2" against "1.2.0": the missing third part counts as 0, all parts match, so
        // the result is false.
        for (int i = 0; i < Math.max(s.length, c.length); i++) {
            int a = i < s.length ? Integer.parseInt(s[i]) : 0;
            int b = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        // Equal versions are not newer, so the dialog only appears for a strictly higher server
        // version.
        return false;
    }
}
