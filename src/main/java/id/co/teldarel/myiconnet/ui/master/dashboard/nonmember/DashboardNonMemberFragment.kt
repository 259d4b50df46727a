/*
 * Renders a dashboard in its non-member form. An injected presenter loads the data and calls back
 * into the view methods here, which fill the banner card, the offer, add-on and promo pagers, the
 * news list and the tracking lists, and switch between a shimmer loading state and the scroll
 * content. The presenter is attached in onAttach. onViewCreated then reads the last known
 * location, wires click handling, both bottom sheets and the lists, and asks the presenter to
 * load. Taps go through onClick to other screens, to a permission request before the coverage
 * check, or to a sheet that picks WhatsApp or email for an OTP, which leads to the input sheet
 * built by showRequestOtpSheet. onActivityResult treats request code 2 as an in-app update outcome
 * and reports it by toast.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.nonmember

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.messaging.FirebaseMessaging
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto
import id.co.teldarel.myiconnet.data.model.local.NewsDto
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto
import id.co.teldarel.myiconnet.data.model.local.PromoDto
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto
import id.co.teldarel.myiconnet.ui.coverage.CekCoverageActivity
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity
import id.co.teldarel.myiconnet.ui.layanan.layananlist.LayananListActivity
import id.co.teldarel.myiconnet.ui.login.LoginActivity
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity
import id.co.teldarel.myiconnet.ui.master.dashboard.news.NewsActivity
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoActivity
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoActivity
import id.co.teldarel.myiconnet.ui.metode.MetodePembayaranActivity
import id.co.teldarel.myiconnet.ui.notifikasi.NotifikasiActivity
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity
import id.co.teldarel.myiconnet.ui.tentangmyiconnet.TentangMyIconnetActivity
import id.co.teldarel.myiconnet.util.widget.ButtonLoading
import id.co.iconpln.icrm.customer.R
import app.ui.base.BaseFragment
import app.dashboard.nonmember.DashboardView
import app.dashboard.nonmember.NonMemberView
import app.home.adapter.AddonOffersPagerAdapter
import app.home.adapter.NewsAdapter
import app.home.adapter.PromoPagerAdapter
import app.home.adapter.TrackingDashboardAdapter
import app.home.adapter.UpgradeOffersPagerAdapter
import app.customer.ActionClickListener
import app.customer.ActivationTrackingSheet
import app.dashboard.nonmember.NonMemberPaketCallback
import app.dashboard.nonmember.NonMemberPromoCallback
import app.dashboard.nonmember.NonMemberTabClickListener
import app.dashboard.nonmember.NonMemberTrackingCallback
import app.list.ItemBinder
import util.dpToPx
import kotlinx.android.synthetic.main.fragment_non_member_dashboard.*
import javax.inject.Inject

/**
 * Acts as the screen side of a presenter pairing: the injected presenter calls the DashboardView
 * methods below to push data and states. The class is also the single click listener for every
 * tappable dashboard view, dispatching on view id in onClick. The list callbacks, tab listeners
 * and ActionClickListener are each handed this fragment itself.
 */
class DashboardNonMemberFragment : BaseFragment(), DashboardView, View.OnClickListener {

    /**
     * Injected, and it must already be set when onAttach's body runs, because attachView is called
     * there and reading an unassigned lateinit property throws.
     */
    @Inject
    lateinit var presenter: NonMemberView

    /**
     * One news adapter instance is reused across data refreshes. Each refresh clears it before
     * adding the new items, so items never pile up.
     */
    @Inject
    lateinit var adapterTopNews: NewsAdapter

    /**
     * A single tracking adapter serves two RecyclerViews, as set up in onViewCreated. Refreshes
     * clear and refill it the same way as the news adapter.
     */
    @Inject
    lateinit var adapterTracking: TrackingDashboardAdapter

    /**
     * Shown from showActivationTracking using the host activity's fragment manager.
     */
    @Inject
    lateinit var trackingActivationBottomSheet: ActivationTrackingSheet

    /**
     * Compared with AppUpdateType.IMMEDIATE in onActivityResult. It chooses between the finished
     * and started messages and decides whether a cancellation is reported at all.
     */
    var updateState = 1

    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var locationManager: LocationManager

