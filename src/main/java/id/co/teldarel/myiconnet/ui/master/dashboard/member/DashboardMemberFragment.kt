/*
 * Renders the member home dashboard and turns its taps into screen launches or bottom sheets. An
 * injected presenter is attached in onAttach and started from onViewCreated. It calls back into
 * showDashboard or showOfflineDashboard with the section lists, which refill RecyclerView
 * adapters, build ViewPager adapters held in companion fields, and show or hide each section; both
 * render methods do nothing while the fragment has no view. showEmptyState and onDashboardSuccess
 * swap a shimmer placeholder for the scroll content around a load. onViewCreated also reads the
 * last known GPS and network fixes and reports the more accurate one to the presenter.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.member

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.play.core.install.model.ActivityResult
import com.google.firebase.messaging.FirebaseMessaging
import util.dpToPx
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.ui.base.BaseFragment
import app.customer.ActivationTrackingSheet
import app.customer.CustomerIdSheet
import app.customer.ProductDetailSheet
import app.sheet.RatingBottomSheet
import app.home.adapter.AddonOffersPagerAdapter
import app.home.adapter.DashboardCardPagerAdapter
import app.home.adapter.HomePagerAdapter
import app.home.adapter.NewsAdapter
import app.home.adapter.PromoPagerAdapter
import app.home.adapter.RatingAdapter
import app.home.adapter.TrackingDashboardAdapter
import app.home.adapter.UpgradeOffersPagerAdapter
import app.list.ItemBinder
import app.dashboard.member.DashboardMemberCallbacks
import app.dashboard.member.DashboardMemberView
import app.dashboard.member.DashboardMemberView2
import app.dashboard.member.NewsClickListener
import app.dashboard.member.NewsItemCallback
import app.dashboard.member.RatingDialogCallback
import dialog.DialogClickListener
import app.login.LocationUpdateListener
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto
import id.co.teldarel.myiconnet.data.model.local.NewsDto
import id.co.teldarel.myiconnet.data.model.local.PaketInternetDto
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto
import id.co.teldarel.myiconnet.data.model.local.ProdukDto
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
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoActivity
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoActivity
import id.co.teldarel.myiconnet.ui.metode.MetodePembayaranActivity
import id.co.teldarel.myiconnet.ui.notifikasi.NotifikasiActivity
import id.co.iconpln.icrm.customer.R
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.clearFindViewByIdCache
import kotlinx.android.synthetic.main.fragment_member_dashboard.*

class DashboardMemberFragment : BaseFragment(), DashboardMemberView2, View.OnClickListener {

    // Injected collaborator. It takes load, location, tab and URL requests from this fragment, and
    // it supplies the current user, the customer list and the tracking data that this fragment
    // reads.
    @Inject
    lateinit var presenter: DashboardMemberView

    // Shown by showActivationTrackingList; it receives a DashboardMemberCallbacks listener at the
    // end of onViewCreated.
    @Inject
    internal lateinit var trackingActivationBottomSheet: ActivationTrackingSheet

    // Gets a DashboardMemberCallbacks listener in onViewCreated, and showSuccessMessage clears its
    // synthetic view cache.
    @Inject
    lateinit var ratingGangguanBottomSheet: RatingBottomSheet

    // Opened from the customer-id tap in onClick; the presenter's customer list and user are
    // assigned to it after show is called.
    @Inject
    internal lateinit var idpelangganBottomSheet: CustomerIdSheet

    // Opened by showProductDetail, which assigns the product right after calling show.
    @Inject
    internal lateinit var sheetDetailProduk: ProductDetailSheet

    // Read only in onActivityResult. When 1, RESULT_OK toasts a finished update and
    // RESULT_CANCELED toasts a cancel. With any other value, RESULT_OK toasts that the update
    // started and a cancel shows nothing.
    var updateState=1

    // Backs rv_rating. Each render calls clear before addItems, so new data replaces the old rows
    // instead of appending to them.
    @Inject
    internal lateinit var adapter: RatingAdapter

    // Backs rv_tracking and is refilled the same clear-then-add way by both render methods.
    @Inject
    internal lateinit var adapterTracking: TrackingDashboardAdapter

    // Backs rv_top_news; it is refilled only when a non-empty newsList arrives.
    @Inject
    internal lateinit var adapterTopNews: NewsAdapter
    // Set in onViewCreated from the activity's LOCATION_SERVICE; reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var locationManager: LocationManager

    // Kept in the companion object, so these pager references are shared by every instance of the
    // fragment and point at the most recently rendered views until reassigned. @JvmField makes
    // pagerUpgradeOffers a plain static field for Java; the other three go through generated
    // accessors.
    companion object {
        @JvmField
        var pagerUpgradeOffers: ViewPager? = null
        var pagerWhatsNew: ViewPager? = null
        var pagerAddon: ViewPager? = null
        var pagerMemberCard: ViewPager? = null

    }

    // Ends the loading state, calls openSettings on the presenter again, and drops cached view
    // lookups of the rating sheet so its next synthetic access re-queries its views, then shows
    // the message as a warning.
    override fun showSuccessMessage(message: String) {
        presenter.hideLoading()
        presenter.openSettings(requireContext())
        ratingGangguanBottomSheet.clearFindViewByIdCache()
        showWarning(message)
    }

    // Online render path. Every list except newsList and internetList is non-null, and every
    // section is redrawn from them. pelangganId fills text_member_id. A token flag of "1" replaces
    // the whole render with a blocking dialog.
    override fun showDashboard(dto: NewsDto,
                               listOffer: ArrayList<PaketOfferDto>,
                               whatsNew: ArrayList<PromoDto>,
                               rating: ArrayList<RatingPetugasDto>,
                               listTracking: ArrayList<TrackingDashbordDto>,
                               addonList: ArrayList<PaketOfferDto>,
                               newsList: ArrayList<NewsDto>?,
                               internetList: ArrayList<PaketInternetDto>?,
                               pelangganId: String?,
                               invalidTokenProvideername: String?) {
        if (view != null) {
            // The string "1" shows a non-cancelable session-expired dialog instead of the
            // dashboard; its OK button is handled by DialogClickListener with code 1.
            if (invalidTokenProvideername == "1") {
                val dialog = AlertDialog.Builder(baseActivity)
                        .setTitle(getString(R.string.label_confirmation))
                        .setMessage("Session anda telah habis")
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.label_ok), DialogClickListener(this, 1))
                        .create()
                dialog?.show()
            } else {
                RequestOptions().fitCenter()
                // A headline exists only when idBerita is set. It then forces the top-news
                // container visible, even if newsList turns out empty below.
                if (dto.idBerita != null) {
                    layout_member_whats_top_new.visibility = View.VISIBLE
                    btn_detail_berita.visibility = View.VISIBLE
                    if (dto.warnaBgLabel?.isNotEmpty() == true) {
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException on anything else. The isNotEmpty check
                        // only skips null and empty strings.
                        bg_berita.setBackgroundColor(Color.parseColor(dto.warnaBgLabel))
                    }
                    lbl_headline.text = dto.judul
                    Glide.with(this)
                            .load(dto.banner)
                            .into(img_news)
                    // The flag passed here is 1, while the offline render passes 0 for the same
                    // button.
                    btn_detail_berita?.setOnClickListener(NewsClickListener(this, dto, 1))


                } else {
                    btn_detail_berita.visibility = View.GONE
                }


                text_member_id.text = pelangganId


                // Empty tracking hides the list but leaves the old adapter rows in place, since
                // clear runs only in the non-empty branch.
                if (listTracking.size > 0) {
                    view_list_tracking.visibility = View.VISIBLE
                    adapterTracking?.clear()
                    adapterTracking?.addItems(listTracking)
                } else {
                    view_list_tracking.visibility = View.GONE
                }

                // Only visibility depends on rating here; the adapter itself is refilled
                // unconditionally further down.
                if (rating.size > 0) {
                    view_rating_petugas.visibility = View.VISIBLE

                } else {
                    view_rating_petugas.visibility = View.GONE
                }

                // Only the container follows listOffer; the upgrade pager below is rebuilt even
                // when the list is empty.
                if (listOffer.size > 0) {
                    layout_member_upgrade_offers.visibility = View.VISIBLE
                } else {
                    layout_member_upgrade_offers.visibility = View.GONE
                }


                if (whatsNew.size > 0) {
                    layout_member_whats_new.visibility = View.VISIBLE
                    // The cast stores the layout's pager in the shared companion field, and a
                    // fresh adapter replaces the previous one on every render.
                    pagerWhatsNew = view_pager_member_whats_new as ViewPager

                    // The adapter calls onBind with an item and a second argument; only when that
                    // argument equals HomePagerAdapter.DEFAULT_POSITION does the tap open the
                    // promo detail.
                    pagerWhatsNew!!.adapter = PromoPagerAdapter(baseActivity, whatsNew, object : ItemBinder<PromoDto> {
                        override fun onBind(dto: PromoDto?, position: Int) {
                            if (position == HomePagerAdapter.DEFAULT_POSITION) {
                                startActivity(DetailPromoActivity.createIntent(baseActivity, dto))
                            }


                        }
                    })

                    // With clipToPadding off, the side padding leaves room for neighbouring pages
                    // to show at the edges, and pageMargin separates adjacent pages.
                    pagerWhatsNew!!.clipToPadding = false
                    pagerWhatsNew!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                    pagerWhatsNew!!.pageMargin = 8.dpToPx()
                } else {
                    layout_member_whats_new.visibility = View.GONE
                }

                // Runs for every online render, so an empty rating list empties rv_rating.
                adapter.clear()
                adapter.addItems(rating)

                //card internet
                if (internetList != null) {
                    // Skipped entirely when internetList is null, leaving the card pager as it
                    // was.
                    pagerMemberCard = view_pager_member_card as ViewPager

                    // onBind forwards the card's idPelangganProduk to presenter.openUrl only when
                    // the second argument equals DashboardCardPagerAdapter.VIEW_TYPE.
                    pagerMemberCard!!.adapter = DashboardCardPagerAdapter(baseActivity, internetList, object : ItemBinder<PaketInternetDto> {
                        override fun onBind(dto: PaketInternetDto?, position: Int) {
                            if (position == DashboardCardPagerAdapter.VIEW_TYPE) {
                                presenter.openUrl(context, dto?.idPelangganProduk)
                            }
                        }
                    })
                    // Puts the user's own product card in front. For cards [A, B, C] where the
                    // user's idPelangganProduk equals B's, currentItem becomes 1. If several
                    // match, the last index wins; if none match, the pager stays where setAdapter
                    // left it.
                    internetList?.forEachIndexed { index, it ->
                        if (it.idPelangganProduk == presenter.getUser()?.idPelangganProduk) {
                            pagerMemberCard?.currentItem = index
                        }
                    }

                // Despite the indentation, this styling and the listener are still inside the
                // internetList null check; the brace closing that check comes after the listener.
                pagerMemberCard!!.clipToPadding = false
                pagerMemberCard!!.setPadding(
                        16.dpToPx(),
                        0,
                        16.dpToPx(),
                        0
                )
                pagerMemberCard!!.pageMargin = 8.dpToPx()
                // setOnPageChangeListener replaces any earlier listener. Here it is attached after
                // currentItem is set, so on the first render the initial card is not reported to
                // presenter.setSelectedTab.
                pagerMemberCard?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}

                    // Each page the user settles on is reported by index, matching the order of
                    // internetList.
                    override fun onPageSelected(position: Int) {
                        presenter.setSelectedTab(position)
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                })
                }

                // Top-news visibility: a non-empty newsList shows it. An empty list hides it only
                // when there is no headline. A null list leaves it exactly as the headline branch
                // set it.
                if (newsList != null) {
                    if (newsList.size > 0) {
                        layout_member_whats_top_new.visibility = View.VISIBLE
                        adapterTopNews?.clear()
                        adapterTopNews?.addItems(newsList)

                    } else {
                        if (dto.idBerita == null) {
                            layout_member_whats_top_new.visibility = View.GONE

                        }


                    }


                }
                // Rebuilt on every online render regardless of size; visibility was already
                // decided from listOffer above.
                pagerUpgradeOffers = view_pager_member_upgrade_offers as ViewPager

                pagerUpgradeOffers!!.adapter = UpgradeOffersPagerAdapter(baseActivity, listOffer, object : ItemBinder<PaketOfferDto> {
                    override fun onBind(dto: PaketOfferDto?, position: Int) {
                        if (position == UpgradeOffersPagerAdapter.VIEW_TYPE) {
                            //open detail layanan
                            startActivity(LayananDetailActivity.createIntent(baseActivity, dto))
                        }


                    }
                })

                pagerUpgradeOffers!!.clipToPadding = false
                pagerUpgradeOffers!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                pagerUpgradeOffers!!.pageMargin = 8.dpToPx()

                pagerAddon = view_pager_member_upgrade_offers_addon as ViewPager

                // Addon taps open the same LayananDetailActivity as upgrade offers, gated by
                // comparing the second argument with UpgradeOffersPagerAdapter.VIEW_TYPE.
                pagerAddon!!.adapter = AddonOffersPagerAdapter(baseActivity, addonList, object : ItemBinder<PaketOfferDto> {
                    override fun onBind(dto: PaketOfferDto?, position: Int) {
                        if (position == UpgradeOffersPagerAdapter.VIEW_TYPE) {
                            //open detail layanan
                            startActivity(LayananDetailActivity.createIntent(baseActivity, dto))
                        }


                    }
                })

                pagerAddon!!.clipToPadding = false
                pagerAddon!!.setPadding(
                        16.dpToPx(),
                        0,
                        16.dpToPx(),
                        0
                )
                pagerAddon!!.pageMargin = 8.dpToPx()

            }
        }
    }


    // Counterpart of showEmptyState: stops the shimmer, hides the placeholder and reveals the
    // scroll content.
    override fun onDashboardSuccess() {
        view_loading_dashboard.stopShimmer()
        nested_scroll_view.visibility = View.VISIBLE
        view_loading_dashboard.visibility = View.GONE
    }

    override fun showNoData() {

    }
    // Hands the activity's fragment manager, the list, and the presenter's current tracking data
    // to the sheet, which displays them.
    override fun showActivationTrackingList(trackingList: java.util.ArrayList<ActivationTrackingDto>) {
        val fm = baseActivity.supportFragmentManager
        trackingActivationBottomSheet.showActivations(fm,trackingList, presenter.getTrackingDashboard())

    }

    // Deletes this install's messaging token and unsubscribes from the topic named by
    // R.string.BROADCAST. It then starts login and finishes this activity together with the
    // activities below it in the task that share its affinity. Both Firebase calls return tasks
    // that are not awaited here.
    override fun showLoggedOut() {
        val firebaseMessage = FirebaseMessaging.getInstance()
        firebaseMessage.deleteToken()
        firebaseMessage.unsubscribeFromTopic(resources.getString(R.string.BROADCAST))
        startActivity(LoginActivity.companion.createIntent(baseActivity))
        ActivityCompat.finishAffinity(baseActivity)
    }

    // Offline render path. Every argument may be null, and a null section is left exactly as it
    // was drawn before. A null dto hides only the headline button.
    override fun showOfflineDashboard(dto: NewsDto?,
                                      listOffer: java.util.ArrayList<PaketOfferDto>?,
                                      whatsNew: java.util.ArrayList<PromoDto>?,
                                      addonList: java.util.ArrayList<PaketOfferDto>?,
                                      lisTracking: java.util.ArrayList<TrackingDashbordDto>?,
                                      newsList: java.util.ArrayList<NewsDto>?,
                                      ratingData: java.util.ArrayList<RatingPetugasDto>?,
                                      internetList: java.util.ArrayList<PaketInternetDto>?,
                                      locations: String?, idPelanggan: String?) {
        if (view != null) {
            // Same headline handling as the online path, plus lbl_lokast_tanggal from dto.lokasi
            // and NewsClickListener flag 0.
            if (dto?.idBerita != null) {
                layout_member_whats_top_new.visibility = View.VISIBLE
                btn_detail_berita.visibility = View.VISIBLE
                if (dto.warnaBgLabel?.isNotEmpty() == true) {
                    bg_berita.setBackgroundColor(Color.parseColor(dto.warnaBgLabel))
                }
                btn_detail_berita?.setOnClickListener(NewsClickListener(this, dto, 0))
                Glide.with(this)
                        .load(dto.banner)
                        .into(img_news)
                lbl_headline?.setText(dto?.judul)
                lbl_lokast_tanggal.text= dto?.lokasi
            } else {

                btn_detail_berita.visibility = View.GONE
            }

            // Offline values land in different labels from the online path: idPelanggan goes to
            // lbl_nama_pelanggan, and the locations argument goes to text_member_id.
            lbl_nama_pelanggan.text = idPelanggan
            text_member_id.text = locations


            if (newsList != null) {
                if (newsList.size > 0) {
                    layout_member_whats_top_new.visibility = View.VISIBLE
                    adapterTopNews?.clear()
                    adapterTopNews?.addItems(newsList)

                } else {
                    if (dto?.idBerita == null) {
                        layout_member_whats_top_new.visibility = View.GONE

                    }


                }


            }
            // Unlike the online path, the rating list and its visibility are both left untouched
            // when ratingData is null.
            if (ratingData != null) {
                adapter.clear()
                adapter.addItems(ratingData)
                if (ratingData.size > 0) {
                    view_rating_petugas.visibility = View.VISIBLE

                } else {
                    view_rating_petugas.visibility = View.GONE

                }


            }
            if (whatsNew != null) {

                if (whatsNew.size > 0) {
                    layout_member_whats_new.visibility = View.VISIBLE
                    pagerWhatsNew = view_pager_member_whats_new as ViewPager

                    pagerWhatsNew!!.adapter = PromoPagerAdapter(baseActivity, whatsNew, object : ItemBinder<PromoDto> {
                        override fun onBind(dto: PromoDto?, position: Int) {
                            if (position == HomePagerAdapter.DEFAULT_POSITION) {
                                startActivity(DetailPromoActivity.createIntent(baseActivity, dto))
                            }


                        }
                    })

                    pagerWhatsNew!!.clipToPadding = false
                    pagerWhatsNew!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                    pagerWhatsNew!!.pageMargin = 8.dpToPx()
                } else {
                    layout_member_whats_new.visibility = View.GONE
                }
            }

            // No page-change listener is attached here, so card selection reaches
            // presenter.setSelectedTab only through a listener set by an earlier online render on
            // the same pager view.
            if (internetList != null) {
                pagerMemberCard = view_pager_member_card as ViewPager

                pagerMemberCard!!.adapter = DashboardCardPagerAdapter(baseActivity, internetList, object : ItemBinder<PaketInternetDto> {
                    override fun onBind(dto: PaketInternetDto?, position: Int) {
                        if (position == DashboardCardPagerAdapter.VIEW_TYPE) {
                            presenter.openUrl(context, dto?.idPelangganProduk)
                        }
                    }
                })
                // Same selection rule as the online path: the last card whose idPelangganProduk
                // matches the user's becomes current.
                internetList?.forEachIndexed { index, it ->
                    if (it.idPelangganProduk == presenter?.getUser()?.idPelangganProduk) {
                        pagerMemberCard?.currentItem = index
                    }
                }

                pagerMemberCard!!.clipToPadding = false
                pagerMemberCard!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                pagerMemberCard!!.pageMargin = 8.dpToPx()

            }


            // Here the upgrade container's visibility is only touched when listOffer is non-null;
            // a null list keeps the previous state and pager.
            if (listOffer != null) {

                if (listOffer.size > 0) {
                    layout_member_upgrade_offers.visibility = View.VISIBLE
                } else {
                    layout_member_upgrade_offers.visibility = View.GONE
                }


                pagerUpgradeOffers = view_pager_member_upgrade_offers as ViewPager

                pagerUpgradeOffers!!.adapter = UpgradeOffersPagerAdapter(baseActivity, listOffer, object : ItemBinder<PaketOfferDto> {
                    override fun onBind(dto: PaketOfferDto?, position: Int) {
                        if (position == UpgradeOffersPagerAdapter.VIEW_TYPE) {
                            startActivity(LayananDetailActivity.createIntent(baseActivity, dto))
                        }


                    }
                })

                pagerUpgradeOffers!!.clipToPadding = false
                pagerUpgradeOffers!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                pagerUpgradeOffers!!.pageMargin = 8.dpToPx()
            }
            // The addon container's visibility is never changed by either render path; only its
            // pager adapter is rebuilt.
            if (addonList != null) {
                pagerAddon = view_pager_member_upgrade_offers_addon as ViewPager

                pagerAddon!!.adapter = AddonOffersPagerAdapter(baseActivity, addonList, object : ItemBinder<PaketOfferDto> {
                    override fun onBind(dto: PaketOfferDto?, position: Int) {
                        if (position == UpgradeOffersPagerAdapter.VIEW_TYPE) {
                            //open detail layanan
                            startActivity(LayananDetailActivity.createIntent(baseActivity, dto))
                        }


                    }
                })

                pagerAddon!!.clipToPadding = false
                pagerAddon!!.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                pagerAddon!!.pageMargin = 8.dpToPx()
            }


            // A null list leaves the tracking section untouched; an empty one hides it but keeps
            // the adapter's old rows.
            if (lisTracking != null) {
                if (lisTracking.size > 0) {
                    view_list_tracking.visibility = View.VISIBLE
                    adapterTracking?.clear()
                    adapterTracking?.addItems(lisTracking)
                } else {
                    view_list_tracking.visibility = View.GONE
                }
            }

        }

    }

    // Shows the shimmer placeholder and hides content; onDashboardSuccess reverses all three
    // steps.
    override fun showEmptyState() {
        view_loading_dashboard.visibility = View.VISIBLE
        nested_scroll_view.visibility = View.GONE
        view_loading_dashboard.startShimmer()
    }



    // Attaches the presenter before any view exists. Results that arrive before onCreateView, or
    // after the view is destroyed, are dropped by the view != null checks in the render methods.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter?.attachView(this)
    }

    // Handles results for request code 2, which include Play Core's RESULT_IN_APP_UPDATE_FAILED;
    // any other request code or result code is ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if(updateState==1){
                        Toast.makeText(requireContext(), getString(R.string.label_app_successful_update), Toast.LENGTH_SHORT).show()

                    }else{
                        Toast.makeText(requireContext(), getString(R.string.label_app_update_started), Toast.LENGTH_SHORT).show()

                    }

                }
                Activity.RESULT_CANCELED -> {
                    if(updateState==1) {
                        Toast.makeText(requireContext(), getString(R.string.label_app_update_canceled), Toast.LENGTH_SHORT).show()

                    }
                }
                // Shown regardless of updateState.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    Toast.makeText(requireContext(), getString(R.string.label_app_update_it_was), Toast.LENGTH_SHORT).show()

                }
            }
        }
    }

    // Sets up views and listeners, starts the presenter's load, and pushes one location reading.
    // Adapter listeners are attached here so items bound later already have callbacks.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ConstraintLayout>(R.id.layout_member_notification).setOnClickListener(this)
        baseActivity?.makeStatusBarTransparent()
        view_non_member_id.visibility = View.GONE
        view_id_pelanggan.visibility = View.VISIBLE
        // hideLoading runs before loadData, so any earlier loading indicator is cleared before the
        // new load begins.
        presenter.hideLoading()
        presenter.loadData()
        lbl_offer_produk.text = getString(R.string.label_upgrade_offers)



        layout_member_quick_action.visibility = View.VISIBLE
        rv_rating.visibility = View.VISIBLE
        layout_notification_total.visibility = View.GONE
        layout_member_notification.visibility = View.GONE

        // Ref.ObjectRef boxes are mutable holders. The listeners receive them, and they are also
        // filled below from the last known fixes.
        val gpsLocation = Ref.ObjectRef<Location?>()
        val networkLocation = Ref.ObjectRef<Location?>()

        locationManager = baseActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // isProviderEnabled returns a plain Boolean; the !! only unwraps the nullable type
        // produced by the safe calls.
        val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!
        val networkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)!!

        val gpsLocationListener = LocationUpdateListener(gpsLocation, 2)
        val networkLocationListener = LocationUpdateListener(networkLocation, 3)
        // GPS needs the fine permission, while the network provider accepts either fine or coarse;
        // these two flags gate the calls that follow.
        val fineGranted = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val locationGranted = fineGranted || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Requests updates every 5000 ms with a 0 m minimum distance, only when the provider is
        // enabled and permission is held.
        if (gpsEnabled && fineGranted) {
            locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0f, gpsLocationListener)
        }

        if (networkEnabled && locationGranted) {
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0f, networkLocationListener)
        }

        // Without permission, the lookup is skipped and null is used, so getLastKnownLocation
        // never runs unpermitted.
        val lastKnownGPSLocation = if (fineGranted) locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER) else null
        if (lastKnownGPSLocation != null) {
            gpsLocation?.element = lastKnownGPSLocation
        }

        val lastKnownNetworkLocation = if (locationGranted) locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) else null
        if (lastKnownNetworkLocation != null) {
            networkLocation?.element = lastKnownNetworkLocation
        }

        // Only when both providers have a fix: keep the one with the smaller accuracy radius
        if (gpsLocation.element != null && networkLocation.element != null) {
            // Location.accuracy is a radius in meters, so smaller is better. With GPS at 5 and
            // network at 30, GPS is chosen. On a tie such as 20 and 20, the strict < picks
            // network. With only one fix present, nothing is reported.
            val bestLocation = if (gpsLocation.element!!.accuracy < networkLocation.element!!.accuracy) {
                gpsLocation?.element
            } else {
                networkLocation?.element
            }

            if (bestLocation != null) {
                presenter.updateLocation(bestLocation)
            }
        }
        // Both listeners are removed before this method returns, so the comparison above uses the
        // last known fixes read here.
        locationManager.removeUpdates(gpsLocationListener)
        locationManager.removeUpdates(networkLocationListener)


        adapterTracking?.listener = DashboardMemberCallbacks(this)
        // The third constructor argument is reverseLayout, so items are laid out from the bottom
        // upward. Each RecyclerView needs its own LinearLayoutManager, because one instance cannot
        // serve two lists.
        val mLayoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                true)


        mLayoutManager.reverseLayout = true

        // A layout manager is assigned only if none is set yet, so one already present on the view
        // is kept.
        if (rv_tracking.layoutManager == null) {
            rv_tracking.layoutManager = mLayoutManager

        }
        rv_tracking.adapter = adapterTracking
        adapter.listener = RatingDialogCallback(this)
        val mLayoutManager1 = LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                true)


        mLayoutManager1.reverseLayout = true

        if (rv_rating.layoutManager == null) {
            rv_rating.layoutManager = mLayoutManager1

        }
        rv_rating.adapter = adapter

        adapterTopNews?.listener = NewsItemCallback(this)
        val mLayoutManager2 = LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                true)
        mLayoutManager1.reverseLayout = true

        if (rv_top_news.layoutManager == null) {
            rv_top_news.layoutManager = mLayoutManager2

        }
        rv_top_news.adapter = adapterTopNews

        // The rating sheet, customer-id sheet, product sheet, tracking sheet and tracking adapter
        // each get their own DashboardMemberCallbacks wrapping this fragment.
        ratingGangguanBottomSheet.listener = DashboardMemberCallbacks(this)
        view_lacak_komplain.setOnClickListener(this)
        view_chek_coverage.setOnClickListener(this)
        view_lapor_gangguan.setOnClickListener(this)
        layout_member_notification.setOnClickListener(this)
        view_metode_pembayaran.setOnClickListener(this)
        view_more_news.setOnClickListener(this)
        lbl_more_layanan_produk.setOnClickListener(this)
        lbl_more_layanan_addon.setOnClickListener(this)
        view_more_promo.setOnClickListener(this)
        view_id_pelanggan.setOnClickListener(this)


        // The title comes from the user's idPelanggan; if there is no user, setTitle receives
        // null.
        val user = presenter.getUser()

        presenter.setTitle(user?.idPelanggan)


        presenter.openSettings(requireContext())


        idpelangganBottomSheet?.listener = DashboardMemberCallbacks(this)

        sheetDetailProduk?.vaListener = DashboardMemberCallbacks(this)
        trackingActivationBottomSheet?.listener = DashboardMemberCallbacks(this)
    }

    // Dispatches on view id; taps on views not listed here do nothing.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_member_notification -> startActivity(Intent(requireContext(),NotifikasiActivity::class.java))
            R.id.view_metode_pembayaran -> startActivity(Intent(requireContext(),MetodePembayaranActivity::class.java))
            R.id.view_more_news -> startActivity(Intent(requireContext(),NewsActivity::class.java))
            R.id.view_more_promo -> startActivity(Intent(baseActivity,PromoActivity::class.java))
            // Both "more" links open the same list screen, seeded with the user's offline offer
            // list or offline addon list; these may be null when there is no user.
            R.id.lbl_more_layanan_produk -> startActivity(LayananListActivity.createIntent(baseActivity,presenter.getUser()?.offerListOffline))
            R.id.lbl_more_layanan_addon -> startActivity(LayananListActivity.createIntent(baseActivity,presenter.getUser()?.addonListOffline))
            R.id.view_chek_coverage -> {

                // Asks for storage and both location permissions in a single request before
                // opening the coverage screen.
                val permissionRequest = XXPermissions.with(baseActivity)
                permissionRequest.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissionRequest.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                permissionRequest.permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionRequest.request(object : OnPermissionCallback {
                    // In XXPermissions, the boolean is true only when every requested permission
                    // was granted, so a partial grant does not open the coverage screen.
                    override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
                        if (granted) {

                            startActivity(Intent(requireContext(), CekCoverageActivity::class.java))

                        }
                    }

                    // When the user chose never ask again, the library's permission settings page
                    // is opened; other denials just end silently.
                    override fun onDenied(deniedPermissions: MutableList<String>, userSelectNeverAskAgain: Boolean) {
                        if (userSelectNeverAskAgain) {
                            XXPermissions.startPermissionActivity(baseActivity, deniedPermissions)
                        }
                    }
                })
            }
            R.id.view_lapor_gangguan -> startActivity(BuatLaporanActivity.newIntent(requireContext(),presenter.getTracking()))
            R.id.view_lacak_komplain -> {
                startActivity(FaqActivity.FACTORY.createIntent(requireContext(), "", null, null))

            }
            R.id.view_id_pelanggan ->   {
                val sheet = idpelangganBottomSheet
                val manager = baseActivity.supportFragmentManager
                val pelanggans = presenter.getPelanggan()
                val user = presenter.getUser()
                // The sheet is shown only if it is not already visible. DialogFragment.show
                // commits asynchronously, so fields assigned right after it are in place before
                // the sheet builds its view. A null customer list leaves the sheet's previous
                // values.
                if (!sheet.isVisible) {
                    sheet.show(manager,sheet.tag)
                    if(pelanggans!=null){
                        sheet.pelanggans = pelanggans
                        sheet.user =user
                    }
                }
    }}
    }

    // Same pattern as the customer-id sheet: show is skipped while the sheet is visible, and the
    // product is assigned after show but before the sheet's view is created.
    override fun showProductDetail(produkDto: ProdukDto) {
        val manager = baseActivity.supportFragmentManager
        if (!sheetDetailProduk.isVisible) {
            sheetDetailProduk.show(manager,sheetDetailProduk.tag)
            sheetDetailProduk.produk = produkDto
        }

    }


    // Inflates without attaching to the container; the fragment framework adds the view itself.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_member_dashboard, container, false)
    }

    // Routes the presenter's message through the base fragment's warning display.
    override fun showMessage3(msg: String) {
        showWarning(msg)
    }

}
