/*
 * Singleton holding a mutable static defaultLanguage, which is "en_US" until reassigned.
 */
package util;

public final class LanguageManager {
    public static String defaultLanguage = "en_US";

    public static final LanguageManager instance = new LanguageManager();

    private LanguageManager() {
    }
}
