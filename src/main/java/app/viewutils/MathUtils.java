package app.viewutils;

/**
 * 实用数学函数集合类。
 * <Pure utility class with stateless functions>Pure utility class with stateless functions.
 */
public class MathUtils {
    private static final double FLOOR_BIAS = 16384d;   // 2^14
    private static final int FLOOR_BIAS_INT = 16384;   // 2^14 (int)
    private static final double FLOOR_BIAS_EPSILON = 16384.999999999996;

    // Private constructor to prevent instantiation
    private MathUtils() {
    }

    // 最小值计算
    public static float min(float a, float b) {
        return a > b ? b : a;
    }

    public static int min(int a, int b) {
        return a > b ? b : a;
    }

    // 最大值计算
    public static float max(float a, float b) {
        return a < b ? b : a;
    }

    public static int max(int a, int b) {
        return a < b ? b : a;
    }

    // 区间限制
    public static int clamp(int value, int low, int high) {
        // If low > high, low is returned.
        return value <= low ? low : value >= high ? high : value;
    }

    public static float clamp(float value, float low, float high) {
        return value <= low ? low : value >= high ? high : value;
    }

    /**
     * Faster alternative to Math.floor(). Only works for values greater than -2^14.
     *
     * 快速floor转换（仅限特定范围）
     */
    public static int floorToInt(float value) {
        // Adding 2^14 makes the sum positive, so the int cast, which truncates toward zero, acts
        // as floor: -1.5 gives 16382.5, then 16382 - 16384 = -2. Inputs at or below -2^14 give
        // wrong results.
        return (int) (value + FLOOR_BIAS) - FLOOR_BIAS_INT;
    }

    /**
     * Faster alternative to Math.ceil(). Only works for values greater than -2^14.
     *
     * 快速ceil转换（仅限特定范围）
     */
    public static int floorToIntEpsilon(float value) {
        // Adding just under 2^14 + 1 rounds up instead: 2.3 gives 16387.3, so 3; 2.0 gives
        // 16386.99…, so 2.
        return (int) (value + FLOOR_BIAS_EPSILON) - FLOOR_BIAS_INT;
    }
}
