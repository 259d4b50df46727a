/*
 * Hosts the screen for filing a new report or adding to an existing ticket. The mode comes from
 * the flagTiket of the TrackingDashbordDto in the launching intent. onCreate attaches the
 * presenter, wires every dropdown, sheet, text field and photo grid to small listener objects that
 * hold this activity, and lays out either the existing-ticket view (flag "1") or the new-ticket
 * form. Photos come back through onActivityResult, are compressed on an IO thread, and are handed
 * to PhotoUploadCallback or ErrorCallback on the main thread. Submitting first passes a permission
 * request, then the category checks for new tickets, then submitReport, which stores the
 * description in the presenter before sending.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import app.laporan.buat.BuatLaporanView
import app.laporan.buat.DescriptionWatcher
import app.laporan.buat.EditorActionHandler
import app.laporan.buat.CameraChooserListener
import app.laporan.buat.ErrorCallback
import app.laporan.buat.LaporanFormListener
import app.laporan.buat.LaporanPresenter
import app.laporan.buat.PhotoUploadCallback
import app.laporan.buat.ReportClickListener
import app.laporan.buat.SubKategoriListener

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto
import id.co.teldarel.myiconnet.data.model.local.PhotoDto
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto
import id.co.teldarel.myiconnet.util.widget.ButtonLoading
import id.co.teldarel.myiconnet.util.widget.InputDropdown
import id.co.teldarel.myiconnet.util.widget.ViewTitleBottom
import id.co.iconpln.icrm.customer.R

import app.ui.base.BaseActivity
import app.photo.PhotoListAdapter
import app.sheet.ImagePickerSheet
import app.sheet.MessageBottomSheet
import app.sheet.SolutionBottomSheet
import app.customer.ActivationTrackingSheet
import app.customer.FaultCategorySheet
import util.EmptyListsHolder
import util.FileUtils
import util.GridSpacingItemDecoration

import id.zelory.compressor.Compressor

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
/**
 * Acts as the presenter's view, so the presenter calls the show and hide methods below. The same
 * instance is also the click listener for both category dropdowns and the submit button.
 */
class BuatLaporanActivity : BaseActivity(), BuatLaporanView, View.OnClickListener {

    /**
     * Attached in onCreate before any data is requested. The category ids, the selected category
     * and the photo list are read back from it, and the description is pushed into it at submit.
     */
    @Inject
    lateinit var presenter: LaporanPresenter

    /**
     * Two injections of the same sheet type. This one lists categories and reports to
     * LaporanFormListener, while the sub-category one below reports to SubKategoriListener.
     */
    @Inject
    lateinit var kategoriBottomSheet: FaultCategorySheet

    @Inject
    lateinit var kategoriSubBottomSheet: FaultCategorySheet

    @Inject
    lateinit var messageBottomSheet: MessageBottomSheet

    @Inject
    lateinit var solusiSheet: SolutionBottomSheet

    @Inject
    lateinit var choseImageSheet: ImagePickerSheet

    @Inject
    lateinit var trackingActivationBottomSheet: ActivationTrackingSheet

    @Inject
    lateinit var emptyListsHolder: EmptyListsHolder

    @Inject
    lateinit var adapter: PhotoListAdapter
    /**
     * While true, tapping the matching dropdown opens nothing. Both flags start false and onClick
     * only reads them.
     */
    @JvmField
    var isKategoriLocked = false
    @JvmField
    var isSubKategoriLocked = false
    /**
     * Set once in onCreate from the intent extra. Its flagTiket picks the layout there, the
     * validation in onClick and the call made in submitReport.
     */
    var trackingDashboard: TrackingDashbordDto? = null

