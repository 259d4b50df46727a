/*
 * Dagger module for the login screen. Each call builds a new LoginActivityPresenterImp from the
 * injected user repository and scheduler provider, and exposes it as LoginPresenter.
 */
package app.login;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.login.LoginActivityPresenterImp;

import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerProvider;

import repository.UserRepository;

@Module
public final class LoginModule {
    
    @Provides
    public final LoginPresenter providePresenter(UserRepository userRepository, SchedulerProvider provider) {
        // Both dependencies are checked non-null before the presenter is built.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        
        return new LoginActivityPresenterImp(userRepository, provider);
    }
}
