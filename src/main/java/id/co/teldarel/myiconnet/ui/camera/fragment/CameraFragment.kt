/*
 * Runs a CameraX viewfinder whose preview, still capture and frame analysis are bound to the
 * fragment's view lifecycle. onViewCreated restores the grid and HDR choices and wires the insets
 * and every button to the camera/callbacks helpers by kind. It then posts the binding step.
 * bindCamera waits for the camera provider, and with HDR on for the extensions manager as well,
 * before bindUseCases replaces any earlier binding and publishes the new ImageCapture. The helpers
 * share state through the public fields, and selectFlash keeps flashMode in step with the live
 * capture.
 */
package id.co.teldarel.myiconnet.ui.camera.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui.base.BaseFragment
import camera.callbacks.CameraClickListener
import camera.callbacks.CameraDelayedTask
import camera.callbacks.CameraMarginInsetsHandler
import camera.callbacks.CameraPaddingInsetsHandler
import camera.callbacks.CameraView
import camera.callbacks.ExposureSliderListener
import ext.hideWithCircularReveal
import ext.mainExecutor
import ext.setWindowInsetsListener
import id.co.iconpln.icrm.customer.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_camera.*
import util.AppPreferences
import util.FrameThrottleAnalyzer

/**
 * In-app camera hosted by CameraMainActivity. A saved photo goes back to the caller as the
 * "imageUri" extra (PhotoSavedTask).
 */
class CameraFragment : BaseFragment() {

    /**
     * Must be injected by the time onViewCreated runs, since it is attached there without a check;
     * an uninitialised lateinit throws on access.
     */
    @Inject
    lateinit var presenter: CameraView

    // Read and written by the camera/callbacks helpers.
    @JvmField
    var cameraSelection: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    // Stays null until a camera is bound; TakePictureCoroutine refuses to capture without it.
    @JvmField
    var imageCapture: ImageCapture? = null

    /**
     * Restored from preferences in onViewCreated, where it also sets groupGridLines visibility and
     * the grid icon.
     */
    @JvmField
    var gridEnabled = false

    /**
     * Read only when the provider is ready inside bindCamera, so a change takes effect on the next
     * bind, not on the current camera.
     */
    @JvmField
    var hdrEnabled = false

    /**
     * Kept apart from imageCapture so a rebind builds the new capture with the last chosen mode;
     * it starts with the flash off.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    /**
     * One single thread per view, so analyzer frames are handled in order and off the main thread.
     */
    private lateinit var analysisExecutor: ExecutorService

    /**
     * Built on first use and reads requireContext, so it must not be touched while the fragment
     * has no context.
     */
    val preferences: AppPreferences by lazy { AppPreferences(requireContext()) }

