package app.di;

import android.app.ActivityManager;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import executor.ExecutorHolder;

import id.co.teldarel.myiconnet.data.source.db.AppDatabaseSource;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import migration.AutoMigrationSpec;
import migration.Migration;

import persistence.AutoClosingOpenHelper;
import persistence.BaseDatabase;
import persistence.ConfigAware;
import persistence.DatabaseConfig;

import sqlite.FrameworkOpenHelperFactory;

@Module
public final class DatabaseModule {
  @Provides
  @Singleton
  public final AppDatabaseSource provideDatabase(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    BaseDatabase.MigrationStore migrationStore = new BaseDatabase.MigrationStore();
    Executor executor = ExecutorHolder.defaultExecutor;
    FrameworkOpenHelperFactory helperFactory = new FrameworkOpenHelperFactory();
    ActivityManager activityManager;
    DatabaseConfig config;
    // Journal mode 3 turns on write-ahead logging; low-RAM devices get mode 2.
    config = new DatabaseConfig(context, "myiconnet_mobile_database", helperFactory, migrationStore, true,
        (activityManager = (ActivityManager) context.getSystemService("activity")) != null
        && !activityManager.isLowRamDevice() ? 3 : 2, executor, executor, false, true);
    // For AppDatabaseSource in package id.co.teldarel.myiconnet.data.source.db, implName becomes
    // "AppDatabaseSource_Impl".
    String packageName = AppDatabaseSource.class.getPackage().getName();
    String canonicalName = AppDatabaseSource.class.getCanonicalName();
    // The generated implementation joins nested class names with '_' and ends in "_Impl".
    String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
        + "_Impl";
    Object instance;
    try {
      // Loads and initializes the class, then calls its no-arg constructor. Each reflective
      // failure is rethrown as a RuntimeException naming the database class.
      instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true, AppDatabaseSource.class.getClassLoader())
          .newInstance();
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(new StringBuilder("cannot find implementation for ")
          .append(AppDatabaseSource.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
          .toString());
    } catch (IllegalAccessException e) {
      throw new RuntimeException(new StringBuilder("Cannot access the constructor")
          .append(AppDatabaseSource.class.getCanonicalName()).toString());
    } catch (InstantiationException e) {
      throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
          .append(AppDatabaseSource.class.getCanonicalName()).toString());
    }
    BaseDatabase database = (BaseDatabase) instance;
    // The open helper is created from the config before specs and converters are checked.
    database.openHelper = database.createOpenHelper(config);
    Set requiredSpecs = database.getRequiredAutoMigrationSpecs();
    // Marks each configured spec claimed by a required class, so any left unclaimed can be
    // reported below.
    BitSet usedSpecs = new BitSet();
    Iterator specIterator = requiredSpecs.iterator();
    while (true) {
      boolean hasNext = specIterator.hasNext();
      int foundIndex = -1;
      if (!hasNext) {
        break;
      }
      Class specClass = (Class) specIterator.next();
      // Searches from the end, so when several configured specs match, the last one added wins.
      for (int index = config.autoMigrationSpecs.size() - 1; index >= 0; index--) {
        if (specClass.isAssignableFrom(config.autoMigrationSpecs.get(index).getClass())) {
          usedSpecs.set(index);
          foundIndex = index;
          break;
        }
      }
      // A required spec with no matching instance in the config fails immediately.
      if (foundIndex < 0) {
        throw new IllegalArgumentException(new StringBuilder("A required auto migration spec (")
            .append(specClass.getCanonicalName()).append(") is missing in the database configuration.").toString());
      }
      database.autoMigrationSpecs.put(specClass, (AutoMigrationSpec) config.autoMigrationSpecs.get(foundIndex));
    }
    // Every configured spec must be claimed by some required class, or creation fails.
    for (int index = config.autoMigrationSpecs.size() - 1; index >= 0; index--) {
      if (!usedSpecs.get(index)) {
        throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
      }
    }
    Iterator migrationIterator = database.getAutoMigrations().iterator();
    boolean fallbackWal;
    while (true) {
      boolean hasNext = migrationIterator.hasNext();
      fallbackWal = false;
      if (!hasNext) {
        break;
      }
      Migration migration = (Migration) migrationIterator.next();
      Map knownMigrations = Collections.unmodifiableMap(config.migrationStore.migrations);
      Objects.requireNonNull(migration);
      if (!knownMigrations.containsKey(0)) {
        BaseDatabase.MigrationStore store = config.migrationStore;
        Migration[] toAdd = {migration};
        Objects.requireNonNull(store);
        for (int index = 0; index < 1; index++) {
          Migration current = toAdd[index];
          Objects.requireNonNull(current);
          HashMap<Integer, TreeMap<Integer, Migration>> byStartVersion = store.migrations;
          Integer version = 0;
          TreeMap<Integer, Migration> targets = byStartVersion.get(version);
          if (targets == null) {
            targets = new TreeMap<>();
            store.migrations.put(version, targets);
          }
          Migration previous = targets.get(version);
          targets.put(version, current);
        }
      }
    }
    // When the open helper wraps a ConfigAware helper, that helper receives this config.
    ConfigAware configAware = database.unwrapOpenHelper(ConfigAware.class, database.openHelper);
    if (configAware != null) {
      configAware.config = config;
    }
    if (database.unwrapOpenHelper(AutoClosingOpenHelper.class, database.openHelper) != null) {
      Objects.requireNonNull(database.invalidationTracker);
      throw null;
    }
    // Write-ahead logging is enabled only when the journal mode is 3.
    boolean walEnabled = config.journalMode == 3 ? true : fallbackWal;
    database.openHelper.setWriteAheadLoggingEnabled(walEnabled);
    database.callbacks = null;
    new ArrayDeque<>();
    Map requiredConverters = database.getRequiredTypeConverters();
    BitSet usedConverters = new BitSet();
    for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
      Class ownerClass = (Class) entry.getKey();
      for (Class converterClass : (List<Class>) entry.getValue()) {
        // Converters follow the same rule as specs: the last matching configured instance wins.
        int index = config.typeConverters.size() - 1;
        while (true) {
          if (index < 0) {
            index = -1;
            break;
          }
          if (converterClass.isAssignableFrom(config.typeConverters.get(index).getClass())) {
            usedConverters.set(index);
            break;
          }
          index--;
        }
        // A required converter with no configured instance fails with the owner class named in the
        // message.
        if (index < 0) {
          throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
              + ownerClass.getCanonicalName() + " is missing in the database configuration.");
        }
        // The map is keyed by the required class, so one configured instance can serve several
        // required classes.
        database.typeConverters.put(converterClass, config.typeConverters.get(index));
      }
    }
    // Every configured converter must be claimed by some required class, or creation fails.
    for (int index = config.typeConverters.size() - 1; index >= 0; index--) {
      if (!usedConverters.get(index)) {
        Object converter = config.typeConverters.get(index);
        throw new IllegalArgumentException("Unexpected type converter " + converter
            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
      }
    }
    return (AppDatabaseSource) database;
  }
}
