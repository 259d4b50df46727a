/*
 * Carries thirteen numbered nullable string slots, all defaulting to null, so callers may set any
 * subset.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

/**
 * Upper-case property names still yield Java getters like getData1().
 */
data class DashboardDto(
    var Data1: String? = null,
    var Data2: String? = null,
    var Data3: String? = null,
    var Data4: String? = null,
    var Data5: String? = null,
    var Data6: String? = null,
    var Data7: String? = null,
    var Data8: String? = null,
    var Data9: String? = null,
    var Data10: String? = null,
    var Data11: String? = null,
    var Data12: String? = null,
    var Data13: String? = null

): Serializable
