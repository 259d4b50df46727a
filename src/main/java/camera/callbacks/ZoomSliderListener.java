package camera.callbacks;

import androidx.camera.core.Camera;

import com.google.android.material.slider.Slider;

public final class ZoomSliderListener implements Slider.OnChangeListener {

    public final Camera binding;

    @Override
    public final void onValueChange(Slider slider, float f, boolean fromUser) {
        // The slider value is cut to an integer exposure index, so 1.7 gives 1 and -1.7 gives -1.
        this.binding.getCameraControl().setExposureCompensationIndex((int) f);
    }

    public ZoomSliderListener(Camera binding) {
        this.binding = binding;
    }

}
