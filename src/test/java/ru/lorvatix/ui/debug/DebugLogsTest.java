/*
 * Checks the debug screen opened from the tab 3 menu: it shows the log file's size, shares that
 * file through a chooser with a content URI, and on delete reports the size as zero with a toast.
 * openDebug clicks the menu item and builds DebugActivity from the intent it started, and size
 * reads the size label. The first test writes a log line and then builds a second DebugActivity so
 * that the label covers the written file. The second test clears when no file has been written.
 */
package ru.lorvatix.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;
import app.ids.ResourceIds;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import me.pills2.app.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import ru.lorvatix.StartedAppTest;
import ru.lorvatix.ui.main.MainActivity;

/** The debug screen (the profile menu's hidden item) shares and clears the log file. */
public class DebugLogsTest extends StartedAppTest {

    @Test
    public void shareThenClearTheLogFile() throws IOException {
        DebugActivity debug = openDebug();
        // The same file the share URI names below: logs/timber.log under the app's external files
        // directory, reached through the file provider's logs path.
        File log = new File(new File(debug.getExternalFilesDir(null), "logs"), "timber.log");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "I/Application.onCreate() called\n".getBytes(StandardCharsets.UTF_8));
        // A fresh instance is built after the write; the size check below expects the label to
        // show the file's current length.
        debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertEquals(debug.getString(R.string.debug_logfile_size, log.length()), size(debug));

        // Registers an activity that resolves a text/plain ACTION_SEND, so the package manager
        // reports a handler for the shared log.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Send";
        shadowOf(debug.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        debug.findViewById(ResourceIds.debug_share_logs).performClick();
        Intent chooser = shadowOf(debug).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so both levels are checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + debug.getPackageName() + ".fileprovider/logs/timber.log", stream.toString());
        // Without this read grant the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        debug.findViewById(ResourceIds.debug_delete_logs).performClick();
        // File.length is 0 both for an empty file and for a missing one, so this holds either way;
        // the label must then show 0 too.
        assertEquals(0, log.length());
        assertEquals(debug.getString(R.string.debug_logfile_size, 0L), size(debug));
        assertEquals(debug.getString(R.string.debug_logfile_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingWhenNothingWasLoggedYet() {
        // Nothing was written in this test, so the label starts at 0, and delete still reports the
        // log as cleared.
        DebugActivity debug = openDebug();
        assertEquals(debug.getString(R.string.debug_logfile_size, 0L), size(debug));
        debug.findViewById(ResourceIds.debug_delete_logs).performClick();
        assertEquals(debug.getString(R.string.debug_logfile_cleared), ShadowToast.getTextOfLatestToast());
    }

    private static DebugActivity openDebug() {
        MainActivity activity = startMain();
        // The debug item lives in the options menu shown on tab 3.
        tab(activity, 3);
        shadowOf(activity).clickMenuItem(R.id.menu_debug);
        // clickMenuItem only records the intent, so the activity is built from it by hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DebugActivity.class, started).setup().get();
    }

    private static String size(DebugActivity debug) {
        return ((TextView) debug.findViewById(ResourceIds.debug_log_size)).getText().toString();
    }
}
