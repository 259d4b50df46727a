package callback;

import android.location.Location;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;

import app.office.OfficeButtonClickListener;
import app.office.OfficeItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.KantorPelayananDto;
import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivity;
import id.co.iconpln.icrm.customer.R;

import java.util.ArrayList;

/**
 * Map callbacks of the service office screen. Kind 13 (activity, location request) takes the last
 * known location; kind 14 (office list, activity) opens the detail sheet of a tapped marker.
 */
public final class IndexedCallback implements OnSuccessListener<Location>, GoogleMap.OnMarkerClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public IndexedCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * With a last known location the map centres on it; without one, location updates are asked
     * for, and the activity's locationCallback centres the map on the first fix.
     */
    @Override
    public final void onSuccess(Location location) {
        KantorPelayananActivity activity = (KantorPelayananActivity) first;
        if (location != null) {
            activity.presenter.moveCamera(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            activity.fusedLocationClient.requestLocationUpdates((LocationRequest) second, activity.getLocationCallback(), Looper.getMainLooper());
        }
    }

    /**
     * Markers carry their office id as tag. The sheet's buttons open the office's web page, dial
     * it, show the route, or close the sheet.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        ArrayList<KantorPelayananDto> offices = (ArrayList<KantorPelayananDto>) first;
        KantorPelayananActivity activity = (KantorPelayananActivity) second;
        for (KantorPelayananDto office : offices) {
            if (office.getIdKantor() != null && office.getIdKantor().equals(marker.getTag())) {
                View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_kantor_pelayanan, null, false);
                ((AppCompatTextView) view.findViewById(R.id.lbl_nama_kantor)).setText(office.getNamaKantor());
                ((AppCompatTextView) view.findViewById(R.id.lbl_alamat_kantor)).setText(office.getAlamat());
                ((AppCompatTextView) view.findViewById(R.id.lbl_jam_operasional_kantor)).setText(office.getJamOperasional());
                ((AppCompatTextView) view.findViewById(R.id.lbl_jarak_kantor)).setText(office.getJarak());
                view.findViewById(R.id.btn_web_kantor).setOnClickListener(new OfficeItemClickListener(office, activity, 0));
                view.findViewById(R.id.btn_telepon_kantor).setOnClickListener(new OfficeItemClickListener(office, activity, 1));
                view.findViewById(R.id.btn_rute_kantor).setOnClickListener(new OfficeItemClickListener(office, activity, 2));
                view.findViewById(R.id.btn_close_kantor).setOnClickListener(new OfficeButtonClickListener(activity, 2));
                activity.getBottomSheetDetail().setContentView(view);
                activity.getBottomSheetDetail().show();
                return true;
            }
        }
        return false;
    }
}
