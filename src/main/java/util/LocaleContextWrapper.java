package util;

import android.content.Context;
import android.content.res.Configuration;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

/**
 * Base context of every activity: the locale named by LanguageManager.defaultLanguage, wrapped
 * for ViewPump so the Calligraphy fonts set up in AppController apply to inflated views.
 */
public final class LocaleContextWrapper {

    private LocaleContextWrapper() {
    }

    public static Context wrap(Context base) {
        Locale locale = new Locale(LanguageManager.defaultLanguage);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context localized = base.createConfigurationContext(configuration);
        return ViewPumpContextWrapper.wrap(localized);
    }
}
