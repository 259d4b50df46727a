/*
 * Shows the non-member history screen with the same two-tab ViewPager2 arrangement. onViewCreated
 * builds the pager, stores it in the companion field, wires both tab headers to onClick and
 * registers a callback that recolours the headers on every page change. Unlike the member screen,
 * the second tab keeps its layout label, because no presenter data is read here. onDestroyView
 * releases the shared field.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas.nonmember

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
import nonmember.AktifitasNonMemberPresenter

class AktifitasNonMemberFragment : BaseFragment(),
  View.OnClickListener {

  @Inject
  lateinit var presenter : AktifitasNonMemberPresenter

  companion object {
    /**
     * There is one field for all instances of this class, separate from the member fragment's. It
     * is null before the first view is built and after that view is destroyed, and tab clicks have
     * no effect while it is null.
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

    return inflater.inflate(R.layout.fragment_non_member_aktifitas, container, false)

  }

  override fun onClick(view: View?) {
    // The header index matches the page index handled in onPageSelected. Clicks on any other view
    // are ignored.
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
    // Two pages on either side stay alive, which covers both tabs, so neither page is rebuilt when
    // switching.
    pager.offscreenPageLimit = 2
    // onClick reads this shared field, not the local variable that shadows it.
    AktifitasNonMemberFragment.pager = pager
    pager.adapter = DetailPagerAdapter(this.baseActivity,this.baseActivity)

    requireView().findViewById<ViewPager2>(R.id.view_pager_aktifitas).requestTransparentRegion(requireView().findViewById<ViewPager2>(R.id.view_pager_aktifitas))


    requireView().findViewById<LinearLayoutCompat>(R.id.layout_aktifitas_tab).setOnClickListener(this)
    requireView().findViewById<LinearLayoutCompat>(R.id.layout_riwayat_tagihan_tab).setOnClickListener(this)

    // This sets the second underline's colour up front. onPageSelected sets it again whenever page
    // 0 or 1 is selected.
    requireView().findViewById<AppCompatImageView>(R.id.tab_line_riwayat).background = resources.getDrawable(R.color.prime)

    pager?.setClipToPadding(false)




    pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {

        // Each case makes the selected header black with its prime2 underline shown, and makes the
        // other header prime2 with its underline hidden. Positions other than 0 and 1 change
        // nothing.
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
    // The check compares by identity before super.onDestroyView, while view is still available.
    // The field is cleared only if it still points at this fragment's own pager.
    if (view?.findViewById<ViewPager2>(R.id.view_pager_aktifitas) === pager) {
      pager = null
    }
    super.onDestroyView()
  }

}
