/*
 * Carries one category record as nullable strings.
 */
package id.co.teldarel.myiconnet.data.model.local

data class KategoriGangguanDto(
    var idKondisi: String? = null,
    var idKategori: String? = null,
    var namaKategori: String? = null,
    var panduanHtml: String? = null,
    var isShowPanduan: String? = null,
    var isMandatoryPhotoComment: String? = null
)
