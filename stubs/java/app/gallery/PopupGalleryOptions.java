// Stand-in for the options object of the image popup gallery library the app's photo viewers use
// (the com.qualalin library, which no registry here serves): only the members the app calls.
package app.gallery;

import android.graphics.Color;

public final class PopupGalleryOptions {
    public static final PopupGalleryOptions DEFAULT = new PopupGalleryOptions(Color.BLACK);

    /**
     * Colour behind the photos.
     */
    public final int backgroundColor;

    public PopupGalleryOptions(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
