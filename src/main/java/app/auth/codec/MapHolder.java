/*
 * Wraps one mutable HashMap that starts empty and can be replaced.
 */
package app.auth.codec;

import java.util.HashMap;

public final class MapHolder {
    public HashMap entries = new HashMap();
}
