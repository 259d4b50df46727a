/*
 * Holds one customer product record as mutable properties that default to null, so an empty
 * instance can be built and filled field by field.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Java serialization of a non-empty metodeBayar list also needs each element to be Serializable.
 */
public data class ProdukDto(
    var idPelangganProduk: String?=null,
    var namaLayananProduk: String?=null,
    var namaPelanggan: String?=null,
    var alamatPelanggan: String?=null,
    var tanggalMohon: String?=null,
    var tanggalAktifasi: String?=null,
    var rpBayarPermohonan: String?=null,
    var metodeBayar:ArrayList<MetodePembayaranDto>?=null,
    var emailPelanggan: String?=null,
    var teleponPelanggan: String?=null,
    var regional: String?=null,
    var representativeOffice: String?=null,
    var tpyePelanggan: String?=null

):Serializable {

}
