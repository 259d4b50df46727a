/*
 * Quick-action entry for single-picker lists, supplying imageUrl as image and actionTitle as
 * title.
 */
package id.co.teldarel.myiconnet.data.model.local

import id.co.teldarel.myiconnet.data.model.other.SinglePickerListAbs

/**
 * Neither override returns id or actionClass.
 */
data class QuickActionDto(
    var id: Int? = null,
    var imageUrl: String? = null,
    var actionTitle: String? = null,
    var actionClass: String? = null,
) : SinglePickerListAbs() {
    override fun getImagesUrl(): String? {
        return imageUrl
    }

    override fun getTitle(): String? {
        return actionTitle
    }
}
