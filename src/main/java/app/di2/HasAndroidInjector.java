/*
 * Declares a type that hands out a Dagger injector for arbitrary objects.
 */
package app.di2;

public interface HasAndroidInjector {

    dagger.android.AndroidInjector<Object> androidInjector();
}
