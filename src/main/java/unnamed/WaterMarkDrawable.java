/*
 * Draws the labels as a rotated, tiled watermark over its bounds. draw measures the widest label,
 * sets the grid steps from it, rotates the canvas about the centre and fills a square whose side
 * equals the diagonal. Alpha and color filter go straight to the shared paint, and the drawable
 * reports itself as translucent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.List;

/**
 * 水印背景：文字按 degrees 旋转后平铺整个区域，每格自上而下写出 labels
 */
public class WaterMarkDrawable extends Drawable {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<String> labels;
    public int degrees;

    public WaterMarkDrawable(Context context, List<String> labels, int degrees, int fontSizeSp) {
        this.labels = labels;
        this.degrees = degrees;
        paint.setColor(Color.parseColor("#33AEAEAE"));
        // The size is given in sp and converted to pixels, so it follows the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        float textWidth = 0;
        // With an empty list, textWidth stays 0 and nothing is drawn, though the loops still step
        // by the line height.
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label));
        }
        float lineHeight = paint.getFontSpacing();
        // Example: widest label 100 px, font spacing 20 px and two labels give stepX 170 and stepY
        // 100, leaving three blank lines between blocks.
        float stepX = textWidth * 1.5f + lineHeight;
        float stepY = lineHeight * (labels.size() + 3);
        // 旋转后四角会露出空白，所以在比区域大一圈的范围里平铺
        int diagonal = (int) Math.sqrt(width * width + height * height);
        // save and restore keep the rotation from carrying over into later drawing on the same
        // canvas.
        canvas.save();
        canvas.rotate(degrees, bounds.centerX(), bounds.centerY());
        int row = 0;
        // Example: bounds of 300 by 400 give a diagonal of 500, so the grid covers 500 by 500
        // around the centre. That square holds the whole area at any angle.
        for (float y = bounds.centerY() - diagonal / 2f; y < bounds.centerY() + diagonal / 2f; y += stepY, row++) {
            // Odd rows start half a step further left, so the blocks form a staggered pattern
            // instead of straight columns.
            float offset = (row % 2) * stepX / 2;
            for (float x = bounds.centerX() - diagonal / 2f - offset; x < bounds.centerX() + diagonal / 2f; x += stepX) {
                // Each label goes one font spacing below the one before it, starting at the tile's
                // y.
                float lineY = y;
                for (String label : labels) {
                    canvas.drawText(label, x, lineY, paint);
                    lineY += lineHeight;
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