    // The Java helpers look views up through the fragment.
    fun findViewById(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // A new executor each time the view is created, matching the shutdown in onDestroyView.
        analysisExecutor = Executors.newSingleThreadExecutor()

        // The grid and HDR choices are kept between sessions under the keys their toggles write.
        gridEnabled = preferences.preferences.getBoolean("sPrefGridCamera", false)
        hdrEnabled = preferences.preferences.getBoolean("sPrefHDR", false)
        // Both toggles show the restored values before any camera is bound.
        groupGridLines.visibility = if (gridEnabled) View.VISIBLE else View.GONE
        btnGrid.setImageResource(if (gridEnabled) R.drawable.ic_grid_on else R.drawable.ic_grid_off)
        btnHdr.setImageResource(if (hdrEnabled) R.drawable.ic_hdr_on else R.drawable.ic_hdr_off)

        // Top controls take the system insets as padding and bottom controls take them as margins.
        setWindowInsetsListener(llTopControls, CameraPaddingInsetsHandler(this))
        setWindowInsetsListener(llBottomControls, CameraMarginInsetsHandler(this))

        // The second argument picks each button's action inside CameraClickListener; the values 0
        // to 9 are each used once.
        btnTakePicture.setOnClickListener(CameraClickListener(this, 0))
        btnSwitchCamera.setOnClickListener(CameraClickListener(this, 1))
        btnGrid.setOnClickListener(CameraClickListener(this, 2))
        btnFlash.setOnClickListener(CameraClickListener(this, 3))
        btnHdr.setOnClickListener(CameraClickListener(this, 4))
        btnFlashOff.setOnClickListener(CameraClickListener(this, 5))
        btnFlashOn.setOnClickListener(CameraClickListener(this, 6))
        btnFlashAuto.setOnClickListener(CameraClickListener(this, 7))
        btnExposure.setOnClickListener(CameraClickListener(this, 8))
        flExposure.setOnClickListener(CameraClickListener(this, 9))

        // Bound once the preview is laid out, so its display rotation is known.
        viewFinder.post(CameraDelayedTask(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view, so the helpers stop treating the old capture as bound.
        imageCapture = null
        // Ends the analysis thread; onViewCreated makes a new one if the view is created again.
        analysisExecutor.shutdown()
    }

    /**
     * Binds preview, capture and analysis to the selected camera, through the HDR extension when
     * it is on and the camera offers it. Without a camera the failure is shown and capture stays
     * off.
     */
    fun bindCamera() {
        // Without a context, as after detach, nothing is bound.
        val context = context ?: return
        try {
            // A synchronous failure of getInstance is caught by the outer try, and failures inside
            // the listener, including those thrown by bindUseCases, by the inner one.
            val providerFuture = ProcessCameraProvider.getInstance(context)
            providerFuture.addListener({
                try {
                    val provider = providerFuture.get()
                    if (hdrEnabled) bindWithHdr(provider) else bindUseCases(provider, cameraSelection)
                } catch (e: Exception) {
                    showError(e.message.toString())
                }
            }, mainExecutor(context))
        } catch (e: Exception) {
            showError(e.message.toString())
        }
    }

    private fun bindWithHdr(provider: ProcessCameraProvider) {
        val context = context ?: return
        // HDR adds a second async step whose listener runs on the same executor as the provider's,
        // so bindUseCases still updates views from there.
        val managerFuture = ExtensionsManager.getInstanceAsync(context, provider)
        managerFuture.addListener({
            try {
                val manager = managerFuture.get()
                // When the selected camera does not offer HDR, the plain selector is used, so the
                // toggle can be on with no HDR effect.
                val selector = if (manager.isExtensionAvailable(cameraSelection, ExtensionMode.HDR)) {
                    manager.getExtensionEnabledCameraSelector(cameraSelection, ExtensionMode.HDR)
                } else {
                    cameraSelection
                }
                bindUseCases(provider, selector)
            } catch (e: Exception) {
                showError(e.message.toString())
            }
        }, mainExecutor(context))
    }

    private fun bindUseCases(provider: ProcessCameraProvider, selector: CameraSelector) {
        // The view may be gone by the time the provider is ready.
        if (view == null) return
        // Capture is turned off and the old use case dropped first, so no photo is taken mid-bind;
        // if bindToLifecycle throws, they stay that way and the caller shows the error.
        btnTakePicture.isEnabled = false
        imageCapture = null
        // Falls back to ROTATION_0 while the viewfinder is not yet attached to a display.
        val rotation = viewFinder.display?.rotation ?: Surface.ROTATION_0
        val preview = Preview.Builder()
            .setTargetRotation(rotation)
            .build()
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(flashMode)
            .setTargetRotation(rotation)
            .build()
        // KEEP_ONLY_LATEST drops frames while the analyzer is busy, so slow analysis never builds
        // a backlog.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setTargetRotation(rotation)
            .build()
        analysis.setAnalyzer(analysisExecutor, FrameThrottleAnalyzer())

        // Dropping every earlier binding makes a camera or HDR switch replace the use cases
        // instead of adding to them.
        provider.unbindAll()
        // Tied to viewLifecycleOwner, so CameraX stops the camera when the view is destroyed.
        val camera = provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture, analysis)
        preview.setSurfaceProvider(viewFinder.surfaceProvider)
        imageCapture = capture
        btnTakePicture.isEnabled = true
        setUpExposure(camera)
    }

    private fun setUpExposure(camera: Camera) {
        val exposureState = camera.cameraInfo.exposureState
        // Listeners from a previous camera are removed first, so the slider only drives the camera
        // bound now.
        sliderExposure.clearOnChangeListeners()
        if (!exposureState.isExposureCompensationSupported) {
            btnExposure.visibility = View.GONE
            flExposure.visibility = View.GONE
            return
        }
        btnExposure.visibility = View.VISIBLE
        // The range is in compensation steps; for example, -12..12 with stepSize 1 gives 25 slider
        // positions.
        val range = exposureState.exposureCompensationRange
        sliderExposure.valueFrom = range.lower.toFloat()
        sliderExposure.valueTo = range.upper.toFloat()
        sliderExposure.stepSize = 1f
        // valueFrom and valueTo are set before value because the slider rejects a value outside
        // its range.
        sliderExposure.value = exposureState.exposureCompensationIndex.toFloat()
        sliderExposure.addOnChangeListener(ExposureSliderListener(camera))
    }

    /**
     * Takes ImageCapture.FLASH_MODE_AUTO (0), FLASH_MODE_ON (1) or FLASH_MODE_OFF (2) and closes
     * the flash options.
     */
    fun selectFlash(flashMode: Int) {
        // The mode is stored and applied only inside the block given to hideWithCircularReveal; a
        // live capture gets it at once, and flashMode keeps it for the next bind.
        hideWithCircularReveal(llFlashOptions, btnFlash) {
            this.flashMode = flashMode
            imageCapture?.flashMode = flashMode
        }
    }
}
