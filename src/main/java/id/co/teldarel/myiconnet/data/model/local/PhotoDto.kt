/*
 * Bundles one photo's optional sources (file, path, URL, URI or bitmap) with its view size and
 * rectangle, and serves as an entry in a single-choice picker titled by its name.
 */
package id.co.teldarel.myiconnet.data.model.local

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import id.co.teldarel.myiconnet.data.model.other.SinglePickerListAbs
import java.io.File

data class PhotoDto(
    var name: String?=null,
    var pathName: String?=null,
    var file:File?=null,
    var url:String?=null,
    var viewWidth:Int?=null,
    var viewHeigt:Int?=null,
    var viewRect:Rect?=null,
    var bitm:Bitmap?=null,
    var uriImage:Uri?=null,
    var isDummy:Boolean?=false,
    var uriString:String?=null,
    var width:String?=null,
    var height:String?=null
): SinglePickerListAbs(){

    /**
     * Returns name as it is, so a photo with no name gives a null title.
     */
    override fun getTitle(): String? {
        return name
    }
}
