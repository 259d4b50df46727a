/*
 * Holds one question-and-answer entry as nullable strings, with Java serialization enabled.
 */
package id.co.teldarel.myiconnet.data.model.local

import java.io.Serializable

data class FaqAskedDto(
    var idPertanyaan: String? = null,
    var pertanyaan: String? = null,
    var jawaban: String? = null,
    var status: String? = null,
) : Serializable
