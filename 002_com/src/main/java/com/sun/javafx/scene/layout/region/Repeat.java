/*
 * Fixed enumeration of four repeat modes, NO_REPEAT, REPEAT, SPACE and ROUND, with ordinals 0 to
 * 3, built on a runtime Enum base that provides values() and lookup by name.
 */
package com.sun.javafx.scene.layout.region;

public final class Repeat extends com.sun.tools.linker.runtime.Enum<Repeat>
{
  public static final Repeat NO_REPEAT = new Repeat("NO_REPEAT", 0);
  public static final Repeat REPEAT = new Repeat("REPEAT", 1);
  public static final Repeat SPACE = new Repeat("SPACE", 2);
  public static final Repeat ROUND = new Repeat("ROUND", 3);
  private static final Repeat[] $VALUES = {NO_REPEAT, REPEAT, SPACE, ROUND};
  static Class enumClass;
  public static Repeat[] values()
  {
    // A fresh copy on each call, so changing the returned array leaves $VALUES intact.
    Repeat[] repeats = new Repeat[$VALUES.length];
    System.arraycopy($VALUES, 0, repeats, 0, $VALUES.length);
    return repeats;
  }
  public static Repeat valueOf(String name)
  {
    try
    {
      // the class object is looked up once and cached
      Class c = enumClass;
      if (c == null)
      {
        c = Class.forName("com.sun.javafx.scene.layout.region.Repeat");
        enumClass = c;
      }
      // Any Throwable from the class lookup or from Enum.valueOf is rethrown unchanged rather than
      // wrapped.
      return (Repeat)com.sun.tools.linker.runtime.Enum.valueOf(c, name);
    }
    catch (java.lang.Throwable e)
    {
      throw _Jsneaky(e);
    }
  }
  private Repeat(final String $ename, final int $eordinal)
  {
    super($ename, $eordinal);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException _Jsneaky(Throwable e) throws T
  {
    throw (T)e;
  }
}
