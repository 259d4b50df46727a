/*
 * Slider listener that passes each slider value to the camera as an exposure compensation index.
 */
package camera.callbacks;

import androidx.camera.core.Camera;

import com.google.android.material.slider.Slider;

public final class ExposureSliderListener implements Slider.OnChangeListener {

    public final Camera camera;

    @Override
    public final void onValueChange(Slider slider, float f, boolean fromUser) {
        // The cast truncates toward zero, so 1.7 becomes 1 and -1.7 becomes -1; fromUser is
        // ignored, so programmatic changes are applied too.
        this.camera.getCameraControl().setExposureCompensationIndex((int) f);
    }

    public ExposureSliderListener(Camera camera) {
        this.camera = camera;
    }

}
