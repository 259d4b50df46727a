/*
 * Presenter contract for the promo screen: it attaches a PromoListView and takes a context and
 * location updates.
 */
package promo.list;

import android.content.Context;
import android.location.Location;

import app.ui.base.ViewAttachable;

public interface PromoView extends ViewAttachable<PromoListView> {
    void attachContext(Context context);

    void refresh(Context context);

    void updateLocation(Location location);
}
