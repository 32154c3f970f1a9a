/*
 * Draws camera focus guides as four L-shaped corner brackets inset from the view's edges, built
 * from eight line segments. onSizeChanged rebuilds the segment list for each new size. onDraw only
 * paints the stored segments with a light paint 10 pixels wide, so nothing appears until the view
 * has been sized.
 */
package com.rentalia.gc_sng_ui.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** Paints a Focus Guides Overlay in the view */
class FocusGuidesOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val linePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#e9f2ee")
            style = Paint.Style.FILL
            strokeWidth = 10F
        }
    private val guideLines = mutableListOf<Pair<PointF, PointF>>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        guideLines.forEach { line ->
            canvas.drawLine(line.first.x, line.first.y, line.second.x, line.second.y, linePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Clearing first keeps segments from an earlier size from being drawn alongside the new
        // ones.
        guideLines.clear()

        // The length of the focusing overlay lines is based on the smaller of the height and
        // width values.
        val newWidth = h

        val newHeight = w

        val focusingFramePadding = 100
        val focusingBoundsPadding = 140F

        // Example: w=1080 and h=1920 give min(960-140-100, 540-140-100) = 300, using integer
        // halving. Because min compares both halves, which name holds which side does not change
        // the result. If the shorter side is under 480 pixels, the value is negative and each
        // segment points away from the frame.
        val estimatedLineSize = min(
            (newWidth / 2) - focusingBoundsPadding - focusingFramePadding,
            (newHeight / 2) - focusingBoundsPadding - focusingFramePadding
        )

        // Corner anchor points of the focusing frame.
        val topLeft = PointF(focusingFramePadding.toFloat(), focusingFramePadding.toFloat())
        val topRight = PointF((w - focusingFramePadding).toFloat(), focusingFramePadding.toFloat())
        val bottomRight = PointF((w - focusingFramePadding).toFloat(), (h - focusingFramePadding).toFloat())
        val bottomLeft = PointF(focusingFramePadding.toFloat(), (h - focusingFramePadding).toFloat())

        // Each corner gets one horizontal and one vertical segment of length estimatedLineSize,
        // running from the corner along the frame's edges.
        guideLines.addAll(
            listOf(
                Pair(topLeft, PointF(topLeft.x + estimatedLineSize, topLeft.y)),
                Pair(PointF(topRight.x - estimatedLineSize, topRight.y), topRight),
                Pair(topRight, PointF(topRight.x, topRight.y + estimatedLineSize)),
                Pair(PointF(bottomRight.x, bottomRight.y - estimatedLineSize), bottomRight),
                Pair(bottomRight, PointF(bottomRight.x - estimatedLineSize, bottomRight.y)),
                Pair(PointF(bottomLeft.x + estimatedLineSize, bottomLeft.y), bottomLeft),
                Pair(bottomLeft, PointF(bottomLeft.x, bottomLeft.y - estimatedLineSize)),
                Pair(topLeft, PointF(topLeft.x, topLeft.y + estimatedLineSize))
            )
        )
    }
}
