package layout;

import android.os.Build;

/** Whether the device can show native layouts. */
public final class NativeLayoutSupport {
  public static boolean isSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }
}
