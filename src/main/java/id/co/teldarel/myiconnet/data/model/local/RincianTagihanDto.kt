/*
 * Holds one record as mutable, all-nullable fields: identifiers, date and status strings, paired
 * label and rp-prefixed amount strings for each charge line, a nested RincianHargaDto list, and
 * name and address text. Each field defaults to null, so instances can be built from any subset.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Java serialization writes each element of rincianHarga, so serializing fails unless every
 * RincianHargaDto in it is also Serializable.
 */
data class RincianTagihanDto(
    var id: Int? = null,
    var idPelanggan: String? = null,
    var namaLayanan: String? = null,
    var tanggalBayar: String? = null,
    var periodePembayaran: String? = null,
    var jatuhTempo: String? = null,
    var statusPembayaran: String? = null,
    var subTotalLabel: String? = null,
    var rpSubtotal: String? = null,
    var ppnLabel: String? = null,
    var rpPpn: String? = null,
    var beaMateraiLabel: String? = null,
    var rpBeaMaterai: String? = null,
    var biayaAdminLabel: String? = null,
    var rpBiayaAdmin: String? = null,
    var diskonLabel: String? = null,
    var rpDiskon: String? = null,
    var totalTagihanLabel: String? = null,
    var rpTotalTagihan: String? = null,
    var rincianHarga: ArrayList<RincianHargaDto>? = null,
    var flagLunas: String? = null,
    var labelTanggalBayar: String? = null,
    var labelTotalBayar: String? = null,
    var keteranganLunas: String? = null,
    var namaPelanggan: String? = null,
    var alamatTagih: String? = null
): Serializable
