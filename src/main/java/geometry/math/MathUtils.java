package geometry.math;

/**
 * Common math utility methods.
 */
public final class MathUtils {
  public static final float EPSILON = 0.0001f;

  private MathUtils() {}

  /**
   * Check whether a given {@code offset} from a given position ({@code from})
   * will reach another position ({@code to}).
   *
   * The definition of 'reach' in this case is { (from + offset) >= to }
   */
  public static boolean canFit(float from, float to, float offset) {
    // Reaching exactly counts: canFit(2, 5, 3) gives 5 >= 5, which is true.
    return (from + offset) >= to;
  }

  /**
   * Linear interpolation (LERP) between two values.
   *
   * @param a initial value that corresponds to the interpolation factor's
   * value of 0.
   * @param b terminal value that corresponds to the interpolation factor's
   * value of 1.
   * @param t interpolation factor that determines the weight of {@code a} and
   * {@code b}.  {@code t} will usually be within the [0, 1] range. If it is
   * outside that range, then the returned value is an extrapolation.
   * @return the linearly interpolated value of {@code a} and {@code b},
   * weighed according to interpolation factor {@code t}.
   */
  public static float lerp(float a, float b, float t) {
    // Exact at both ends: t = 0 gives a, and t = 1 gives b. For example, a=10, b=20, t=0.25 gives
    // 7.5 + 5 = 12.5.
    return (1 - t) * a + t * b;
  }

  private static float maxOfFour(float a, float b, float c, float d) {
    // On ties a value that is still the maximum is returned; for example, a=b=5, c=d=1 returns b,
    // which is 5.
    if (a > b && a > c && a > d) {
      return a;
    } else if (b > c && b > d) {
      return b;
    } else if (c > d) {
      return c;
    } else {
      return d;
    }
  }

  /**
   * Get the floored modulo of {@code a} and {@code b}.
   */
  public static int floorMod(final int a, final int b) {
    int m = a / b;
    // Adjusts toward negative infinity only when the signs differ and the division was inexact.
    // For example, a=-7, b=3 gives m=-2, then -3, and the result is 2. A b of 0 throws
    // ArithmeticException.
    if ((a ^ b) < 0 && m * b != a) {
      m--;
    }

    return a - (m * b);
  }

  /**
   * Get the floored modulo of {@code a} and {@code b}.
   */
  public static float floatMod(final float a, final int b) {
    int m = (int) (a / b);
    // For example, a=-7.5, b=3 gives m=-2, then -3, and the result is 1.5, which takes the sign of
    // b.
    if ((Math.signum(a) * b < 0) && m * b != a) {
      m--;
    }

    return a - (m * b);
  }

  public static float maxDistance(
      float x, float y,
      float left, float top,
      float right, float bottom) {
    // Returns the distance to the farthest rectangle corner. For example, point (0,0) with rect
    // 3,4,6,8 gives corner (6,8), so 10.
    return maxOfFour(
        distance(x, y, left, top),
        distance(x, y, right, top),
        distance(x, y, right, bottom),
        distance(x, y, left, bottom));
  }

  public static float distance(float startX, float startY, float endX, float endY) {
    // Math.hypot avoids intermediate overflow or underflow when squaring.
    return (float) Math.hypot(endX - startX, endY - startY);
  }
}