    /**
     * Both sheets are created once in onViewCreated and reused, with their content replaced each
     * time they open. showNotice dismisses both, so it must not run before onViewCreated has
     * created them.
     */
    lateinit var bottomSheetMetodeVerifikasi: BottomSheetDialog
    lateinit var bottomSheetKirimOtp: BottomSheetDialog


    /**
     * These are static, so the pager references outlive this fragment instance and are shared by
     * every instance. Each stays null until dashboard data is first shown and is reassigned on
     * later refreshes.
     */
    companion object {
        var pagerMemberUpgradeOffers: ViewPager? = null
        var pagerPromoNonMember: ViewPager? = null
        var pagerMemberUpgradeOffersAddon: ViewPager? = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching here, before onCreateView and onViewCreated, means the presenter already has
        // its view when loadData is called.
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout. Every view lookup and listener is set up in onViewCreated,
        // once the synthetic view properties can resolve through the created view.
        return inflater.inflate(R.layout.fragment_non_member_dashboard, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Only request code 2 is handled. Any other request code, and any result code other
            // than the three below, does nothing beyond the superclass call.
            if (requestCode == 2) {
                when (resultCode) {
                    // For an immediate update, approval means the update has finished; for any
                    // other type the flow is only under way, so the message says it has started.
                    Activity.RESULT_OK -> {
                        //  handle user's approval
                        if (updateState == AppUpdateType.IMMEDIATE) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.label_app_successful_update),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.label_app_update_started),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // A cancellation is reported only for the immediate type; for any other type
                    // nothing is shown.
                    Activity.RESULT_CANCELED -> {
                        //  handle user's rejection
                        if (updateState == AppUpdateType.IMMEDIATE) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.label_app_update_canceled),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // A failure is reported whatever the update type is.
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                        //  handle update failure
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.label_app_update_it_was),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }
    }


