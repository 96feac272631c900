package pl.droidsonroids.gif;

public final class R$styleable {
  public static final int[] attributeIds;

  static {
    // Single-entry array, so index 0 is the only valid position.
    int[] arr_v = new int[1];
    arr_v[0] = 2130903730;
    attributeIds = arr_v;
  }
}
