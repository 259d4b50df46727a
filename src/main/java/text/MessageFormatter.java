package text;

/**
 * String joining shared by the crash-report messages and the image compressor.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    /**
     * Joins the four parts in order; a null part is written as "null".
     */
    public static String concat(String first, String second, String third, String fourth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Appends the two parts to builder and returns its whole text.
     */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
