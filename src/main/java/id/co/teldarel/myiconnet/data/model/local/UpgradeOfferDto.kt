/*
 * Adapts an upgrade offer to SinglePickerListAbs by answering the picker's getters from its own
 * imageUrl and imageName fields.
 */
package id.co.teldarel.myiconnet.data.model.local

import id.co.teldarel.myiconnet.data.model.other.SinglePickerListAbs

data class UpgradeOfferDto (
        var id: Int? = null,
        var imageName: String? = null,
        var imageUrl: String? = null
):SinglePickerListAbs(){
        override fun getImagesUrl(): String? {
                return imageUrl
        }

        /**
         * The title comes from imageName, so it is null until imageName is set.
         */
        override fun getTitle(): String? {
                return imageName
        }
}
