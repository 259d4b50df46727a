/*
 * Carries one report request as eight mutable text fields, each null until set.
 */
package id.co.teldarel.myiconnet.data.model.api.request

/**
 * Ids stay plain strings, and nothing here checks their format.
 */
data class GangguanRequest(
    var idKategori: String? = null,
    var serviceId: String? = null,
    var idJenis: String? = null,
    var idKomplain: String? = null,
    var telepon: String? = null,
    var isiLaporan: String? = null,
    var waktuGangguan: String? = null,
    var idDeviceCondition: String? = null
)
