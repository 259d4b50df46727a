/*
 * Subclass of BaseCodec that adds no members of its own.
 */
package app.auth.codec;

public class LegacyCodec extends BaseCodec {
}
