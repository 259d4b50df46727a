/*
 * Clips the drawn image to a circle centred in the view, and rebuilds the clip path on every draw
 * so that it follows size changes.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its picture inside the largest circle that fits it, for avatars.
 */
public final class CircleImageView extends AppCompatImageView {
    public final Path clipPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The radius is half the shorter side: a 200 by 120 view gets a circle of radius 60
        // centred at (100, 60).
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
