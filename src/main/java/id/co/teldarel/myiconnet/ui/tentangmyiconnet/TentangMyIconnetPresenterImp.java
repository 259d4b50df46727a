/*
 * Presenter for the about screen. loadTentangMyIconnet first checks that the app's own package
 * info can be read. It then requests the about content from the API service on the io scheduler
 * and handles the outcome on the ui scheduler through two ResultCallback instances. Exceptions
 * thrown while this is set up become a non-fatal crash report carrying the current user's id.
 */
package id.co.teldarel.myiconnet.ui.tentangmyiconnet;

import android.content.Context;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import util.CrashReporter;
import repository.InformasiRepository;
import repository.UserRepository;
import app.laporan.buat.CallbackSlot;
import scheduler.SchedulerProvider;
import tentang.ResultCallback;
import tentang.TentangMyIconnetPresenter;
import tentang.TentangMyIconnetView;
import text.MessageFormatter;

public final class TentangMyIconnetPresenterImp extends BasePresenterImp<TentangMyIconnetView> implements TentangMyIconnetPresenter {
   public final UserRepository userRepository;
   public final InformasiRepository informationRepository;
   /**
    * Kept beside the copy passed to super so the request chain can pick its io and ui schedulers.
    */
   public final SchedulerProvider schedulerProvider;

   @Inject
   public TentangMyIconnetPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
      super(provider);
      this.userRepository = userRepository;
      this.informationRepository = informasiRepository;
      this.schedulerProvider = provider;
   }

   @Override
   public final void loadTentangMyIconnet(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      try {
         Intrinsics.checkNotNullExpressionValue(context.getPackageManager().getPackageInfo(context.getPackageName(), 0), "context.packageManager.g\u2026o(context.packageName, 0)");
         // Tag 0 receives the success value and tag 1 the error. Network errors arrive there later
         // and never reach the catch below, which only sees exceptions thrown while the chain is
         // built or subscribed. The Disposable goes into the inherited disposables container.
         disposables.add(this.informationRepository.apiRepository.apiService.getTentangMyICONNET().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).doOnSubscribe(CallbackSlot.ON_SUBSCRIBE).doFinally(CallbackSlot.ON_FINALLY).subscribe(new ResultCallback(this, 0), new ResultCallback(this, 1)));
      } catch (Exception exception) {
         UserDto user;
         // The text joins the fixed prefix, the stored user's getIdPengguna() (or null when
         // getUser() returns null), a comma and the exception message. The same text is built
         // again below for the report, reading the user a second time.
         Exception error = new Exception(MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", (user = this.userRepository.getUser()) == null ? null : user.getIdPengguna(), ", ", exception.getMessage()));
         CrashReporter crashReporter = new CrashReporter();
         UserDto currentUser = this.userRepository.getUser();
         crashReporter.recordNonFatal(error, MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", currentUser != null ? currentUser.getIdPengguna() : null, ", ", exception.getMessage()));
      }
   }
}
