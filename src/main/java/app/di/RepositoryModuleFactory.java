/*
 * Dagger provider for the UserRepository: each get asks the preference, API and database providers
 * for one value each, in that order, and hands them to RepositoryModule.provideRepository. A null
 * result throws NullPointerException.
 */
package app.di;

import id.co.teldarel.myiconnet.data.source.db.AppDatabaseSource;

import java.util.Objects;

import javax.inject.Provider;

import preferences.PrefModule;

import app.data.remote.ApiRepository;

import repository.UserRepository;

public final class RepositoryModuleFactory
  implements Provider {
  public final RepositoryModule module;
  public final Provider<PrefModule> prefSourceProvider;
  public final Provider<ApiRepository> apiSourceProvider;
  public final Provider<AppDatabaseSource> dbSourceProvider;

  public RepositoryModuleFactory(RepositoryModule module, Provider<PrefModule> prefSourceProvider, Provider<ApiRepository> apiSourceProvider, Provider<AppDatabaseSource> dbSourceProvider) {
    this.module = module;
    this.prefSourceProvider = prefSourceProvider;
    this.apiSourceProvider = apiSourceProvider;
    this.dbSourceProvider = dbSourceProvider;
  }

  @Override
  public final Object get() {
    // If any provider returns null, the repository is never built, because provideRepository's own
    // null check throws first. Nothing is cached here, so each get builds a new repository unless
    // whatever wraps this factory reuses one.
    UserRepository repository = this.module.provideRepository(this.prefSourceProvider.get(), this.apiSourceProvider.get(), this.dbSourceProvider.get());
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
