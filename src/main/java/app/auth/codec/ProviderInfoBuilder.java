/*
 * Builder seeded with the default message from RequestDefaults; both constructors do the same, and
 * the MessageFactory argument is not used.
 */
package app.auth.codec;

public final class ProviderInfoBuilder extends AbstractMessage implements MessageOrBuilder {
    private ProviderInfoBuilder() {
        super(RequestDefaults.getDefaultInstanceForType());
    }

    public ProviderInfoBuilder(MessageFactory messageFactory) {
        super(RequestDefaults.getDefaultInstanceForType());
    }
}
