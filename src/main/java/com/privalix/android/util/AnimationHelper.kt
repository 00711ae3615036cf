/*
 * Rotates a view between two angles over a given duration. A float animator passes each
 * interpolated value into the view's rotation, and its configuration and start are deferred to the
 * view's message queue.
 */
package com.privalix.android.util

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

class AnimationHelper {
    companion object {
        fun animateRotation(view: View, fromAngle: Float, toAngle: Float, duration: Long, timeInterpolator: Interpolator) {
            val animator = ValueAnimator.ofFloat(fromAngle, toAngle).apply {
                addUpdateListener { animation ->
                    val angle = animation.animatedValue as Float
                    view.rotation = angle
                }
            }

            // Posting runs the setup and start on the view's UI thread, so callers need not
            // already be on that thread.
            view.post {
                animator.apply {
                    interpolator = timeInterpolator
                    this.duration = duration
                    start()
                }
            }
        }
    }
}
