/*
 * Holds one internet package's billing and activity fields as nullable strings that all default to
 * null, so a record can be built from only the fields that are known.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class PaketInternetDto(
    var idPelangganProduk: String? = null,
    var namaLayananProduk: String? = null,
    var backgroundCard: String? = null,
    var periode: String? = null,
    var rpTagihan: String? = null,
    var tanggalBayarTempo: String? = null,
    var tanggalPembayaran: String? = null,
    var namaPelanggan: String? = null,
    var flagTagihanMuncul: String? = null,
    var keteranganAktif: String? = null,
    var statusPembayaran: String? = null,
    var keteranganStatusPembayaran: String? = null,
    var statusAktif: String? = null,
    var labelTanggalBayar: String? = null
) : Serializable
