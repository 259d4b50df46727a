/*
 * Builder seeded with the default instance from ResponseDefaults; the MessageFactory argument is
 * ignored.
 */
package app.auth.codec;

public final class TokenRequestBuilder extends AbstractMessage implements MessageOrBuilder {
    private TokenRequestBuilder() {
        super(ResponseDefaults.getDefaultInstance());
    }

    public TokenRequestBuilder(MessageFactory messageFactory) {
        super(ResponseDefaults.getDefaultInstance());
    }
}
