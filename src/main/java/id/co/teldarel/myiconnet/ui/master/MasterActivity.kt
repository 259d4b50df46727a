/*
 * Hosts the bottom-navigation screen. newIntent packs a user type and a menu key into extras, and
 * onCreate attaches the presenter and reads them back. setupNavigation then picks a navigation
 * graph from the user type and can jump straight to the application destination.
 */
package id.co.teldarel.myiconnet.ui.master

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.ui.NavigationUI
import app.ui.base.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.co.iconpln.icrm.customer.R
import javax.inject.Inject
import master.MasterPresenter

class MasterActivity : BaseActivity(),
    View.OnClickListener {
  companion object {
    /**
     * The "name" extra is always empty, so an activity opened through this intent skips the
     * application jump. A null type selects the non-member graph.
     */
    fun newIntent(context: Context, type: String?): Intent {
      val intent = Intent(context, MasterActivity::class.java)
      intent.putExtra("name", "")
      intent.putExtra("TIPE_PENGGUNA", type)
      return intent
    }
  }

  @Inject
  lateinit var presenter : MasterPresenter


  override fun onBackPressed() {
    super.onBackPressed()
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.setContentView(R.layout.activity_master)
    this.presenter.attachView(this)
    val userType = this.getIntent().getStringExtra("TIPE_PENGGUNA")
    val menu: String? = this.getIntent().getStringExtra("name")
    //set navigation
    if (menu != null) {

      this.setupNavigation(userType, menu)
    }
    this.makeStatusBarTransparent()
    // Passing null turns off icon tinting, so the menu icons keep their own drawable colours.
    this.findViewById<BottomNavigationView>(R.id.bottom_navigation).setItemIconTintList(null)
  }




  private fun setupNavigation(userType: String?, menu: String) {
    this.navHostFragment =
      this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment
    val navController = this.navHostFragment.navController
    val navInflater = navController.navInflater
    var navGraph = navInflater.inflate(R.navigation.nav_graph)
    // Only the exact string "1" keeps the member graph. Null, "2" or any other value loads the
    // non-member graph.
    if (userType != "1") {
      navGraph = navInflater.inflate(R.navigation.nav_graph_non_member)
    }


    navController.setGraph(navGraph, null)

    val navView = this.findViewById<BottomNavigationView>(R.id.bottom_navigation)

    // This runs after setGraph, so the bottom menu items bind to destinations of the graph that
    // was actually chosen.
    NavigationUI.setupWithNavController(navView, navController)

    //check if have extra
    if (menu == "application") {
      // An action id must belong to the graph that was set, so this branch repeats the
      // member/non-member test made above.
      if (userType != "1") {
        navController.navigate(R.id.action_dashboard_non_member_to_application, null)
      } else {
        navController.navigate(R.id.action_dashboard_to_application, null)
      }

    }


  }

  override fun onClick(view: View?) {
  }


}
