/*
 * Dagger module that builds the help page's two list adapters from a Context, and its presenter
 * from the user and information repositories plus a scheduler provider. Each provider fails fast
 * on a null argument through the Kotlin not-null check. None of the methods carries a scope
 * annotation, so Dagger calls them again for each injection.
 */
package app.help2;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.master.bantuan.nonmember.BantuanNonMemberPresenterImp;

import help.HelpCategoryAdapter;
import help.MostAskedAdapter;
import repository.InformasiRepository;
import repository.UserRepository;
import scheduler.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class BantuanNonMemberModule
{
	@Provides
	public final HelpCategoryAdapter provideHelpCategoryAdapter(Context context)
	{
		Intrinsics.checkNotNullParameter(context, "context");
		return new HelpCategoryAdapter(context);
	}

	@Provides
	public final MostAskedAdapter provideMostAskedAdapter(Context context)
	{
		Intrinsics.checkNotNullParameter(context, "context");
		return new MostAskedAdapter(context);
	}

	@Provides
	public final BantuanNonMemberView providePresenter(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider)
	{
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
		Intrinsics.checkNotNullParameter(schedulerProvider, "provider");
		return new BantuanNonMemberPresenterImp(userRepository, informasiRepository, schedulerProvider);
	}
}
