/*
 * Acts on the debug log file at logs/timber.log under the app's external files directory. Kind 1
 * empties the file, shows a short toast and refreshes the log size the activity displays. Kind 0
 * shares the file as plain text through a FileProvider URI and a chooser. Every throwable raised
 * inside the handler is rethrown unchanged, so checked I/O errors leave onClick without being
 * wrapped.
 */
package unnamed;

import androidx.core.app.ShareCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;

import me.pills2.app.R;

import ru.lorvatix.ui.debug.DebugActivity;

public final class LogShareListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public LogShareListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        try {
            if (this.kind == 1) {
                Context context = (DebugActivity) this.owner;
                // A null owner falls through to the Kotlin null check, which fails before the
                // throw null below is reached.
                if (context != null) {
                    String path = new File(new File(context.getExternalFilesDir(null), "logs").getPath(), "timber.log").getAbsolutePath();
                    // Nothing may have been logged yet: the folder is made first, or the truncate throws.
                    new File(path).getParentFile().mkdirs();
                    // Truncates the log file.
                    new PrintWriter(path).close();
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((DebugActivity) this.owner, R.string.debug_logfile_cleared, 0).show();
                    DebugActivity.refreshLogSize((DebugActivity) this.owner);
                    return;
                }
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            if (this.kind != 0) {
                throw null;
            }
            DebugActivity activity = (DebugActivity) this.owner;
            if (activity == null) {
                Intrinsics.checkParameterIsNotNull(activity, "$this$shareLogFile");
                throw null;
            }
            File externalFilesDir = activity.getExternalFilesDir(null);
            String logsPath = new File(externalFilesDir, "logs").getPath();
            File logFile = new File(logsPath, "timber.log");
            // The authority is the package name plus ".fileprovider". It must match a provider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", logFile);
            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
            builder.setStream(uri);
            builder.setType("text/plain");
            Intrinsics.checkExpressionValueIsNotNull(builder, "ShareCompat.IntentBuilde\u2026   .setType(\"text/plain\")");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content URI.
            Intent shareIntent = builder.getIntent().setAction("android.intent.action.SEND").addFlags(1);
            Intrinsics.checkExpressionValueIsNotNull(shareIntent, "ShareCompat.IntentBuilde\u2026RANT_READ_URI_PERMISSION)");
            // When no installed activity accepts the intent, the click does nothing rather than
            // crash.
            if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.debug_share_logs)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked; after erasure it throws the original throwable, and the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
