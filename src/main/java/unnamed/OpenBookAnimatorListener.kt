/*
 * Updates an OpenBookView on each animator frame, turning the animated fraction into cover
 * rotation and scale, then redrawing it; kinds 0 and 1 act alike, others throw.
 */
package unnamed

import android.animation.ValueAnimator
import com.dorvania.comic.mvvm.view.widget.OpenBookView

class OpenBookAnimatorListener(
        val kind: Int,
        val target: Any?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> target as OpenBookView
            1 -> target as OpenBookView
            else -> throw NullPointerException()
        }.also {
            // The animator must produce Float values; e.g. 0.5 gives -67.5 degrees.
            val progress = animation.animatedValue as Float
            it.coverAngle = -135 * progress
            // Scale grows linearly from 1 to 1 + scaleRange as progress reaches 1.
            it.scale = 1 + it.scaleRange * progress
            it.invalidate()
        }
    }
}
