/*
 * Draws rounded rectangles on an Android Canvas with an independent radius per corner (lt, tr, lb,
 * rb), where a value of zero or less means a square corner. clipRoundedRect limits later drawing
 * to the rounded outline, strokeRoundedRect draws the border as four lines plus corner arcs, and
 * fillRoundedRect fills an inset rounded shape. All three share one static Path and RectF and
 * lazily created Paints, so calls must not overlap.
 */
package support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

public class RoundedBorderDrawer {
    private static Paint fillPaint;
    private static Paint strokePaint;
    private static Path path;
    private static RectF rect;
    /**
     * Starts true. When false, every method zeroes all four radii, which also makes
     * clipRoundedRect return without clipping.
     */
    private static boolean clipEnabled = true;

    static {
        rect = new RectF();
        path = new Path();
    }

    public static void setClipEnabled(boolean enabled) {
        clipEnabled = enabled;
    }

    /**
     * Clips the canvas to a width by height rectangle at the origin with rounded corners; it
     * returns early for a null canvas or when no radius is positive.
     */
    public static void clipRoundedRect(
        View view,
        Canvas canvas,
        int width,
        int height,
        int radius,
        int lt,
        int tr,
        int lb,
        int rb
    ) {
        if (canvas == null) {
            return;
        }

        if (!clipEnabled) {
            lt = tr = rb = lb = 0;
        }

        if (!hasAnyRadius(lt, tr, rb, lb)) {
            return;
        }

        // The outline is traced clockwise from the end of the top-left corner, and arcTo adds a
        // straight segment from the current point to each arc's start.
        path.reset();
        path.moveTo(lt > 0 ? lt : 0, 0);
        path.lineTo(width - (tr > 0 ? tr : 0), 0);
        if (tr > 0) {
            // Example: width 100 and tr 10 give the box (80, 0, 100, 20); the arc from 270 to 360
            // degrees runs from (90, 0) to (100, 10), joining the top edge to the right edge.
            rect.set(
                width - 2 * tr,
                0,
                width,
                2 * tr
            );
            path.arcTo(rect, 270f, 90f);
        }
        path.lineTo(width, height - (rb > 0 ? rb : 0));
        if (rb > 0) {
            rect.set(
                width - rb * 2,
                height - rb * 2,
                width,
                height
            );
            path.arcTo(rect, 0, 90f);
        }

        path.lineTo(lb > 0 ? lb : 0, height);
        if (lb > 0) {
            rect.set(
                0,
                height - lb * 2,
                lb * 2,
                height
            );
            path.arcTo(rect, 90, 90f);
        }
        // The last arc, from 180 to 270 degrees, ends at (lt, 0), which is the starting point, so
        // the outline closes.
        path.lineTo(0, lt > 0 ? lt : 0);
        if (lt > 0) {
            rect.set(0, 0, lt * 2, lt * 2);
            path.arcTo(rect, 180f, 90f);
        }

        // Canvas.clipPath is unsupported on hardware-accelerated canvases before API 18, so on
        // those versions the view is switched to a software layer; with no view this step is
        // skipped.
        if (canvas.isHardwareAccelerated() && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2
            && view != null) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        canvas.clipPath(path);
    }

