package id.co.teldarel.myiconnet.data.model.local

import id.co.teldarel.myiconnet.data.model.other.SinglePickerListAbs

/**
 * Carries one splitter's location, distance and utilization values as nullable strings, each
 * defaulting to null, so it can be passed wherever a SinglePickerListAbs is expected.
 */
data class SplitterLokasiDto (
        var assetId: String? = null,
        var latitude: String? = null,
        var longitude: String? = null,
        var utilization: String? = null,
        var jarak: String? = null,
        var latDevice: String? = null,
        var lonDevice: String? = null,
        var latPoint: String? = null,
        var lonPoint: String? = null,
        var idSplitter: String? = null,
        var splitterName: String? = null,
        var idSbu: String? = null,
        var idKp: String? = null,
        var splitterUtil: String? = null
): SinglePickerListAbs() {
    /**
     * The id comes from idSplitter, not assetId, so it is null when idSplitter was never set.
     */
    override fun getIdSplit(): String? {
        return idSplitter
    }

    /**
     * The title is splitterName, which can likewise be null.
     */
    override fun getTitle(): String? {
        return splitterName
    }
}
