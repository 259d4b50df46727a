/*
 * Presenter for the welcome slider. loadSliders rebuilds a fixed list of two slides, each holding
 * a title, a description and a drawable id, and passes the list to the attached WelcomeView.
 */
package id.co.teldarel.myiconnet.ui.splash.welcome;

import id.co.teldarel.myiconnet.data.model.local.WelcomeSliderDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.iconpln.icrm.customer.R;

import java.util.ArrayList;

import javax.inject.Inject;

import repository.UserRepository;
import scheduler.SchedulerProvider;
import welcome.WelcomePresenter;
import welcome.WelcomeView;

public final class WelcomePresenterImp extends BasePresenterImp<WelcomeView> implements WelcomePresenter {
   public final ArrayList<WelcomeSliderDto> sliders;

   @Inject
   public WelcomePresenterImp(UserRepository userRepository, SchedulerProvider provider) {
      super(provider);
      this.sliders = (ArrayList)(new ArrayList());
   }

   @Override
   public final void loadSliders() {
      // Clearing first stops repeated calls from piling up slides: two calls still leave exactly
      // two entries. The same list instance goes to showSliders each time, so the next call
      // empties the list the view last received.
      this.sliders.clear();
      this.sliders.add(new WelcomeSliderDto("Hai, Selamat Datang di NetNusa", "Memberikan Anda pengalaman untuk mengakses semua layanan kebutuhan internet melalui satu aplikasi!", Integer.valueOf(R.drawable.img_slider_1)));
      this.sliders.add(new WelcomeSliderDto("Semua Makin Mudah!", "Mulai dari permohonan aktivasi langganan, memilih layanan tambahan dan bantuan teknisi.", Integer.valueOf(R.drawable.img_slider_2)));
      ((WelcomeView)this.getViewHelper()).showSliders(this.sliders);
   }
}