    /**
     * Runs in a fixed order. Member-only views are hidden, a location is read and sent, click
     * listeners and both bottom sheets are set up, the presenter is asked to load, and the
     * adapters are attached to their lists. Anything that uses synthetic view properties has to
     * stay here or run later, because those properties resolve through the created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity.makeStatusBarTransparent()

        // These four lines switch the shared views to the non-member form. They hide
        // img_pilih_layanan, layout_notification_total and view_id_pelanggan, and show
        // view_non_member_id, whose tap opens the OTP method sheet.
        img_pilih_layanan.visibility = View.GONE
        layout_notification_total.visibility = View.GONE
        view_id_pelanggan.visibility = View.GONE
        view_non_member_id.visibility = View.VISIBLE

        // If getUser returns null, the label is set to null and shows no text.
        lbl_nama_pelanggan.text = presenter.getUser()?.nama
        layout_member_notification.visibility = View.GONE


        // Captured by the listener lambdas below, so both are mutable locals that either a
        // listener or the last-known lookup may fill.
        var gpsLocation: Location? = null
        var networkLocation: Location? = null

        // requestLocationUpdates and getLastKnownLocation throw SecurityException unless a
        // location permission is already granted, so each call is made only with it.
        locationManager =
            baseActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A disabled provider gets no update request, but its last known location is still read
        // below when the permission allows it.
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Create listeners to handle location updates
        val gpsListener = LocationListener { location -> gpsLocation = location }
        val networkListener = LocationListener { location -> networkLocation = location }

        // Request location updates from both GPS and network providers
        // If available
        val fineGranted = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // GPS needs the fine permission, while the network provider accepts fine or coarse. So
        // locationGranted is true whenever fineGranted is.
        val locationGranted = fineGranted || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Updates are requested every 5000 ms with a minimum distance of 0, so any movement
        // qualifies.
        if (gpsEnabled && fineGranted)
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                5000,
                0f,
                gpsListener
            )
        if (networkEnabled && locationGranted)
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000,
                0f,
                networkListener
            )

        // Get the last known location from both providers
        (if (fineGranted) locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) else null)?.let {
            gpsLocation = it
        }
        (if (locationGranted) locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) else null)?.let {
            networkLocation = it
        }

        // Pick one of both last known locations by comparing their accuracy values
        if (gpsLocation != null && networkLocation != null) {
            // Accuracy is the estimated error radius in metres, so the smaller value wins. With
            // GPS at 12 and network at 40, the GPS fix is sent; on a tie the strict comparison
            // picks the network fix. A location is sent only when both providers yielded one; with
            // one or none, presenter.updateLocation is not called.
            val bestLocation =
                if (gpsLocation!!.accuracy < networkLocation!!.accuracy) {
                    gpsLocation
                } else {
                    networkLocation
                }
            bestLocation?.let {
                presenter.updateLocation(it)

            }
        }
        // Both listeners are unregistered before this method returns. They were registered on the
        // calling thread, which is busy running this method, so the fixes that reach the presenter
        // are the last known ones read above.
        locationManager.removeUpdates(gpsListener)
        locationManager.removeUpdates(networkListener)


        // Each view registered here has a matching branch in onClick. A view added to this list
        // needs its own branch there, or its taps do nothing.
        this.view?.findViewById<ConstraintLayout>(R.id.layout_member_notification)?.setOnClickListener(this)
        layout_member_notification.setOnClickListener(this)
        lbl_more_hot_products.setOnClickListener(this)
        image_cek_coverage.setOnClickListener(this)
        view_more_promo.setOnClickListener(this)
        view_more_news.setOnClickListener(this)
        view_chek_coverage.setOnClickListener(this)
        view_lapor_gangguan.setOnClickListener(this)
        view_lacak_komplain.setOnClickListener(this)
        layout_banner_non_member_card.setOnClickListener(this)
        view_metode_pembayaran_non_member.setOnClickListener(this)
        view_non_member_id.setOnClickListener(this)

        // Created with the activity as context. onClick and showRequestOtpSheet only set their
        // content and show them, so these assignments must come before any tap on
        // view_non_member_id.
        bottomSheetMetodeVerifikasi = BottomSheetDialog(baseActivity)
        bottomSheetKirimOtp = BottomSheetDialog(baseActivity)

        // loadData runs before the adapters and list listeners below are assigned. Anything the
        // presenter pushes synchronously therefore lands in the adapters before they are attached
        // to their RecyclerViews.
        presenter.loadData()
        presenter.openHelpCenter(requireContext())

        // A news tap (view type 1) opens its detail.
        adapterTopNews.listener = NonMemberPaketCallback(this)

        // The layout manager is set only when none exists, so one declared in the layout is not
        // replaced.
        if (rv_top_news.layoutManager == null) {
            rv_top_news.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        rv_top_news.adapter = adapterTopNews

        // This first tracking listener is replaced at the later assignment, since an adapter holds
        // one listener. Clicks end up at NonMemberTrackingCallback.
        adapterTracking.listener = NonMemberPromoCallback(this)

        if (rv_tracking_non_member.layoutManager == null) {
            rv_tracking_non_member.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        rv_tracking_non_member.adapter = adapterTracking
        // The same adapterTracking instance is attached to both rv_tracking_non_member and
        // rv_tracking below, so both lists show the same items and share this listener.
        // A tracking tap (view type 1) asks the presenter for its activation steps.
        adapterTracking.listener = NonMemberTrackingCallback(this)

        if (rv_tracking.layoutManager == null) {
            rv_tracking.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // rv_tracking and rv_tracking_non_member both show adapterTracking.
        // view_list_tracking_non_member is the only tracking container whose visibility the
        // refresh methods toggle.
        rv_tracking.adapter = adapterTracking


    }

    /**
     * Every argument may be null. A null list leaves its section exactly as it was, while an empty
     * tracking, promo or news list hides its section. The offer and add-on lists have no empty
     * check, so an empty one still gets a pager adapter with no pages. The whole body is skipped
     * while the fragment has no view, since it reads the fragment's views throughout.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun showDashboard(
        memberId: String?,
        title: String?,
        subTitle: String?,
        listOffer: ArrayList<PaketOfferDto>?,
        topNews: ArrayList<NewsDto>?,
        cekCoverageBanner: String?,
        backgroundCardBanner: String?,
        addonList: ArrayList<PaketOfferDto>?,
        listPromo: ArrayList<PromoDto>?,
        featuredNews: NewsDto?,
        listTracking: ArrayList<TrackingDashbordDto>?
    ) {
        view?.let {
            // Clearing and then adding replaces the contents, and both RecyclerViews that share
            // this adapter update together.
            listTracking?.let {
                if (it.size > 0) {
                    view_list_tracking_non_member.visibility = View.VISIBLE
                    adapterTracking.clear()
                    adapterTracking.addItems(it)
                } else {
                    view_list_tracking_non_member.visibility = View.GONE
                }
            }

            lbl_title_banner_non_member.text = title
            lbl_subtitle_banner_non_member.text = subTitle
            text_member_id.text = memberId
            // A featured story counts as present only when it has an idBerita. Without one, only
            // the detail button is hidden; whether the news block shows is then decided by the
            // topNews check at the end.
            if (featuredNews?.idBerita != null) {
                layout_member_whats_top_new.visibility = View.VISIBLE
                btn_detail_berita.visibility = View.VISIBLE
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so warnaBgLabel must hold a colour string such as #RRGGBB.
                bg_berita.setBackgroundColor(
                    Color.parseColor(
                        featuredNews.warnaBgLabel
                    )
                )
                // Glide.with(this) ties the load to the fragment's lifecycle, as for the card
                // background below, whose target reads the fragment's views when it completes.
                Glide.with(this)
                    .load(featuredNews.banner)
                    .into(img_news as AppCompatImageView)

                lbl_headline.text = featuredNews.judul
                lbl_lokast_tanggal.text = featuredNews.lokasi

                // The listener captures this featuredNews, so a tap opens the story from the
                // latest call that had one. A later call without an idBerita hides the button but
                // leaves this listener in place.
                btn_detail_berita.setOnClickListener {
                    startActivity(
                        NewsDetailActivity.createIntent(
                            requireActivity(),
                            featuredNews
                        )
                    )
                }

            } else {
                btn_detail_berita.visibility = View.GONE
            }

            // Loads into a CustomTarget because the image becomes the card layout's background
            // rather than an ImageView's content. onLoadCleared leaves the last background in
            // place.
            if (!backgroundCardBanner.isNullOrEmpty()) {
                Glide.with(this)
                    .load(backgroundCardBanner)
                    .into(
                        object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                            ) {
                                (layout_banner_non_member_card as RelativeLayout).background =
                                    resource
                            }
                        }
                    )
            }

            if (!cekCoverageBanner.isNullOrEmpty()) {
                // This load is bound to the context rather than the fragment, so it follows the
                // host's lifecycle instead of this fragment's.
                Glide.with(requireContext())
                    .load(cekCoverageBanner)
                    .into(image_cek_coverage as AppCompatImageView)
            }

            // The pager is looked up, stored in the static field and given a new adapter on every
            // call, which rebuilds its pages and tap handling from listOffer.
            listOffer?.let { listOffer ->
                pagerMemberUpgradeOffers =
                    view_pager_member_upgrade_offers as ViewPager
                pagerMemberUpgradeOffers!!.adapter =
                    UpgradeOffersPagerAdapter(
                        requireContext(),
                        listOffer,
                        object : ItemBinder<PaketOfferDto> {
                            // The adapter reports taps through onBind. Only
                            // UpgradeOffersPagerAdapter.VIEW_TYPE opens the package detail, and
                            // other view types are ignored. A null item makes the cast throw
                            // before the check is reached.
                            override fun onBind(item: PaketOfferDto?, viewType: Int) {
                                item as PaketOfferDto
                                if (viewType == UpgradeOffersPagerAdapter.VIEW_TYPE) {

                                    startActivity(
                                        LayananDetailActivity.createIntent(
                                            baseActivity,
                                            item
                                        )
                                    )
                                }
                            }
                        }
                    )
                // Turning off clipToPadding while adding 16 dp of side padding lets the
                // neighbouring pages show at the edges, and the 8 dp page margin separates them.
                // The same three settings repeat for every pager here.
                pagerMemberUpgradeOffers!!.clipToPadding = false
                pagerMemberUpgradeOffers!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                pagerMemberUpgradeOffers!!.pageMargin = 8.dpToPx()
            }

            listPromo?.let { promo ->
                if (promo.size > 0) {
                    layout_promo_non_member.visibility = View.VISIBLE
                    // The promo pager reference is stored only when there are promos; with an
                    // empty list, the static field keeps whatever it held before.
                    pagerPromoNonMember = view_pager_promo_non_member as ViewPager
                    pagerPromoNonMember!!.adapter = PromoPagerAdapter(
                        requireContext(),
                        promo,
                        object : ItemBinder<PromoDto> {
                            override fun onBind(item: PromoDto?, viewType: Int) {
                                item as PromoDto
                                // The promo pager reports its own VIEW_TYPE for item taps.
                                if (viewType == PromoPagerAdapter.VIEW_TYPE) {
                                    startActivity(
                                        DetailPromoActivity.createIntent(
                                            baseActivity,
                                            item
                                        )
                                    )
                                }
                            }
                        }
                    )
                    pagerPromoNonMember!!.clipToPadding = false
                    pagerPromoNonMember!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                    pagerPromoNonMember!!.pageMargin = 8.dpToPx()
                } else {
                    layout_promo_non_member.visibility = View.GONE
                }
            }

            // The add-on pager gets a new adapter even for an empty list, and its taps open the
            // same package detail screen as the upgrade offers.
            addonList?.let { addonList ->
                pagerMemberUpgradeOffersAddon =
                    view_pager_member_upgrade_offers_addon as ViewPager
                pagerMemberUpgradeOffersAddon!!.adapter =
                    AddonOffersPagerAdapter(
                        baseActivity,
                        addonList,
                        object : ItemBinder<PaketOfferDto> {
                            override fun onBind(item: PaketOfferDto?, viewType: Int) {
                                item as PaketOfferDto
                                if (viewType == UpgradeOffersPagerAdapter.VIEW_TYPE) {

                                    startActivity(
                                        LayananDetailActivity.createIntent(
                                            baseActivity,
                                            item
                                        )
                                    )
                                }
                            }
                        }
                    )
                pagerMemberUpgradeOffersAddon!!.clipToPadding = false
                pagerMemberUpgradeOffersAddon!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                pagerMemberUpgradeOffersAddon!!.pageMargin = 8.dpToPx()
            }

            // Decides the news block last. A non-empty list shows it, an empty list hides it only
            // when no featured story was shown above, and a null list leaves its visibility
            // untouched. For example, an empty topNews with a featuredNews that has an idBerita
            // keeps the block visible for the featured story alone.
            topNews?.let { news ->
                if (news.size > 0) {
                    layout_member_whats_top_new.visibility = View.VISIBLE
                    adapterTopNews.clear()
                    adapterTopNews.addItems(news)
                } else {
                    if (featuredNews?.idBerita == null) {
                        layout_member_whats_top_new.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The sheet receives the presenter's list together with presenter.getLastTracking(). It is
     * shown with the activity's fragment manager rather than this fragment's child manager.
     */
    override fun showActivationTracking(list: ArrayList<ActivationTrackingDto>) {
        trackingActivationBottomSheet.showActivations(
            baseActivity.supportFragmentManager,
            list,
            presenter.getLastTracking()
        )
    }

