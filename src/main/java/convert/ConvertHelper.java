/*
 * Static pass-throughs to ValueConverter and BaseHelper.
 */
package convert;

import config.Value;

public final class ConvertHelper extends BaseHelper {

  public static Value convertValue(Value configValue) {
    return ValueConverter.convert(configValue);
  }

  public static Object fetchDefault() {
    // Qualified call; unqualified, it would recurse into this method.
    return BaseHelper.fetchDefault();
  }
}
