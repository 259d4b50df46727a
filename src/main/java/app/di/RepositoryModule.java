/*
 * Dagger module that builds the UserRepository from the preference, API and database sources. With
 * @Reusable, Dagger may cache the instance but does not promise a single one.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import id.co.teldarel.myiconnet.data.source.db.AppDatabaseSource;

import kotlin.jvm.internal.Intrinsics;

import preferences.PrefModule;

import app.data.remote.ApiRepository;

import repository.UserRepository;

@Module
public final class RepositoryModule {
  @Provides
  @Reusable
  public final UserRepository provideRepository(PrefModule prefSource, ApiRepository apiSource, AppDatabaseSource dbSource) {
    Intrinsics.checkNotNullParameter(prefSource, "prefSource");
    Intrinsics.checkNotNullParameter(apiSource, "apiSource");
    Intrinsics.checkNotNullParameter(dbSource, "dbSource");
    // Argument order differs from the parameter list: the API source goes first, then preferences,
    // then the database.
    return new UserRepository(apiSource, prefSource, dbSource);
  }
}