    /**
     * Only RESULT_OK results are handled. Request code REQUEST_GALLERY (1) comes from the in-app
     * camera, 2 and 3 both lead to cropping, and 203 is the crop result started by startCrop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_GALLERY) {
                // This result carries its image location as an "imageUri" string extra, not in
                // data.data.
                val imageUri = Uri.parse(data?.extras?.getString("imageUri"))
                // Caps the output at 640 by 480 pixels at quality 80, so a larger photo is scaled
                // down before it is passed on.
                val imageCompressor = Compressor(this@BuatLaporanActivity)
                imageCompressor.setMaxWidth(640)
                imageCompressor.setMaxHeight(480)
                imageCompressor.setQuality(80)
                imageCompressor.setCompressFormat(Bitmap.CompressFormat.JPEG)
                        var file: File? = null
                        // From API 29 the file path is read from the media store's DATA column;
                        // older versions build the file from the URI with FileUtils.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // resolve the file path of the picked image from the media store
                            var mCursor: Cursor? = null
                            try {
                                val projection = arrayOf(MediaStore.MediaColumns.DATA,
                                    MediaStore.MediaColumns._ID,
                                    MediaStore.Images.ImageColumns.ORIENTATION)
                                mCursor = this.contentResolver.query(imageUri, projection, null, null, null)

                                val columnIndex = mCursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                                mCursor.getColumnIndexOrThrow(
                                    MediaStore.Images.ImageColumns.ORIENTATION)
                                // Only the first row is read; with no rows, file keeps its
                                // starting null.
                                if (mCursor.moveToFirst()) {
                                    file = File(mCursor.getString(columnIndex))
                                }
                            } finally {
                                mCursor?.close()
                            }
                        } else {
                            file = FileUtils.createFileFromUri(this@BuatLaporanActivity, imageUri);
                        }
                        // The compressor is fully configured before compressToFileAsFlowable(file) is called, so the
                        // settings above apply to this file. This path uses JPEG output with tag 0
                        // in both callbacks.
                        imageCompressor.compressToFileAsFlowable(file)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(PhotoUploadCallback(this, imageUri, 0),
                                ErrorCallback(this, 0))

            } else if (requestCode == 2) {
                // Requests 2 and 3 are handled the same way. A result without a data URI is
                // ignored; otherwise the picked image goes to the crop screen and returns as
                // request 203.
                if (data != null && data.data != null) {
                    val imageUri = CropImage.getPickImageResultUri(this, data)
                    startCrop(imageUri)
                }
            } else if (requestCode == 3) {
                if (data != null && data.data != null) {
                    val imageUri = CropImage.getPickImageResultUri(this, data)
                    startCrop(imageUri)
                }
            } else if (requestCode == 203) {
                // A result without a crop result throws on the !! below, because result is null.
                val result: CropImage.ActivityResult? = CropImage.getActivityResult(data)
                val uriResult = result!!.uri
                var photoDto = PhotoDto()
                photoDto.file = FileUtils.createFileFromUri(this, uriResult);
                // Width and height are stored as strings of the crop rectangle's size, e.g. a 300
                // by 200 crop gives "300" and "200".
                photoDto.width = result.cropRect.width().toString();
                photoDto.height = result.cropRect.height().toString();

                // The catch covers building the compressor and subscribing; failures raised while
                // compressing are delivered to ErrorCallback instead.
                try {
                    // Same size and quality limits as the camera path, but with WEBP output and
                    // tag 1 passed to both callbacks instead of 0.
                    val imageCompressor = Compressor(this@BuatLaporanActivity)
                    imageCompressor.setMaxWidth(640)
                    imageCompressor.setMaxHeight(480)
                    imageCompressor.setQuality(80)
                    imageCompressor.setCompressFormat(Bitmap.CompressFormat.WEBP)

                    imageCompressor
                        .compressToFileAsFlowable(photoDto.file)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PhotoUploadCallback(this, uriResult, 1),
                            ErrorCallback(this, 1))
                } catch (e: Exception) {
                    e.message
                    showError(e.message.toString())

                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here matches no branch and does nothing.
        when (v?.id) {

            R.id.input_kategori_dropdown -> {
                if (!isKategoriLocked) {
                    // The sheet is filled from the presenter's current list each time it opens, so
                    // it reflects whatever list the presenter holds at that tap.
                    kategoriBottomSheet.showCategories(supportFragmentManager,
                        presenter.getKategoriList(),
                        getString(R.string.label_kategori_gangguan))
                }
            }

            R.id.input_sub_kategori_dropdown -> {
                if (!isSubKategoriLocked) {
                    kategoriSubBottomSheet.showCategories(supportFragmentManager,
                        presenter.getSubKategoriList(),
                        getString(R.string.label_sub_kategori_gangguan))
                }
            }

            R.id.btn_kirim_laporan -> {

                // Submitting first asks for storage and location permissions. Nothing is sent
                // unless onGranted reports success.
                XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request(object : OnPermissionCallback {
                        // Continues only when every requested permission is granted. For new
                        // tickets (flag "0") the category id and then the sub-category id must be
                        // set; only the first missing one gets its warning label made visible.
                        override fun onGranted(permissions: MutableList<String>, success: Boolean) {
                            if (success) {
                                if (trackingDashboard!!.flagTiket == "0") {
                                    if (presenter.getIdKelompok()
                                            .isNullOrEmpty()) {
                                        findViewById<AppCompatTextView>(R.id.lbl_message_kategori_emtpy).visibility =
                                            View.VISIBLE
                                    } else {
                                        if (presenter.getIdKondisi().isNullOrEmpty()) {
                                            findViewById<AppCompatTextView>(R.id.lbl_message_subkategori_emtpy).visibility =
                                                View.VISIBLE
                                        } else {
                                            submitReport(this@BuatLaporanActivity)
                                        }
                                    }
                                } else {
                                    // Any flagTiket other than "0" submits without the category
                                    // checks.
                                    submitReport(this@BuatLaporanActivity)
                                }
                            }
                        }

                        override fun onDenied(permission: MutableList<String>, success: Boolean) {
                            if (success) {
                                // With this flag set, the library's permission settings page is
                                // opened for the denied permissions; otherwise a denial leaves the
                                // screen unchanged.
                                XXPermissions.startPermissionActivity(this@BuatLaporanActivity, permission)
                            }
                        }
                    })

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_buat_laporan)
        findViewById<LinearLayoutCompat>(R.id.layout_img_back).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.txt_member_toolbar_title).text =
            resources.getString(R.string.create_report)
        // The view is attached before loadInitialData and clearForm run, so both have this
        // activity as their view.
        presenter.attachView(this)
        makeStatusBarTransparent()

        findViewById<LinearLayoutCompat>(R.id.layout_img_back)
            .setOnClickListener(ReportClickListener(this, 0))

        presenter.loadInitialData()

        findViewById<InputDropdown>(R.id.input_kategori_dropdown).setOnClickListener(this)
        findViewById<InputDropdown>(R.id.input_sub_kategori_dropdown).setOnClickListener(this)

        /**
         * Button Submit Report
         */
        findViewById<ButtonLoading>(R.id.btn_kirim_laporan).setOnClickListener(this)


