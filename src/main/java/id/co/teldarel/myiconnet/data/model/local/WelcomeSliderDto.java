/*
 * Immutable holder for one welcome-slider entry (name, description and an optional image id) that
 * plugs into the shared picker base type by returning its name as the title. The mask constructor
 * lets callers leave any field out.
 */
package id.co.teldarel.myiconnet.data.model.local;

import id.co.teldarel.myiconnet.data.model.other.SinglePickerListAbs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WelcomeSliderDto extends SinglePickerListAbs {

    private final String desc;
    private final Integer image;
    private final String name;

    public WelcomeSliderDto() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields end up null whatever arguments are
        // passed.
        this(null, null, null, 7, null);
    }

    public WelcomeSliderDto(String name, String desc, Integer image) {
        this.name = name;
        this.desc = desc;
        this.image = image;
    }

    // Each bit set in mask replaces the matching argument with null.
    public WelcomeSliderDto(String name, String desc, Integer image, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : desc, (mask & 4) != 0 ? null : image);
    }

    public final String getDesc() {
        return this.desc;
    }

    public final Integer getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String getTitle() {
        // The picker base requires a title, and this reuses name, so a null name gives a null
        // title.
        return this.name;
    }

}