    /**
     * Draws a border inside the bounds; nothing is drawn for a null canvas, a stroke width of zero
     * or less, or color 0, which is fully transparent.
     */
    public static void strokeRoundedRect(
        Canvas canvas,
        int strokeColor,
        int width,
        int height,
        int strokeWidth,
        int lt,
        int tr,
        int lb,
        int rb
    ) {
        if (canvas == null || strokeWidth <= 0 || strokeColor == 0) {
            return;
        }

        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        if (!clipEnabled) {
            lt = tr = rb = lb = 0;
        }

        // A stroke is centred on its line, so moving each edge inward by half the width keeps the
        // whole stroke inside the bounds. Example: strokeWidth 4 gives adj 2, and the left edge is
        // drawn at x = 2.
        final float adj = strokeWidth / 2f;
        canvas.drawLine(adj, lt > 0 ? lt + adj : 0, adj, lb > 0 ? height - lb - adj : height,
                        strokePaint); // 左边
        canvas.drawLine(lt > 0 ? lt + adj : 0, adj, tr > 0 ? width - tr - adj : width, adj,
                        strokePaint); // 上边
        canvas.drawLine(width - adj, tr > 0 ? tr + adj : 0, width - adj,
                        rb > 0 ? height - rb - adj : height, strokePaint); // 右边
        canvas.drawLine(lb > 0 ? lb + adj : 0, height - adj, rb > 0 ? width - rb - adj : width,
                        height - adj, strokePaint); // 底边

        // Each arc box is shifted inward by adj on both axes and sweeps 91 degrees starting one
        // degree early, so it slightly overlaps the straight edge it meets.
        if (lt > 0) {
            rect.set(0, 0, 2 * lt, 2 * lt);
            rect.offset(adj, adj);
            canvas.drawArc(rect, 179, 91f, false, strokePaint);
        }

        if (tr > 0) {
            rect.set(
                width - 2 * tr,
                0,
                width,
                2 * tr
            );
            rect.offset(-adj, adj);
            canvas.drawArc(rect, 269f, 91f, false, strokePaint);
        }
        if (rb > 0) {
            rect.set(
                width - rb * 2,
                height - rb * 2,
                width,
                height
            );
            rect.offset(-adj, -adj);
            canvas.drawArc(rect, -1, 91f, false, strokePaint);
        }

        if (lb > 0) {
            rect.set(
                0,
                height - lb * 2,
                lb * 2,
                height
            );
            rect.offset(adj, -adj);
            canvas.drawArc(rect, 89, 91f, false, strokePaint);
        }
    }

    /**
     * Fills inside the border: the straight edges are inset by the full strokeWidth, while the
     * corner arc boxes shift by half of it; the Paint keeps its default FILL style.
     */
    public static void fillRoundedRect(
        Canvas canvas,
        int fillColor,
        int width,
        int height,
        int strokeWidth,
        int lt,
        int tr,
        int lb,
        int rb
    ) {
        if (canvas == null) {
            return;
        }

        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
        }
        fillPaint.setColor(fillColor);

        if (!clipEnabled) {
            lt = tr = rb = lb = 0;
        }

        // Example: width 100, strokeWidth 4 and tr 10 make the top edge run to x = 86 at y = 4,
        // and the top-right box becomes (78, 2, 98, 22).
        float adj = strokeWidth / 2f;
        path.reset();
        path.moveTo((lt > 0 ? lt : 0) + strokeWidth, strokeWidth);
        path.lineTo(width - strokeWidth - (tr > 0 ? tr : 0), strokeWidth);
        if (tr > 0) {
            rect.set(
                width - 2 * tr,
                0,
                width,
                2 * tr
            );
            rect.offset(-adj, adj);
            path.arcTo(rect, 270f, 90f);
        }
        path.lineTo(width - strokeWidth, height - strokeWidth - (rb > 0 ? rb : 0));
        if (rb > 0) {
            rect.set(
                width - rb * 2,
                height - rb * 2,
                width,
                height
            );
            rect.offset(-adj, -adj);
            path.arcTo(rect, 0, 90f);
        }

        path.lineTo((lb > 0 ? lb : 0) + strokeWidth, height - strokeWidth);
        if (lb > 0) {
            rect.set(
                0,
                height - lb * 2,
                lb * 2,
                height
            );
            rect.offset(adj, -adj);
            path.arcTo(rect, 90, 90f);
        }
        path.lineTo(strokeWidth, strokeWidth + (lt > 0 ? lt : 0));
        if (lt > 0) {
            rect.set(0, 0, lt * 2, lt * 2);
            rect.offset(adj, adj);
            path.arcTo(rect, 180f, 90f);
        }

        canvas.drawPath(path, fillPaint);
    }

    /**
     * Passing a null view means the software-layer fallback in clipRoundedRect never runs.
     */
    public static void clipRoundedRectNoView(Canvas canvas,
        int width, int height, int radius,
        int lt, int tr, int lb, int rb) {
        clipRoundedRect(null, canvas, width, height, radius, lt, tr, lb, rb);
    }

    private static boolean hasAnyRadius(int lt, int tr, int rb, int lb) {
        return lt > 0 || tr > 0 || rb > 0 || lb > 0;
    }
}
