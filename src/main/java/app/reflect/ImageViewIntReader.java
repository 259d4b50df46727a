/*
 * Holds an ImageView through the WeakViewHolder base and offers a static reflection reader for
 * ImageView's declared int fields.
 */
package app.reflect;

import android.view.View;
import android.widget.ImageView;

import app.logging.Logger;

import java.lang.reflect.Field;

public final class ImageViewIntReader extends WeakViewHolder {

    public ImageViewIntReader(ImageView view) {
        super(view);
    }

    @Override
    public final View getImageView() {
        return (ImageView) viewRef.get();
    }

    /**
     * Reads an int field of {@link ImageView} by reflection; returns 0 unless the value is positive.
     */
    public static int readImageViewIntField(Object imageView, String intFieldName) {
        int returnValue = 0;
        try {

            // getDeclaredField searches only fields declared on ImageView itself, not its
            // superclasses; a missing name, a non-int value or an access failure is logged and
            // yields 0.
            Field f = ImageView.class.getDeclaredField(intFieldName);
            f.setAccessible(true);
            int fieldValue = (int) f.get(imageView);

            // Filters out zero, negatives and Integer.MAX_VALUE, so a stored 120 comes back as
            // 120, while MAX_VALUE or -1 returns 0.
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                returnValue = fieldValue;
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        return returnValue;
    }
}
