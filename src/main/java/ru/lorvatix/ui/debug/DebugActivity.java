/*
 * Debug screen that shows the size of the log file and offers share and delete buttons, both
 * handled by LogShareListener with index 0 or 1 and this activity. onCreate fills the size label
 * once, and refreshLogSize lets other classes update it afterwards.
 */
package ru.lorvatix.ui.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ids.ResourceIds;
import app.base.ui.BaseMvpActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;

import me.pills2.app.R;

import unnamed.LogShareListener;

public final class DebugActivity extends BaseMvpActivity {
    public HashMap viewCache;

    public static final void refreshLogSize(DebugActivity debugActivity) {
        debugActivity.showLogSize();
    }

    public final void showLogSize() {
        TextView logSizeView = (TextView) findCachedView(ResourceIds.debug_log_size);
        Intrinsics.checkExpressionValueIsNotNull(logSizeView, "debug_log_size");
        // Reads logs/timber.log under the app's external files directory; File.length gives 0 when
        // the file does not exist, so a deleted log shows size 0.
        logSizeView.setText(getString(R.string.debug_logfile_size,
                Long.valueOf(new File(new File(getExternalFilesDir(null), "logs").getPath(), "timber.log").length())));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debug);
        Button button = (Button) findCachedView(ResourceIds.debug_share_logs);
        button.setOnClickListener(new LogShareListener(0, this));
        Button button2 = (Button) findCachedView(ResourceIds.debug_delete_logs);
        button2.setOnClickListener(new LogShareListener(1, this));
        showLogSize();
    }

    public View findCachedView(int i) {
        // Same id-keyed cache as the barcode screen: a null result is looked up again on the next
        // call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
