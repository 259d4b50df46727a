// Stand-in for CropImageView of the Android Image Cropper (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves: only the guidelines setting the app passes.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
