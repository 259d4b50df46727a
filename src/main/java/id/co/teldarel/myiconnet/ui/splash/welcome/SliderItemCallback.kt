/*
 * Supplies the binder handed to the welcome slider adapter; its onBind ignores both the item and
 * its position.
 */
package id.co.teldarel.myiconnet.ui.splash.welcome

import app.list.ItemBinder
import id.co.teldarel.myiconnet.data.model.local.WelcomeSliderDto

class SliderItemCallback : ItemBinder<WelcomeSliderDto?> {
    override fun onBind(
        data: WelcomeSliderDto?,
        position: Int
    ) {

    }

}