        // The extra is required and must be stored under the DTO's qualified class name, as
        // newIntent does; a missing extra fails this cast.
        trackingDashboard = intent.getSerializableExtra(TrackingDashbordDto::class.qualifiedName)
                as TrackingDashbordDto


        // Flag "1" shows the existing-ticket summary with the comment and attachment sections
        // open, and hides both category dropdowns.
        if (trackingDashboard!!.flagTiket == "1") {

            findViewById<LinearLayoutCompat>(R.id.view_tiket_exits).visibility = View.VISIBLE

            findViewById<LinearLayoutCompat>(R.id.view_tiketnot_exit).visibility = View.GONE
            findViewById<InputDropdown>(R.id.input_kategori_dropdown).visibility = View.GONE
            findViewById<InputDropdown>(R.id.input_sub_kategori_dropdown).visibility = View.GONE

            findViewById<LinearLayoutCompat>(R.id.view_komentar).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.view_berkas).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.lbl_jenis_tiket).text =
                trackingDashboard!!.kelompokKondisi
            findViewById<AppCompatTextView>(R.id.lbl_nama_lapor).text =
                trackingDashboard!!.label2
            findViewById<AppCompatTextView>(R.id.lbl_activation_tracking_id_permohonan).text =
                trackingDashboard!!.keteranganLabel2

            findViewById<ViewTitleBottom>(R.id.lbl_isi_laporan).setTitle("Isi Laporan")
            findViewById<ViewTitleBottom>(R.id.lbl_isi_laporan).setSubTitle(trackingDashboard?.pesan)
            findViewById<AppCompatTextView>(R.id.lbl_id_tiket).text = trackingDashboard?.label1
            findViewById<AppCompatTextView>(R.id.lbl_jenis_tiket).text =
                trackingDashboard?.keteranganLabel1

            findViewById<ViewTitleBottom>(R.id.lbl_sumber_lapor).setTitle(trackingDashboard?.label4)
            findViewById<ViewTitleBottom>(R.id.lbl_sumber_lapor).setSubTitle(trackingDashboard?.keteranganLabel4)

            findViewById<ViewTitleBottom>(R.id.lbl_tanggal_lapor).setTitle(trackingDashboard?.label3)
            findViewById<ViewTitleBottom>(R.id.lbl_tanggal_lapor).setSubTitle(trackingDashboard?.keteranganLabel3)

            findViewById<ViewTitleBottom>(R.id.lbl_kategori_gangguan).setSubTitle(trackingDashboard?.kelompokKondisi)


        } else {

            // The new-ticket form shows the dropdowns. Its comment and attachment sections stay as
            // the layout defines them until showInfo("0") opens them.
            findViewById<InputDropdown>(R.id.input_kategori_dropdown).visibility = View.VISIBLE
            findViewById<InputDropdown>(R.id.input_sub_kategori_dropdown).visibility = View.VISIBLE

            findViewById<LinearLayoutCompat>(R.id.view_tiket_exits).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.view_tiketnot_exit).visibility = View.VISIBLE

        }

        // These texts come from the current user's label. With no user or no label the safe calls
        // yield null, which the text view shows as empty.
        findViewById<AppCompatTextView>(R.id.lbl_title_noexit).text =
            presenter.getCurrentUser()?.label?.titleTiketBaru

        findViewById<AppCompatTextView>(R.id.lbl_deskripsi_noexit).text =
            presenter.getCurrentUser()?.label?.deskripsiTiketBaru

        findViewById<AppCompatTextView>(R.id.lbl_idtiket_gangguan).text =
            presenter.getCurrentUser()?.label?.titleTiketUpdate

        findViewById<AppCompatTextView>(R.id.lbl_keterangan_gangguan).text =
            presenter.getCurrentUser()?.label?.deskripsiTiketUpdate


        // Each sheet and the adapter gets its own listener object wrapping this activity; only the
        // sub-category sheet uses SubKategoriListener.
        kategoriBottomSheet.listener = LaporanFormListener(this)
        kategoriSubBottomSheet.listener = SubKategoriListener(this)
        messageBottomSheet.listener = LaporanFormListener(this)
        solusiSheet.listener = LaporanFormListener(this)

        // setRawInputType changes the keyboard's content type without modifying the view's other
        // state, so the keyboard offers Done. EditorActionHandler with code 0 receives that
        // action.
        findViewById<AppCompatEditText>(R.id.txt_isi_laporan).imeOptions = EditorInfo.IME_ACTION_DONE
        findViewById<AppCompatEditText>(R.id.txt_isi_laporan)
            .setRawInputType(InputType.TYPE_CLASS_TEXT)

        // The counter text starts at 0/200 before any typing.
        findViewById<AppCompatTextView>(R.id.total_char).text = "0/200"
        findViewById<AppCompatEditText>(R.id.txt_isi_laporan)
            .addTextChangedListener(DescriptionWatcher(this))

        findViewById<AppCompatEditText>(R.id.txt_isi_laporan)
            .setOnEditorActionListener(
                EditorActionHandler(this,
                    0))

        // ReportClickListener serves the back, copy and history buttons, which are told apart by
        // the codes 0, 1 and 2.
        findViewById<AppCompatImageView>(R.id.btn_img_copy).setOnClickListener(
            ReportClickListener(this,
                1))

        trackingActivationBottomSheet.listener = LaporanFormListener(this)

        findViewById<RelativeLayout>(R.id.btn_history_laporan).setOnClickListener(
            ReportClickListener(this,
                2))
        choseImageSheet.listener = CameraChooserListener(this)

        adapter.listener = LaporanFormListener(this)
        findViewById<RecyclerView>(R.id.recycler_view_photo).adapter = adapter
        // Photos are laid out three per row, with the space_half dimension as spacing between
        // items.
        findViewById<RecyclerView>(R.id.recycler_view_photo).layoutManager = GridLayoutManager(this, 3)

        findViewById<RecyclerView>(R.id.recycler_view_photo).addItemDecoration(GridSpacingItemDecoration(
            resources.getDimensionPixelOffset(R.dimen.space_half)))

        // Runs last, after every listener and the adapter are in place.
        presenter.clearForm()

    }


    override fun showPhotos(data: ArrayList<PhotoDto>) {
        // Replaces the grid's contents with data rather than appending to them.
        adapter.clear()
        adapter.addItems(data)

    }

    override fun hideProgress() {
    }

    override fun showProgress() {
    }

    /**
     * Delegates to findViewById on every call and returns null when no view has the id.
     */
    fun findViewCached(id: Int): View? = findViewById(id)

    /**
     * Request code 203 of the crop screen must match the crop branch in onActivityResult.
     */
    fun startCrop(imageUri: Uri) {
        // Guidelines.ON keeps the crop grid visible, and start(this) returns the result to this
        // activity.
        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).start(this)
    }


    override fun showErrorMessage(message: String) {
        // Shown through showWarning inherited from BaseActivity.
        showWarning(message)
    }

    override fun showInfo(message: String) {
        // "0" opens the comment and attachment sections. Any other message hides them and closes
        // the screen; e.g. "1" finishes the activity.
        if (message == "0") {
            findViewById<LinearLayoutCompat>(R.id.view_komentar).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.view_berkas).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayoutCompat>(R.id.view_komentar).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.view_berkas).visibility = View.GONE
            finish()
        }
    }

    override fun showDashboard(keteranganLabel1: String, lablel1: String, titleDashboard: String) {
        // The three strings are passed to the message sheet in the order received.
        messageBottomSheet.show(supportFragmentManager,
            keteranganLabel1,
            lablel1,
            titleDashboard)
    }


    /**
     * Enables the submit button (style 6, clickable) only when the description has text and either
     * the selected category does not require a photo or the photo list has more than one item.
     * Otherwise it sets style 5 and makes the button not clickable.
     */
    fun updateSubmitButton() {


        val editable = findViewById<AppCompatEditText>(R.id.txt_isi_laporan).text
        if (editable != null && editable.length > 0) {

            // check apakah photo di isi atau tidak
            val selectedKategori = presenter.getSelectedKategori()
            // A null selected category is not equal to "1", so it counts as not requiring a photo.
            if (selectedKategori?.isMandatoryPhotoComment == "1") {
                // With a mandatory photo, a list of one item still disables the button, and a list
                // of two enables it.
                if (presenter.getPhotoList().size > 1) {
                    findViewById<ButtonLoading>(R.id.btn_kirim_laporan).setStyle(6)
                    findViewById<ButtonLoading>(R.id.btn_kirim_laporan).setClickAble(true)
                } else {
                    findViewById<ButtonLoading>(R.id.btn_kirim_laporan).setStyle(5)
                    findViewById<ButtonLoading>(R.id.btn_kirim_laporan).setClickAble(false)
                }
            } else {
                findViewById<ButtonLoading>(R.id.btn_kirim_laporan).setStyle(6)
                findViewById<ButtonLoading>(R.id.btn_kirim_laporan).setClickAble(true)
            }
        } else {
            findViewById<ButtonLoading>(R.id.btn_kirim_laporan).setStyle(5)
            findViewById<ButtonLoading>(R.id.btn_kirim_laporan).setClickAble(false)
        }

    }


    override fun showButtonLoading(buttonLoading: ButtonLoading?) {
        // Here setLoading receives false, while hideButtonLoading passes true.
        buttonLoading!!.setLoading(false)
    }

    override fun hideButtonLoading(buttonLoading: ButtonLoading?) {
        buttonLoading!!.setLoading(true)
    }

    override fun showActivationTrackings(activationTrackings: ArrayList<ActivationTrackingDto>) {

        // The tracking dashboard from the intent is passed along with the list.
        trackingActivationBottomSheet.showActivations(supportFragmentManager, activationTrackings, trackingDashboard)
    }

    companion object {
        /**
         * Must match the camera branch in onActivityResult.
         */
        const val REQUEST_GALLERY = 1

        fun newIntent(context: Context, trackingDashboard: TrackingDashbordDto): Intent {
            val intent = Intent(context, BuatLaporanActivity::class.java)
            // The key is the DTO's qualified class name, the same key onCreate reads.
            intent.putExtra(TrackingDashbordDto::class.qualifiedName, trackingDashboard)
            return intent
        }

        @JvmStatic
        fun submitReport(activity: BuatLaporanActivity) {
            // The description is handed to the presenter first, so both submit paths send the
            // current text.
            activity.presenter.setDeskripsi(
                activity.findViewById<AppCompatEditText>(R.id.txt_isi_laporan).text.toString())

            // Flag "1" submits against the existing ticket's idTiket; any other flag goes through
            // bindSubmitButton instead.
            if (activity.trackingDashboard!!.flagTiket == "1") {
                activity.presenter.submit(activity.trackingDashboard!!.idTiket,
                    activity.findViewById<ButtonLoading>(R.id.btn_kirim_laporan))
            } else {
                activity.presenter.bindSubmitButton(
                    activity.findViewById<ButtonLoading>(R.id.btn_kirim_laporan))
            }
        }
    }
}
