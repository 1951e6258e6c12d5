/*
 * Opens a legal or support resource from an AppInfoFragment when a view is clicked, and the id
 * chooses which one. Id 0 opens the user agreement URL, id 1 opens the policy URL, and id 2 starts
 * a SENDTO intent that composes mail to the support address.
 */
package unnamed;

import app.ui.info.AppInfoFragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import me.pills2.app.R;

public final class AppInfoClickListener implements View.OnClickListener {
    // Selects which of the merged click actions this listener runs.
    public final int id;
    public final Object target;

    public AppInfoClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any id outside 0..2 throws a NullPointerException.
                    throw null;
                }
                Fragment appInfoFragment = (AppInfoFragment) this.target;
                Intent intent = new Intent("android.intent.action.SENDTO");
                // The mailto: URI built from the string resource lets the SENDTO intent reach
                // email apps with the recipient already filled in.
                intent.setData(Uri.parse("mailto:" + ((AppInfoFragment) this.target).getString(R.string.app_info_support_email)));
                appInfoFragment.startActivity(intent);
                return;
            }
            AppInfoFragment.access$openUrl((AppInfoFragment) this.target, R.string.app_info_policy_url);
            return;
        }
        AppInfoFragment.access$openUrl((AppInfoFragment) this.target, R.string.app_info_user_agreement_url);
    }
}