    /**
     * Both Firebase calls start asynchronous tasks that are not waited on before the screens
     * close.
     */
    override fun onLoggedOut() {
        FirebaseMessaging.getInstance().deleteToken()
        FirebaseMessaging.getInstance().unsubscribeFromTopic(resources.getString(R.string.BROADCAST))
        // The login screen is started first, and then the activities beneath it are closed.
        startActivity(LoginActivity.companion.createIntent(baseActivity))
        ActivityCompat.finishAffinity(baseActivity)
    }

    /**
     * Left empty: the visible loading state for this dashboard comes from showLoading and
     * hideLoading.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {

    }

    /**
     * Delegates to BaseFragment's showWarning, passing a null message through as it is.
     */
    override fun showError(message: String?) {
        showWarning(message)
    }

    // The server's dashboard message, or the failure text, as a warning.
    override fun showDashboardError(message: String) {
        showWarning(message)
    }

    /**
     * The non-null counterpart of showDashboard, with banner in the role of backgroundCardBanner
     * and statusBerlangganan written into text_member_id. When statusList is "1", the
     * session-expired dialog is shown and no dashboard content is updated. Because every list is
     * non-null here, the offer and add-on pagers always get a new adapter, and empty tracking,
     * promo or news lists hide their sections.
     */
    override fun showDashboardData(
        banner: String,
        title: String,
        subTitle: String,
        statusBerlangganan: String,
        cekCoverageBanner: String,
        listOffer: ArrayList<PaketOfferDto>,
        topNews: ArrayList<NewsDto>,
        rating: ArrayList<RatingPetugasDto>,
        listTracking: ArrayList<TrackingDashbordDto>,
        addonList: ArrayList<PaketOfferDto>,
        listPromo: ArrayList<PromoDto>,
        featuredNews: NewsDto,
        statusList: String?
    ) {
        view?.let {
            if (statusList == "1") {
                // The dialog cannot be dismissed with back or by tapping outside it, so its OK
                // button, which logs out, is the only way to leave it.
                AlertDialog.Builder(baseActivity).apply {
                    setTitle(getString(R.string.label_confirmation))
                    setMessage("Session anda telah habis")
                    setCancelable(false)
                    setPositiveButton(
                        getString(R.string.label_ok)
                    ) { _, _ ->
                        onLoggedOut()
                    }
                }.create().show()
            } else {
                lbl_title_banner_non_member.text = title
                lbl_subtitle_banner_non_member.text = subTitle
                text_member_id.text = statusBerlangganan

                if (listTracking.size > 0) {
                    view_list_tracking_non_member.visibility = View.VISIBLE
                    adapterTracking.clear()
                    adapterTracking.addItems(listTracking)
                } else {
                    view_list_tracking_non_member.visibility = View.GONE
                }

                // Follows the same featured-story rules as showDashboard; here featuredNews itself
                // is non-null, so only idBerita decides.
                if (featuredNews.idBerita != null) {
                    layout_member_whats_top_new.visibility = View.VISIBLE

                    btn_detail_berita.visibility = View.VISIBLE
                    bg_berita.setBackgroundColor(
                        Color.parseColor(
                            featuredNews.warnaBgLabel
                        )
                    )
                    btn_detail_berita.setOnClickListener {
                        startActivity(
                            NewsDetailActivity.createIntent(
                                requireActivity(),
                                featuredNews
                            )
                        )
                    }
                    Glide.with(this)
                        .load(featuredNews.banner)
                        .into(img_news as AppCompatImageView)
                    lbl_headline.text = featuredNews.judul
                    lbl_lokast_tanggal.text =
                        featuredNews.lokasi
                } else {
                    btn_detail_berita.visibility = View.GONE
                }

                if (banner.length > 0) {
                    Glide.with(this)
                        .load(banner).into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                            ) {
                                (layout_banner_non_member_card as RelativeLayout).background = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })

                }

                if (cekCoverageBanner.length > 0) {
                    Glide.with(requireContext())
                        .load(cekCoverageBanner)
                        .into(image_cek_coverage as AppCompatImageView)
                }

                pagerMemberUpgradeOffers =
                    view_pager_member_upgrade_offers as ViewPager
                pagerMemberUpgradeOffers!!.adapter =
                    UpgradeOffersPagerAdapter(
                        requireContext(),
                        listOffer,
                        object : ItemBinder<PaketOfferDto> {
                            override fun onBind(item: PaketOfferDto?, viewType: Int) {
                                item as PaketOfferDto
                                if (viewType == UpgradeOffersPagerAdapter.VIEW_TYPE) {

                                    startActivity(
                                        LayananDetailActivity.createIntent(
                                            baseActivity,
                                            item
                                        )
                                    )
                                }
                            }
                        }
                    )
                pagerMemberUpgradeOffers!!.clipToPadding = false
                pagerMemberUpgradeOffers!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                pagerMemberUpgradeOffers!!.pageMargin = 8.dpToPx()

                if (listPromo.size > 0) {
                    layout_promo_non_member.visibility = View.VISIBLE
                    pagerPromoNonMember = view_pager_promo_non_member as ViewPager
                    pagerPromoNonMember!!.adapter = PromoPagerAdapter(requireContext(), listPromo,
                        object : ItemBinder<PromoDto> {
                            override fun onBind(item: PromoDto?, viewType: Int) {
                                item as PromoDto
                                if (viewType == PromoPagerAdapter.VIEW_TYPE) {

                                    startActivity(
                                        DetailPromoActivity.createIntent(
                                            baseActivity,
                                            item
                                        )
                                    )
                                }
                            }
                        }
                    )
                    pagerPromoNonMember!!.clipToPadding = false
                    pagerPromoNonMember!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                    pagerPromoNonMember!!.pageMargin = 8.dpToPx()
                } else {
                    layout_promo_non_member.visibility = View.GONE
                }

                pagerMemberUpgradeOffersAddon =
                    view_pager_member_upgrade_offers_addon as ViewPager
                pagerMemberUpgradeOffersAddon!!.adapter =
                    AddonOffersPagerAdapter(
                        baseActivity,
                        addonList,
                        object : ItemBinder<PaketOfferDto> {
                            override fun onBind(item: PaketOfferDto?, viewType: Int) {
                                item as PaketOfferDto
                                if (viewType == UpgradeOffersPagerAdapter.VIEW_TYPE) {

                                    startActivity(
                                        LayananDetailActivity.createIntent(
                                            baseActivity,
                                            item
                                        )
                                    )
                                }
                            }
                        }
                    )
                pagerMemberUpgradeOffersAddon!!.clipToPadding = false
                pagerMemberUpgradeOffersAddon!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                pagerMemberUpgradeOffersAddon!!.pageMargin = 8.dpToPx()

                // As in showDashboard, an empty topNews hides the news block only when there is no
                // featured story.
                if (topNews.size > 0) {
                    layout_member_whats_top_new.visibility = View.VISIBLE
                    adapterTopNews.clear()
                    adapterTopNews.addItems(topNews)
                } else {
                    if (featuredNews.idBerita == null) {
                        layout_member_whats_top_new.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Stops the shimmer animation before hiding it, then reveals the scroll content. showLoading
     * is the exact inverse, so after either call only one of the two views is visible.
     */
    override fun hideLoading() {
        view_loading_dashboard.stopShimmer()
        view_loading_dashboard.visibility = View.GONE
        nested_scroll_view.visibility = View.VISIBLE
    }

    override fun showLoading() {
        view_loading_dashboard.visibility = View.VISIBLE
        nested_scroll_view.visibility = View.GONE
        view_loading_dashboard.startShimmer()
    }

    /**
     * OtpVerifyMemberActivity.newIntent takes labelOtp and type before email and phoneNumber, an
     * order that differs from this method's parameters. Its last argument is passed as null.
     */
    override fun showOptions(
        email: String?,
        phoneNumber: String?,
        labelOtp: String?,
        type: String?
    ) {
        startActivity(OtpVerifyMemberActivity.Companion.newIntent(baseActivity, labelOtp, type, email, phoneNumber, null))
    }

    /**
     * Dispatches on the tapped view's id; a null view, or an id without a branch, does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_member_notification -> {
                startActivity(Intent(baseActivity, NotifikasiActivity::class.java))
            }

            // Passes the user's offerListOffline, or null when getUser returns null.
            R.id.lbl_more_hot_products -> {
                startActivity(
                    LayananListActivity.createIntent(
                        baseActivity,
                        presenter.getUser()?.offerListOffline
                    )
                )
            }

            // This entry opens the coverage check directly, while view_chek_coverage below asks
            // for permissions first.
            R.id.image_cek_coverage -> {
                startActivity(Intent(baseActivity, CekCoverageActivity::class.java))
            }

            R.id.view_more_promo -> {
                startActivity(Intent(baseActivity, PromoActivity::class.java))
            }

            R.id.view_more_news -> {
                startActivity(Intent(baseActivity, NewsActivity::class.java))
            }

            R.id.view_chek_coverage -> {
                // READ_EXTERNAL_STORAGE and both location permissions are requested together. The
                // coverage screen opens only when the callback's otherGranted flag is true; when
                // it is false, nothing opens.
                XXPermissions.with(requireContext()).apply {
                    permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, otherGranted: Boolean) {
                            if (otherGranted) {
                                startActivity(Intent(baseActivity, CekCoverageActivity::class.java))
                            }
                        }

                        override fun onDenied(
                            denied: MutableList<String>,
                            requestNever: Boolean
                        ) {
                            // Without requestNever, the denial ends here and no message is shown.
                            if (requestNever) {
                                // Opens the app's permission settings page
                                XXPermissions.startPermissionActivity(
                                    requireContext(),
                                    denied
                                )
                            }
                        }
                    })
                }
            }

            R.id.view_lapor_gangguan -> {
                // The report form receives whatever presenter.getSelectedTracking() returns at the
                // moment of the tap.
                startActivity(
                    BuatLaporanActivity.newIntent(
                        baseActivity,
                        presenter.getSelectedTracking()
                    )
                )
            }

            R.id.view_lacak_komplain -> {
                startActivity(
                    FaqActivity.FACTORY.createIntent(
                        baseActivity, "", null, null
                    )
                )
            }

            R.id.layout_banner_non_member_card -> {
                startActivity(Intent(baseActivity, TentangMyIconnetActivity::class.java))
            }

            R.id.view_metode_pembayaran_non_member -> {
                startActivity(Intent(baseActivity, MetodePembayaranActivity::class.java))
            }

            R.id.view_non_member_id -> {
                // Setting the content on each tap rebuilds the sheet's views, so the lookups and
                // listeners below always apply to fresh views. A lookup returns null when the
                // layout lacks that id, and the safe calls then skip that step.
                bottomSheetMetodeVerifikasi.setContentView(R.layout.bottom_sheet_metode_verifikasi_member)
                val layoutOtpWhatsApp =
                    bottomSheetMetodeVerifikasi.findViewById<RelativeLayout>(R.id.layout_otp_whatsapp)
                val layoutOtpEmail =
                    bottomSheetMetodeVerifikasi.findViewById<RelativeLayout>(R.id.layout_otp_email)

                val lblOtp =
                    bottomSheetMetodeVerifikasi.findViewById<AppCompatTextView>(R.id.lbl_message_otp)

                lblOtp?.let {
                    // A null user leaves the label without text.
                    it.text = presenter.getUser()?.labelOtp
                }

                // Type "1" selects the WhatsApp layout and "2" the email one, the types the OTP
                // request sends as phone and email.
                layoutOtpWhatsApp?.setOnClickListener(NonMemberTabClickListener(this, 0))

                layoutOtpEmail?.setOnClickListener(NonMemberTabClickListener(this, 1))

                bottomSheetMetodeVerifikasi.show()
            }
        }
    }

    /**
     * Builds the second sheet for the chosen channel. Type "1" sets the input up for a phone
     * number of at most 15 characters, and any other value sets it up for an email of at most 100.
     * The content is replaced on each call, so earlier input is discarded. Callers must run on API
     * level 16 or later.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    fun showRequestOtpSheet(type: String) {
        bottomSheetKirimOtp.setContentView(R.layout.bottom_sheet_request_otp)
        val imgBackground =
            bottomSheetKirimOtp.findViewById<AppCompatImageView>(R.id.img_verifikasi_otp)
        val lblTitle = bottomSheetKirimOtp.findViewById<AppCompatTextView>(
            R.id.lbl_hubungkan_via_title
        )
        val btn = bottomSheetKirimOtp.findViewById<ButtonLoading>(R.id.btn_hubungkan_member)
        val inputField = bottomSheetKirimOtp.findViewById<TextInputEditText>(
            R.id.input_nilai_hubungkan_member
        )

        // Only the exact string "1" selects the phone setup; every other value falls through to
        // the email branch.
        if (type == "1") {
            imgBackground?.setImageResource(R.drawable.ic_whatsapp_rounded)
            lblTitle?.let {
                it.text = resources.getString(R.string.label_hubungkan_via_whatsapp)
            }
            // TYPE_CLASS_NUMBER brings up a numeric keyboard, and the LengthFilter caps both typed
            // and pasted text at 15 characters.
            inputField?.inputType = InputType.TYPE_CLASS_NUMBER
            inputField?.hint =
                resources.getString(R.string.label_hint_masukkan_nomor_ponsel)
            inputField?.filters = arrayOf(InputFilter.LengthFilter(15))
        } else {
            imgBackground?.setImageResource(R.drawable.ic_mail_rounded)
            lblTitle?.let {
                it.text = resources.getString(R.string.label_hubungkan_via_email)
            }
            // TYPE_CLASS_TEXT without an email variation gives a general keyboard, and the
            // 100-character cap is applied the same way.
            inputField?.inputType = InputType.TYPE_CLASS_TEXT
            inputField?.hint = resources.getString(R.string.label_hint_masukkan_email)
            inputField?.filters = arrayOf(InputFilter.LengthFilter(100))
        }

        // The button's tap is handled by ActionClickListener, which receives this fragment, the
        // type, the input field and the value 2.
        btn?.setOnClickListener(ActionClickListener(this, type, inputField, 2))

        val window = bottomSheetKirimOtp.window
        // ADJUST_RESIZE resizes the sheet's window when the keyboard opens, keeping the field and
        // button above the keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        bottomSheetKirimOtp.show()

    }

    /**
     * Closes both OTP sheets before showing the warning; dismissing a dialog that is not showing
     * has no effect. Both sheets must already have been created in onViewCreated.
     */
    override fun showNotice(message: String) {
        bottomSheetMetodeVerifikasi.dismiss()
        bottomSheetKirimOtp.dismiss()
        showWarning(message)
    }
}
