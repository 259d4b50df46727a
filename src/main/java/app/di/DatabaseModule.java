package app.di;

import android.content.Context;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.data.source.db.AppDatabaseSource;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class DatabaseModule {
  @Provides
  @Singleton
  public final AppDatabaseSource provideDatabase(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The journal mode is left automatic: write-ahead logging, or truncate on low-RAM devices.
    return Room.databaseBuilder(context, AppDatabaseSource.class, "myiconnet_mobile_database")
        .allowMainThreadQueries()
        .build();
  }
}
