package unnamed;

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

/**
 * Owner must be a DebugActivity. Kind 0 shares the log file, kind 1 empties it, and any other kind
 * throws.
 */
public final class LogShareListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public LogShareListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // Every Throwable, including the checked FileNotFoundException from PrintWriter, is
        // rethrown unchanged through sneakyThrow.
        try {
            if (this.kind == 1) {
                Context context = (DebugActivity) this.owner;
                if (context != null) {
                    // The log lives at <external files dir>/logs/timber.log. The share branch
                    // builds the same path.
                    String path = new File(new File(context.getExternalFilesDir(null), "logs").getPath(), "timber.log").getAbsolutePath();
                    // Truncates the log file.
                    new PrintWriter(path).close();
                    // The toast shows before the size readout is refreshed.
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
            // The authority is the package name plus ".fileprovider", so it must match a
            // FileProvider registered under that name.
            Uri uri = ((FileProvider.b) FileProvider.a(activity, activity.getPackageName() + ".fileprovider")).a(logFile);
            u.i.e.m builder = new u.i.e.m(activity);
            if (!builder.a.getAction().equals("android.intent.action.SEND")) {
                builder.a.setAction("android.intent.action.SEND");
            }
            // With e cleared and the action set to SEND, multiple stays 0 below and neither branch
            // changes the intent, so the single STREAM extra stays.
            builder.e = null;
            builder.a.putExtra("android.intent.extra.STREAM", uri);
            builder.a.setType("text/plain");
            Intrinsics.checkExpressionValueIsNotNull(builder, "ShareCompat.IntentBuilde\u2026   .setType(\"text/plain\")");
            ArrayList<String> to = builder.b;
            if (to != null) {
                builder.a("android.intent.extra.EMAIL", to);
                builder.b = null;
            }
            ArrayList<String> cc = builder.c;
            if (cc != null) {
                builder.a("android.intent.extra.CC", cc);
                builder.c = null;
            }
            ArrayList<String> bcc = builder.d;
            if (bcc != null) {
                builder.a("android.intent.extra.BCC", bcc);
                builder.d = null;
            }
            ArrayList<Uri> streams = builder.e;
            int multiple;
            // Only more than one stream counts as multiple. For example, 2 streams switch the
            // action to SEND_MULTIPLE.
            if (streams != null && streams.size() > 1) {
                multiple = 1;
            } else {
                multiple = 0;
            }
            boolean isMultipleAction = builder.a.getAction().equals("android.intent.action.SEND_MULTIPLE");
            if (multiple == 0 && isMultipleAction) {
                builder.a.setAction("android.intent.action.SEND");
                ArrayList<Uri> singleStreams = builder.e;
                if (singleStreams != null && !singleStreams.isEmpty()) {
                    builder.a.putExtra("android.intent.extra.STREAM", builder.e.get(0));
                } else {
                    builder.a.removeExtra("android.intent.extra.STREAM");
                }
                builder.e = null;
            }
            if (multiple != 0 && !isMultipleAction) {
                builder.a.setAction("android.intent.action.SEND_MULTIPLE");
                ArrayList<Uri> multipleStreams = builder.e;
                if (multipleStreams != null && !multipleStreams.isEmpty()) {
                    builder.a.putParcelableArrayListExtra("android.intent.extra.STREAM", builder.e);
                } else {
                    builder.a.removeExtra("android.intent.extra.STREAM");
                }
            }
            // The action is forced back to SEND here. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION,
            // which lets the receiving app read the content URI.
            Intent shareIntent = builder.a.setAction("android.intent.action.SEND").addFlags(1);
            Intrinsics.checkExpressionValueIsNotNull(shareIntent, "ShareCompat.IntentBuilde\u2026RANT_READ_URI_PERMISSION)");
            // The chooser opens only when some activity can handle the intent. Otherwise the click
            // does nothing.
            if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.debug_share_logs)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
