/*
 * A singleton factory whose d casts the dependency container to ComponentContainer, passes
 * a_2.a_3.class to its b, and wraps the result in a new a_2. A container of any other type throws
 * ClassCastException.
 */
package vision.util;

import components.ComponentContainer;
import components.ComponentFactory;
import components.DependencyContainer;

public final class VisionCommonComponentFactory implements ComponentFactory {

  public static final VisionCommonComponentFactory INSTANCE = new VisionCommonComponentFactory();

  private VisionCommonComponentFactory() {}

  @Override
  public final Object d(DependencyContainer container) {
    return new com.google.mlkit.vision.common.internal.a_2(
        ((ComponentContainer) container).b(com.google.mlkit.vision.common.internal.a_2.a_3.class));
  }
}
