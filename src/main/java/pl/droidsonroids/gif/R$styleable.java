/*
 * Exposes a shared constant array holding a single integer attribute identifier.
 */
package pl.droidsonroids.gif;

public final class R$styleable {
  public static final int[] attributeIds = {2130903730};
}
