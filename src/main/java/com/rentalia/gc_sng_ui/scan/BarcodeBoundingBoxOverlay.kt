package com.rentalia.gc_sng_ui.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.View
import app.barcode.BarcodeResult

internal class BarcodeBoundingBoxOverlay(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val fillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The leading byte is alpha (0x40, about 25% opaque), so the barcode stays visible
            // under the fill.
            color = Color.parseColor("#402f00ff")
            style = Paint.Style.FILL
        }

    var barcodeData: BarcodeResult? = null
        set(value) {
            field = value

            // We first need to check if there is any data to begin with. We then get the frameSize
            // and boundingBox parameters and create a RectF instance of it.
            val size: Size? = value?.canvasSize
            val updatedRect: RectF? = value?.boundingBox?.let { RectF(it) }

            // A box is computed only when this property is set. A later size change does not
            // rescale it, and data set before the first layout gives no box. The zero-height
            // checks guard the divisions below.
            if (size != null && updatedRect != null && viewHeight > 0 && size.height > 0) {
                // We determine the scale factor with some basic aspect ratio check. We need it to
                // properly realign the RectF on top of the barcode wherever it may be.
                val imageAspectRatio = viewWidth.toFloat() / viewHeight

                val containerAspectRatio = size.width.toFloat() / size.height

                val scaleFactor: Float

                if (imageAspectRatio < containerAspectRatio) {
                    // Container's height will shrink down
                    scaleFactor = viewHeight.toFloat() / size.height
                } else {
                    // Container's width will shrink down
                    scaleFactor = viewWidth.toFloat() / size.width
                }

                // With a 1080x1920 view and a 1280x720 frame, the scale is 1920/720 ≈ 2.67 and the
                // image is about 3413 px wide. The horizontal padding is then (1080 - 3413) / 2 ≈
                // -1166, so the box shifts left.
                val imageWidth = scaleFactor * size.width
                val imageHeight = scaleFactor * size.height

                // Padding that centers the scaled image inside the view.
                val horizontalPadding = (viewWidth - imageWidth) / 2
                val verticalPadding = (viewHeight - imageHeight) / 2

                // Scale the rectangle to the view, then shift it by the padding so it lines up
                // with the centered image.
                val updatedDetails =
                    Matrix().apply {
                        // The translation is applied after scaling, so the padding stays in view
                        // pixels and is not scaled again.
                        setScale(scaleFactor, scaleFactor)
                        postTranslate(horizontalPadding, verticalPadding)
                    }

                // Finally, we map the bounding box from the BarcodeResult into view coordinates
                // for onDraw.
                scaledBounds = updatedRect.also { updatedDetails.mapRect(it) }
            } else {
                scaledBounds = null
            }

            // Once all calculations are done, we then invalidate the View to run the onDraw event in it.
            invalidate()
        }

    // The bounding box in view coordinates, drawn by onDraw.
    private var scaledBounds: RectF? = null

    // The current size of this view.
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The property is copied to a local so the null check holds for the draw call.
        val currentBounds = scaledBounds

        // Draws a rectangle over the located barcode.
        if (canvas != null && currentBounds != null) {
            canvas.drawRect(currentBounds, fillPaint)
        }
    }

    // Remembers the view size that is used to scale the bounding box.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }
}
