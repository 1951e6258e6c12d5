/*
 * Reads key/value flag strings from a content provider URI and keeps them in memory until
 * invalidate drops them. getInstance keeps one instance per URI in a static map, and each instance
 * registers a ContentObserver when built; clearInstances unregisters every observer and empties
 * the map. loadFlags fills cachedFlags lazily through FlagsLoader under lock, and getFlag looks
 * keys up in that map. invalidate clears the cache, increments FlagRegistry.globalVersion and
 * notifies the listeners.
 */
package app.measurement.internal;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import compat.collection.SmallArrayMap;
import lib.gms.android.base.common.util.functional.CollectionUtils;

public final class ContentProviderFlags implements FlagSource {
    public static final Map<Uri, ContentProviderFlags> INSTANCES = new SmallArrayMap<>();
    public static final String[] PROJECTION_COLUMNS = {"key", "value"};
    public final ContentObserver observer;
    public final Object lock;
    public final ContentResolver resolver;
    public final Uri uri;
    public final List<FlagChangeListener> listeners;
    /**
     * Volatile, so the unlocked first read in loadFlags sees a map stored by another thread. Null
     * means the flags are not loaded, were invalidated or failed to load.
     */
    public volatile Map<String, String> cachedFlags;


    public ContentProviderFlags(ContentResolver resolver, Uri uri) {
        this.observer = new FlagsObserver(this);
        this.lock = new Object();
        this.listeners = new ArrayList<>();
        this.resolver = resolver;
        this.uri = uri;
        // Registration happens in the constructor, so a SecurityException thrown here escapes
        // construction, and getInstance catches it.
        resolver.registerContentObserver(uri, false, observer);
    }

    public static ContentProviderFlags getInstance(ContentResolver resolver, Uri uri) {
        ContentProviderFlags instance;
        synchronized (ContentProviderFlags.class) {
            instance = INSTANCES.get(uri);
            if (instance == null) {
                try {
                    // If construction throws SecurityException, nothing is stored in INSTANCES;
                    // this call returns null, and a later call for the same URI tries again.
                    instance = new ContentProviderFlags(resolver, uri);
                    INSTANCES.put(uri, instance);
                } catch (SecurityException e) {
                }
            }

        }
        // May be null after a SecurityException, so callers must check before use.
        return instance;
    }

    /**
     * Synchronizes on the same class monitor as getInstance, so no instance is added while
     * observers are unregistered and the map cleared.
     */
    public static synchronized void clearInstances() {
        for (ContentProviderFlags configurationContentLoader : INSTANCES.values()) {
            configurationContentLoader.resolver.unregisterContentObserver(configurationContentLoader.observer);
        }
        INSTANCES.clear();
    }

    public final void invalidate() {
        // Clears the cache under the same lock as loadFlags, so a load in progress finishes before
        // the clear rather than storing its map afterwards.
        synchronized (this.lock) {
            this.cachedFlags = null;
            FlagRegistry.globalVersion.incrementAndGet();
        }
        // Listeners run after the lock is released, while this object's own monitor is held.
        synchronized (this) {
            for (FlagChangeListener listener : this.listeners) {
                listener.onFlagsChanged();
            }
        }
    }

    public final Map<String, String> loadFlags() {
        Map<String, String> map = this.cachedFlags;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedFlags;
                if (map == null) {
                    // Saves the current StrictMode policy and permits disk reads during the
                    // provider query; finally restores the saved policy even when the load throws.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        // Runs FlagsLoader through CollectionUtils.invoke and casts the result to
                        // the flag map.
                        map = (Map) CollectionUtils.invoke(new FlagsLoader(this));
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        // On failure the cache stays null, so the next loadFlags queries the
                        // provider again instead of keeping defaults for good.
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.cachedFlags = map;
                }
            }
        }
        // Returns an empty map when loading failed, so getFlag answers null for every key.
        return map != null ? map : Collections.emptyMap();
    }

    @Override
    public final Object getFlag(String str) {
        return loadFlags().get(str);
    }
}
