/*
 * Animates a text view's width from an Int-valued animator, hiding the view on the first frame and
 * showing it on the last.
 */
package app.view.anim

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class WidthAnimationListener(@JvmField val textView: AppCompatTextView, textRect: Rect) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animation.apply {
            if (animatedFraction == 0f) textView.visibility = View.INVISIBLE
        }
        // The layout params are changed in place, so the requestLayout call below is what applies
        // the new width.
        textView.layoutParams.width = animation.animatedValue as Int
        animation.apply {
            if (animatedFraction == 1f) textView.visibility = View.VISIBLE
        }
        textView.requestLayout()
    }

}
