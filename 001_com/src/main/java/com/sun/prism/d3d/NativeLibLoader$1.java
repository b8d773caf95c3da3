/*
 * A privileged action whose run method returns null.
 */
package com.sun.prism.d3d;

import java.security.PrivilegedAction;

final class NativeLibLoader$1
  implements PrivilegedAction
{
  public Object run()
  {
    return null;
  }
}
