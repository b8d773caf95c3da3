/*
 * Fixed set of four chart sides built on the linker runtime's Enum base, with values() and valueOf
 * working like those of a Java enum.
 */
package javafx.scene.chart.part;

public final class Side
  extends com.sun.tools.linker.runtime.Enum<Side>
{
  public static final Side TOP = new Side("TOP", 0);
  public static final Side BOTTOM = new Side("BOTTOM", 1);
  public static final Side LEFT = new Side("LEFT", 2);
  public static final Side RIGHT = new Side("RIGHT", 3);
  /**
   * Master array in ordinal order; values() hands out a copy, so callers cannot alter it.
   */
  private static final Side[] $VALUES = {Side.TOP, Side.BOTTOM, Side.LEFT, Side.RIGHT};
  static Class class$0;
  
  public static Side[] values()
  {
    Side[] sides = new Side[$VALUES.length];
    System.arraycopy($VALUES, 0, sides, 0, $VALUES.length);
    return sides;
  }
  
  public static Side valueOf(String name)
  {
    try
    {
      // The Class object is looked up once and cached in class$0 for later calls.
      Class sideClass = class$0;
      if (sideClass == null)
      {
        sideClass = Class.forName("javafx.scene.chart.part.Side");
        class$0 = sideClass;
      }
      return (Side)com.sun.tools.linker.runtime.Enum.valueOf(sideClass, name);
    }
    catch (Throwable undeclared$)
    {
      // Any failure, including checked exceptions from the class lookup, propagates unchanged
      // without being declared.
      throw rethrow$(undeclared$);
    }
  }
  
  private Side(String name, int ordinal)
  {
    super(name, ordinal);
  }
  
  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast is unchecked, so the original throwable itself is thrown and the declared return is
    // never reached.
    throw (T)thrown;
  }
}
