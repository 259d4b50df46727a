package welcome;

import java.util.ArrayList;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.data.model.local.WelcomeSliderDto;

/**
 * Welcome screen showing the intro slides.
 */
public interface WelcomeView extends FormView {
    void showSliders(ArrayList<WelcomeSliderDto> list);
}
