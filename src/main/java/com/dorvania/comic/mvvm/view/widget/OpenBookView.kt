package com.dorvania.comic.mvvm.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import unnamed.OpenBookAnimatorListener
import kotlin.math.cos

/**
 * A book seen from the front: the cover turns about its spine by [coverAngle] degrees (0 shut,
 * -135 open) and the whole book is drawn at [scale].
 */
class OpenBookView(context: Context) : View(context) {
    var coverAngle = 0f
    var scale = 1f
    var scaleRange = 0.2f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Runs 0 to 1 to open and 1 to 0 to close; kind tells the listener which.
     */
    fun open() = turn(0f, 1f, 0)

    fun close() = turn(1f, 0f, 1)

    private fun turn(from: Float, to: Float, kind: Int) {
        val animator = ValueAnimator.ofFloat(from, to)
        // Each turn lasts 600 ms.
        animator.duration = 600
        animator.addUpdateListener(OpenBookAnimatorListener(kind, this))
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        // Example: a 900×1200 view gives a 300×420 book, spine at x 300, top at y 390.
        val bookWidth = width / 3f
        val bookHeight = bookWidth * 1.4f
        val spine = width / 2f - bookWidth / 2
        val top = (height - bookHeight) / 2
        // Save and restore keep both scales from carrying into later draws.
        canvas.save()
        // Scaling about the view's centre grows the book in place.
        canvas.scale(scale, scale, width / 2f, height / 2f)
        paint.color = 0xFFFFF3D6.toInt()
        canvas.drawRect(spine, top, spine + bookWidth, top + bookHeight, paint)
        // The cover seen edge-on as it turns: its width shrinks by the cosine of the angle and
        // flips to the spine's other side past -90.
        canvas.scale(cos(Math.toRadians(coverAngle.toDouble())).toFloat(), 1f, spine, 0f)
        paint.color = 0xFFB3261E.toInt()
        // At -135 the factor is about -0.71, so a 300 px cover spans about 212 px left of the
        // spine.
        canvas.drawRect(spine, top, spine + bookWidth, top + bookHeight, paint)
        canvas.restore()
    }
}
