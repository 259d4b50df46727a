/*
 * Holds one record as a mutable, Java-serializable data class whose fourteen fields are all
 * nullable strings defaulting to null, so it can be built empty and filled in later.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class PaketOfferDto(
    var idLayanan: String? = null,
    var namaLayanan: String? = null,
    var imgUrl: String? = null,
    var deskripsi: String? = null,
    var html: String? = null,
    var bandwidth: String? = null,
    var satuanBandwidth: String? = null,
    var hargaProduk: String? = null,
    var bulan: String? = null,
    var keteranganProduk: String? = null,
    var idProduk: String? = null,
    var imgUrl2: String? = null,
    var banner: String? = null,
    var nominalPpn: String? = null
) : Serializable
