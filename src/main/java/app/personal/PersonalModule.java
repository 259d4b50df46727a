/*
 * Dagger module for the personal profile screen that supplies the presenter and the image picker
 * sheet.
 */
package app.personal;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalPresenterImp;

import kotlin.jvm.internal.Intrinsics;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import app.sheet.ImagePickerSheet;

@Module
public final class PersonalModule {
    @Provides
    public final PersonalPresenter providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new PersonalPresenterImp(userRepository, informasiRepository, provider);
    }
    @Provides
    public final ImagePickerSheet provideImageSheet() {
        return new ImagePickerSheet();
    }
}
