/*
 * Draws a grey dashed stroke from top to bottom at the horizontal centre. Its sizes are given in
 * dp and scaled by screen density once, in the constructor.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dashed vertical line down the middle of the view, joining the steps of a timeline.
 */
public final class ViewVerticalDashLine extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public ViewVerticalDashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        // Dash and gap are both 4dp and the stroke is 2dp: at density 2 that is 8 px drawn, 8 px
        // skipped, 4 px thick.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        // The path is reset on each draw so it holds only the line for the current height.
        path.reset();
        path.moveTo(x, 0);
        path.lineTo(x, getHeight());
        canvas.drawPath(path, paint);
    }
}
