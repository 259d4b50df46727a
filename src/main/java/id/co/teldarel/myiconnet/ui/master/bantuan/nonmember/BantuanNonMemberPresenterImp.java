/*
 * Presenter for the non-member help screen. showLoading passes the FAQ and category lists stored
 * on the current user straight to the attached view. hideLoading starts the remote help request
 * through the repository's API service. Any exception thrown while building or subscribing to that
 * request is wrapped with the user's id and sent to the crash reporter. The user always comes
 * fresh from the user repository, and getTrackingDashboard returns a field that starts as an empty
 * object.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.nonmember;

import app.laporan.buat.CallbackSlot;

import text.MessageFormatter;

import app.help2.BantuanNonMemberListView;
import app.help2.BantuanNonMemberView;
import app.help2.BantuanPresenterCallback;

import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

public final class BantuanNonMemberPresenterImp extends BasePresenterImp<BantuanNonMemberListView> implements BantuanNonMemberView {
   public final ArrayList<CategoryFaqDto> categoryList;
   public final ArrayList<FaqAskedDto> faqList;
   public final InformasiRepository informasiRepository;
   public final SchedulerProvider provider;
   /**
    * Starts as a new empty object, never null after construction; it is not final, so it can be
    * replaced.
    */
   public TrackingDashbordDto trackingDashboard;
   public final UserRepository userRepository;

   @Inject
   public BantuanNonMemberPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
      super(provider);
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
      Intrinsics.checkNotNullParameter(provider, "provider");
      this.userRepository = userRepository;
      this.informasiRepository = informasiRepository;
      this.provider = provider;
      this.faqList = new ArrayList<>();
      this.categoryList = new ArrayList<>();
      this.trackingDashboard = new TrackingDashbordDto();
   }

   /**
    * Reads the user twice, and each list is null when there is no user. Example: with no user the
    * view gets showFaqData(null, null) and leaves both lists unchanged.
    */
   @Override
   public final void showLoading() {
      BantuanNonMemberListView view = this.getViewHelper();
      UserDto user = this.getUser();
      ArrayList questions;
      if (user == null) {
         questions = null;
      } else {
         questions = user.getListPertanyaan();
      }

      UserDto currentUser = this.getUser();
      ArrayList categories;
      if (currentUser == null) {
         categories = null;
      } else {
         categories = currentUser.getKategoriBantuan();
      }

      view.showFaqData(questions, categories);
   }

   @Override
   public final void hideLoading() {
      try {
         // Requests on the io scheduler and delivers on ui. The disposable joins
         // disposables with the presenter's other subscriptions. Request errors go to the
         // second callback, not to the catch below, which only sees exceptions thrown while
         // building or subscribing.
         this.disposables.add(this.informasiRepository.apiRepository.apiService.getBantuan().subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(CallbackSlot.BANTUAN_ON_SUBSCRIBE).doFinally(CallbackSlot.BANTUAN_ON_FINALLY).subscribe(new BantuanPresenterCallback(this, 0), new BantuanPresenterCallback(this, 1)));
      } catch (Exception e) {
         UserDto user;
         // The wrapped exception's message and the recorded text are built from the same four
         // parts: the literal prefix, the user id or null when there is no user, a separator and
         // the caught exception's message.
         Exception error = new Exception(MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", (user = this.userRepository.getUser()) == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
         CrashReporter crashReporter = new CrashReporter();
         UserDto currentUser = this.userRepository.getUser();
         crashReporter.recordNonFatal(error, MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", currentUser != null ? currentUser.getIdPengguna() : null, ", ", e.getMessage()));
      }
   }

   /**
    * Asks the repository on every call, with no caching here, so callers see the user as stored at
    * that moment.
    */
   @Override
   public final UserDto getUser() {
      return this.userRepository.getUser();
   }

   @Override
   public final TrackingDashbordDto getTrackingDashboard() {
      return this.trackingDashboard;
   }
}
