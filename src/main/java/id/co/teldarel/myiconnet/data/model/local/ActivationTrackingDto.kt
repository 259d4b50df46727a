/*
 * Holds a tracking entry's text fields, date-time string, image URL and photos as nullable mutable
 * properties that Java serialization can write.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable
import java.util.ArrayList

/**
 * isLast defaults to false and every other property to null; PhotoDto must be Serializable for a
 * filled photo list to serialize.
 */
data class ActivationTrackingDto(
    var trackingId: String? = null,
    var trackingTitle: String? = null,
    var trackingDescription: String? = null,
    var trackingDateTime: String? = null,
    var trackingImageUrl: String? = null,
    var photo: ArrayList<PhotoDto>? = null,
    var isLast: Boolean? = false
): Serializable
