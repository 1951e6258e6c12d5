/*
 * Provides two view helpers: an unstarted animator that blends an image view's color filter
 * between two ARGB colors, and a rounded background tinted with a color whose alpha is scaled.
 */
package app.view.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator

@JvmField
var scaleFactor = 1.0f

@SuppressLint("RestrictedApi")
fun ImageView.colorAnimator(color1: Int, color2:Int, mSec: Long): Animator {
    val valueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), color1, color2)
    valueAnimator.duration = mSec
    valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            // ArgbEvaluator blends each channel separately, so every frame's value is a packed
            // ARGB Int.
            val mulValue = valueAnimator.animatedValue as Int
            this@colorAnimator.setColorFilter(mulValue)
        }
    })
    // The animator is returned unstarted, so the caller must start it.
    return valueAnimator
}

fun ViewGroup.setCustomBackground(color: Int, alpha: Float) {
    val gd = GradientDrawable()
    gd.cornerRadius = 100f
    // Only alpha is scaled and truncated; for example, alpha 255 with factor 0.5 gives 127.
    gd.setTint(Color.argb((Color.alpha(color) * alpha).toInt(), Color.red(color), Color.green(color), Color.blue(color)));
    this.background = gd
}
