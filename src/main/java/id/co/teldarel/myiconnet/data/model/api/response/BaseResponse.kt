/*
 * Generic response envelope: status fields, a success flag and a payload of type T.
 */
package id.co.teldarel.myiconnet.data.model.api.response

data class BaseResponse<T> (
    val message: String,
    val status: Int,
    val statusSAP: Int,
    val success: Boolean,
    val keterangan: String,
    val data: T,
)
