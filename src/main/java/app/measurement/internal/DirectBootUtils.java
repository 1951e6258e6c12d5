/*
 * Reports whether the current user is unlocked. A true answer is cached in a static flag so later
 * calls skip the UserManager query.
 */
package app.measurement.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
    public static UserManager userManager;
    /**
     * Starts true below API 24, so isUserUnlocked returns true at once there; the method stores
     * only true results.
     */
    public static volatile boolean userUnlocked = !isAtLeastApi24();

    public static boolean isAtLeastApi24() {
        return Build.VERSION.SDK_INT >= 24;
    }

    @TargetApi(24)
    public static boolean isUserUnlocked(Context context) {
        boolean unlocked = true;
        if (userUnlocked) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            if (userUnlocked) {
                return true;
            }
            // Allows at most two tries: a NullPointerException drops the cached manager and
            // retries. If both tries throw, i reaches 3 and the result is false, which is not
            // cached.
            int i = 1;
            while (true) {
                if (i <= 2) {
                    if (userManager == null) {
                        userManager = context.getSystemService(UserManager.class);
                    }
                    UserManager manager = userManager;
                    // Without a UserManager the loop ends and the user counts as unlocked.
                    if (manager == null) {
                        break;
                    }
                    try {
                        // Counts as locked only when the user is not unlocked and is running; a
                        // user that is not running counts as unlocked.
                        if (!manager.isUserUnlocked() && manager.isUserRunning(android.os.Process.myUserHandle())) {
                            unlocked = false;
                        }
                    } catch (NullPointerException e) {
                        Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                        userManager = null;
                        i++;
                        continue;
                    }
                } else {
                    unlocked = false;
                }
                if (unlocked) {
                    // Once unlocked, the cached manager is released, since the static flag answers
                    // all later calls.
                    userManager = null;
                }
                break;
            }
            if (unlocked) {
                userUnlocked = unlocked;
            }
            return unlocked;
        }
    }
}
