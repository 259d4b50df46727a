/*
 * Notification list screen contract that receives the full list to display.
 */
package notifikasi;

import java.util.ArrayList;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.data.model.local.NotifikasiDto;

/**
 * Notification list screen.
 */
public interface NotifikasiView extends FormView {
    void showNotifikasi(ArrayList<NotifikasiDto> list);
}
