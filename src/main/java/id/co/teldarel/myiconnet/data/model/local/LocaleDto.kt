/*
 * Read-only pair of a nullable Int id and a nullable locale string, both defaulting to null.
 */
package id.co.teldarel.myiconnet.data.model.local

data class LocaleDto (
    val id: Int? = null,
    val locale: String? = null
)
