/*
 * Holds a signed-in user's identity, token, profile and verification flags together with app
 * contact details and offline copies of offers, add-ons, promos, news, FAQs, ticket tracking,
 * ratings, services and cards in one mutable object. Every property is optional and starts as
 * null, except cardActiveState, which starts as false but can still be set to null.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Java serialization of an instance fails at runtime if any non-null nested object is not
 * Serializable. The generated copy() is shallow, so a copy shares its lists with the source.
 * Equality and hashCode cover every property, so changing one after storing the object in a
 * hash-based collection breaks lookups.
 */
data class UserDto(
    var idPengguna: String? = null,
    var token: String? = null,
    var email: String? = null,
    var nama: String? = null,
    var telepon: String? = null,
    var tipePengguna: String? = null,
    var idPelanggan: String? = null,
    var idPelangganProduk: String? = null,
    var statusBerlangganan: String? = null,
    var idSbu: String? = null,
    var idKp: String? = null,
    var namaSbu: String? = null,
    var namaKp: String? = null,
    var photo: String? = null,
    var statusVerifikasiTelepon: String? = null,
    var statusVerifikasiEmail: String? = null,
    var statusUbahEmail: String? = null,
    var statusUbahTelepon: String? = null,
    var statusPemilik: String? = null,
    var labelOtp: String? = null,
    var aboutApp: String? = null,
    var emailApp: String? = null,
    var phoneApp: String? = null,
    var instaApp: String? = null,
    var fbApp: String? = null,
    var callCenter: String? = null,
    var isChange: String? = null,
    var isVerified: String? = null,
    var paketInternetDtoOffline: NewsDto? = null,
    var offerListOffline: ArrayList<PaketOfferDto>? = null,
    var addonListOffline: ArrayList<PaketOfferDto>? = null,
    var whatsNewOffline: ArrayList<PromoDto>? = null,
    var topNews: ArrayList<NewsDto>? = null,
    var listPertanyaan: ArrayList<FaqAskedDto>? = null,
    var kategoriBantuan: ArrayList<CategoryFaqDto>? = null,
    var bannerCheckCoverage: String? = null,
    var bannerHeaderNonMember: String? = null,
    var titleBannerNonMember: String? = null,
    var subtitleBannerNonMember: String? = null,
    var listTiketTrackingOffline: ArrayList<TrackingDashbordDto>? = null,
    var listRatingOffline: ArrayList<RatingPetugasDto>? = null,
    var cardOffline: String? = null,
    var listLayanan: ArrayList<PelangganDto>? = null,
    var listCard: ArrayList<PaketInternetDto>? = null,
    var titleTagihan: String? = null,
    var listPromoOffline: ArrayList<PromoDto>? = null,
    var label: LabelDto? = null,
    var cardActiveState: Boolean? = false,
    var newsHighlightOffline: NewsDto? = null,
) : Serializable
