/*
 * Opens a named file from the app's assets when the task's a() runs and wraps the stream in a c
 * object. It then closes the stream and passes that object to i.a. The stream is closed in the
 * finally block even when opening or wrapping fails.
 */
package app.assets;

import android.content.Context;

import f0.c.a.y.c;
import f0.c.a.y.h;
import f0.c.a.y.i;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoadTask extends h {
    public final Context context;
    public final String assetName;

    public AssetLoadTask(Context context, String name) {
        this.context = context;
        assetName = name;
    }

    @Override
    public void a() {
        InputStream stream = null;
        c reader;
        try {
            stream = context.getAssets().open(assetName);
            reader = new c(stream);
        } catch (IOException e) {
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {}
            }
        }
        i.a(reader);
    }
}
