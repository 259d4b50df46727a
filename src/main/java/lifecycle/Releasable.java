/*
 * Defines one method, release(), to free whatever the implementing object holds.
 */
package lifecycle;

public interface Releasable {

    void release();

}
