/*
 * Dagger module for the help screen, supplying its two list adapters and its presenter behind the
 * BantuanMemberView contract.
 */
package app.help;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import help.HelpCategoryAdapter;
import help.MostAskedAdapter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;
import id.co.teldarel.myiconnet.ui.master.bantuan.BantuanMemberPresenterImp;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class BantuanMemberModule {
    /**
     * A new question adapter is built per injection from the injected context, which must be
     * non-null.
     */
    @Provides
    public final MostAskedAdapter provideMostAskedAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new MostAskedAdapter(context);
    }

    /**
     * A new category adapter is built per injection, with the same non-null context requirement.
     */
    @Provides
    public final HelpCategoryAdapter provideHelpCategoryAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new HelpCategoryAdapter(context);
    }

    /**
     * Each injection builds a new BantuanMemberPresenterImp from the two repositories and the
     * scheduler provider.
     */
    @Provides
    public final BantuanMemberView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "provider");
        return new BantuanMemberPresenterImp(userRepository, informasiRepository, schedulerProvider);
    }
}
