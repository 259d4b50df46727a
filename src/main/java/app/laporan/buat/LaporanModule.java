/*
 * Dagger module that supplies the report screen's bottom sheets, photo adapter and presenter. None
 * of the providers carries a scope annotation, and each one builds a new object per call. The
 * presenter binding satisfies the LaporanPresenter interface with BuatLaporanPresenterImp, built
 * from the two repositories and the scheduler provider.
 */
package app.laporan.buat;

import android.content.Context;

import app.customer.ActivationTrackingSheet;
import app.customer.FaultCategorySheet;
import app.photo.PhotoListAdapter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;
import app.sheet.ImagePickerSheet;
import app.sheet.MessageBottomSheet;
import app.sheet.SolutionBottomSheet;
import dagger.Module;
import dagger.Provides;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanPresenterImp;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class LaporanModule {
    @Provides
    public final ImagePickerSheet provideImageSheet() {
        return new ImagePickerSheet();
    }

    @Provides
    public final FaultCategorySheet provideKategoriSheet() {
        return new FaultCategorySheet();
    }

    @Provides
    public final MessageBottomSheet provideMessageSheet() {
        return new MessageBottomSheet();
    }

    @Provides
    public final PhotoListAdapter provideAdapter(Context context) {
        // The context is injected from elsewhere in the graph; a null context fails this Kotlin
        // check with an exception before the adapter is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new PhotoListAdapter(context);
    }

    @Provides
    public final LaporanPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        // The three dependencies are checked in order, so the exception names the first one that
        // is null.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new BuatLaporanPresenterImp(userRepository, informasiRepository, provider);
    }

    @Provides
    public final SolutionBottomSheet provideSolusiSheet() {
        return new SolutionBottomSheet();
    }

    @Provides
    public final ActivationTrackingSheet provideTrackingSheet() {
        return new ActivationTrackingSheet();
    }
}
