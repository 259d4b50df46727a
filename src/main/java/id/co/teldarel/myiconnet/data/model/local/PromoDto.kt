/*
 * Promotion record for single-picker lists: banner, idPromo and judul feed the picker's image,
 * selected-id and title accessors.
 */
package id.co.teldarel.myiconnet.data.model.local

import id.co.teldarel.myiconnet.data.model.other.SinglePickerListAbs

/**
 * periodePromo and headline are returned by none of the overrides here.
 */
data class PromoDto(
    var idPromo: String? = null,
    var banner: String? = null,
    var periodePromo: String? = null,
    var judul: String? = null,
    var headline: String? = null


): SinglePickerListAbs() {
    override fun getImagesUrl(): String? {
        return banner
    }

    override fun getSelectedId(): String? {
        return idPromo
    }

    override fun getTitle(): String? {
        return judul
    }

}
