/*
 * Shows the member history screen as two tabs in a ViewPager2. onViewCreated builds the pager and
 * stores it in the companion field. It also wires both tab headers to onClick and registers a page
 * callback that recolours the headers on each change. Clicks switch pages through that shared
 * field rather than a view lookup, and onDestroyView clears it again. The presenter is attached in
 * onAttach, before any view exists, and its profile data may rename the second tab.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas

import adapter.DetailPagerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseFragment
import id.co.iconpln.icrm.customer.R
import javax.inject.Inject
import aktifitas.AktifitasMemberPresenter

class AktifitasMemberFragment : BaseFragment(),
  View.OnClickListener {

  @Inject
  lateinit var presenter : AktifitasMemberPresenter

  companion object {

    /**
     * This field is shared by every instance of this fragment. It holds the pager of the most
     * recently built view, or null after that view is destroyed, and onClick does nothing while it
     * is null.
     */
    var pager: ViewPager2? = null
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    this.presenter.attachView(this)

  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_member_aktifitas, container, false)
  }

  override fun onClick(view: View?) {
    // Each tab header selects the page whose index matches its case in onPageSelected below.
    // Clicks on any other view id are ignored.
    when (view?.id) {
      R.id.layout_aktifitas_tab -> {
        pager?.setCurrentItem(0)
      }

      R.id.layout_riwayat_tagihan_tab -> {
        pager?.setCurrentItem(1)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<AppCompatTextView>(R.id.txt_member_toolbar_title).text = resources.getString(R.string.label_riwayat)
    view.findViewById<LinearLayoutCompat>(R.id.layout_img_back).visibility = View.GONE

    this.baseActivity.makeStatusBarTransparent()
    //set up view pager
    val pager = requireView().findViewById<ViewPager2>(R.id.view_pager_aktifitas)
    // Up to two pages on each side of the current one stay alive, so switching between the two
    // tabs does not rebuild them.
    pager.offscreenPageLimit = 2
    // onClick reads this companion field, not the local variable of the same name that shadows it
    // here.
    AktifitasMemberFragment.pager = pager
    pager.adapter = DetailPagerAdapter(this.baseActivity,this.baseActivity)

    requireView().findViewById<ViewPager2>(R.id.view_pager_aktifitas).requestTransparentRegion(requireView().findViewById<ViewPager2>(R.id.view_pager_aktifitas))

    requireView().findViewById<LinearLayoutCompat>(R.id.layout_aktifitas_tab).setOnClickListener(this)
    requireView().findViewById<LinearLayoutCompat>(R.id.layout_riwayat_tagihan_tab).setOnClickListener(this)

    // This sets the initial colour of the second tab's underline before any page callback
    // recolours it.
    requireView().findViewById<AppCompatImageView>(R.id.tab_line_riwayat).background = resources.getDrawable(R.color.prime)

    pager?.setClipToPadding(false)

    // A null profile, a null title or an empty title all count as length 0. For example, "" keeps
    // the layout's default label, while any non-empty title replaces it.
    if ((presenter.userProfileData?.titleTagihan?.length ?: 0) > 0){
      requireView().findViewById<AppCompatTextView>(R.id.lbl_riwayat_tagihan).text = presenter.userProfileData?.titleTagihan
    }




    pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {

        // Positions 0 and 1 swap the black and prime2 text colours between the headers and show
        // only the selected tab's underline. Any other position leaves the headers unchanged.
        when(position){
          0 ->{

            //set tab color
            requireView().findViewById<AppCompatTextView>(R.id.tab_aktifitas).setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<AppCompatTextView>(R.id.tab_riwayat_tagihan).setTextColor(resources.getColor(R.color.prime2))
            requireView().findViewById<AppCompatImageView>(R.id.tab_line_aktifitas).background = resources.getDrawable(R.color.prime2)
            requireView().findViewById<AppCompatImageView>(R.id.tab_line_riwayat).background = resources.getDrawable(R.color.prime)

            requireView().findViewById<AppCompatImageView>(R.id.tab_line_aktifitas).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.tab_line_riwayat).visibility = View.INVISIBLE
          }
          1 ->{
            requireView().findViewById<AppCompatTextView>(R.id.tab_aktifitas).setTextColor(resources.getColor(R.color.prime2))
            requireView().findViewById<AppCompatTextView>(R.id.tab_riwayat_tagihan).setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<AppCompatImageView>(R.id.tab_line_aktifitas).background = resources.getDrawable(R.color.prime)
            requireView().findViewById<AppCompatImageView>(R.id.tab_line_riwayat).background = resources.getDrawable(R.color.prime2)

            requireView().findViewById<AppCompatImageView>(R.id.tab_line_aktifitas).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.tab_line_riwayat).visibility = View.VISIBLE




          }
        }
        super.onPageSelected(position)
      }
    })
  }

  override fun onDestroyView() {
    // The identity check runs while the view still exists, so a pager published by another live
    // instance of this fragment is not cleared.
    if (pager === view?.findViewById<ViewPager2>(R.id.view_pager_aktifitas)) {
      pager = null
    }
    super.onDestroyView()
  }

}
