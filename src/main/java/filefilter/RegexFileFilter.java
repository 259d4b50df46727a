/*
 * Accepts every directory whatever its name, and a file only when the pattern matches the whole
 * name, so "log" rejects "app.log".
 */
package filefilter;

import java.io.File;
import java.util.regex.Pattern;

public final class RegexFileFilter implements SerializableFileFilter {

    public final Pattern pattern;

    public RegexFileFilter(final Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(final File file) {
        return file.isDirectory()
                || pattern.matcher(file.getName()).matches();
    }

}
