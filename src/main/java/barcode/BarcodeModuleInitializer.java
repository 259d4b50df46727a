/*
 * Starts barcode support for a given optional module name. It queues a NamedTask for that name and
 * an InstanceTask for the instance id on the shared worker handler. Then, only if the name is a
 * key of MODULE_NAMES, it calls DynamiteModule.d with the mapped id. The static block builds that
 * one-entry name map once, when the class loads.
 */
package barcode;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Objects;

import mlkit.runtime.AppVersionUtils;
import mlkit.runtime.MlSdkInstanceId;
import mlkit.runtime.WorkerHandler;

import tasks.InstanceTask;
import tasks.NamedTask;

public final class BarcodeModuleInitializer {

  // Optional module name -> Dynamite module id
  public static final ModuleNameMap MODULE_NAMES;

  static {
    Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
    Objects.requireNonNull(entries[0]);
    Objects.requireNonNull(entries[1]);
    MODULE_NAMES = new ModuleNameMap(entries, 1);
  }

  public BarcodeModuleInitializer(
      Context context,
      MlSdkInstanceId mlSdkInstanceId,
      final String optionalModuleName) {
    new HashMap<>();
    new HashMap<>();
    context.getPackageName();
    AppVersionUtils.getVersionCode(context);

    WorkerHandler.getInstance().runAsync(new NamedTask(optionalModuleName, 1));
    WorkerHandler.getInstance().runAsync(new InstanceTask(mlSdkInstanceId, 1));

    // Names absent from the map skip the module call, but both tasks have already been queued.
    if (MODULE_NAMES.containsKey(optionalModuleName)) {
      DynamiteModule.d(context,
              (String) MODULE_NAMES.get(optionalModuleName), false);
    }
  }
}
