/*
 * Defines a file filter that can be serialized together with its holder.
 */
package filefilter;

import java.io.File;
import java.io.Serializable;

public interface SerializableFileFilter extends Serializable {

    boolean accept(File pathname);

}
