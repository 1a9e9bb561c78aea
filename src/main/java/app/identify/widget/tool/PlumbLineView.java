package app.identify.widget.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A plumb line: a weight hanging on a vertical line from the view's top; the screen turns the view. */
public class PlumbLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlumbLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float radius = paint.getStrokeWidth() * 3;
        canvas.drawLine(x, 0, x, getHeight() - 2 * radius, paint);
        canvas.drawCircle(x, getHeight() - radius, radius, paint);
    }
}
