package app.login;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.ui.login.LoginActivityPresenterImp;

import ig.g_2;

import app.scheduler.SchedulerProvider;

import app.repository.UserRepository;

@Module
public final class LoginModule {
    
    /**
     * Dagger supplies LoginPresenter from here; both dependencies come from the graph and are
     * checked before use.
     */
    @Provides
    public final LoginPresenter provideLoginPresenter(UserRepository userRepository, SchedulerProvider provider) {
        g_2.e(userRepository, "userRepository");
        g_2.e(provider, "provider");
        
        return new LoginActivityPresenterImp(userRepository, provider);
    }
}
