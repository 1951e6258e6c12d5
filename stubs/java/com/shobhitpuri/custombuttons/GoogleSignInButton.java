/*
 * Stand-in for the GoogleSignInButton library (no registry here serves it): a button with the sign-in label.
 */
package com.shobhitpuri.custombuttons;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class GoogleSignInButton extends AppCompatButton {

    public GoogleSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) {
            setText("Sign in with Google");
        }
    }
}
