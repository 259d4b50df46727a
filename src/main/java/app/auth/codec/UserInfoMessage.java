/*
 * Message type built on GeneratedMessageLite that holds an optional metadata submessage and a
 * string label. One default instance is made and registered when the class loads. parseFrom uses
 * that instance as the prototype for decoding bytes. dispatch answers the runtime's numbered
 * requests with the default, new instances, a builder or schema info.
 */
package app.auth.codec;

import com.google.android.gms.internal.firebase_auth_api.zzaaf;

public final class UserInfoMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final UserInfoMessage DEFAULT_INSTANCE;
    private UserMetadata metadata_;
    private String label_ = "";

    private UserInfoMessage() {
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted down by one. 1 returns the byte 1, 3 the schema info, 4 a new message,
        // 5 a builder and 6 the default; any other code, including 2, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new UserInfoMessage();
            case 4:
                return new UserInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static UserInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws zzaaf {
        return (UserInfoMessage) GeneratedMessageLite.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    static {
        UserInfoMessage userInfoMessage = new UserInfoMessage();
        DEFAULT_INSTANCE = userInfoMessage;
        GeneratedMessageLite.registerDefaultInstance(UserInfoMessage.class, userInfoMessage);
    }

    public final UserMetadata getMetadata() {
        UserMetadata userMetadata = this.metadata_;
        // An unset field reads as the metadata default instance, so use hasMetadata to tell an
        // unset field from a default one.
        return userMetadata == null ? UserMetadata.getDefaultInstanceForType() : userMetadata;
    }

    public final boolean hasMetadata() {
        return this.metadata_ != null;
    }

    public final String getLabel() {
        return this.label_;
    }
}
