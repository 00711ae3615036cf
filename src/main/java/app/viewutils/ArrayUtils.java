package app.viewutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实用数组操作类。
 * <Pure utility with stateless methods>Array utility class.
 */
public class ArrayUtils {
    // Private constructor to prevent instantiation
    private ArrayUtils() {
    }

    /**
     * 移除输入数组中所有连续重复的数字（仅保留第一个出现的）。
     */
    public static int[] dedupeConsecutive(int[] arr) {
        // Only adjacent repeats collapse: [3,3,5,3] gives [3,5,3].
        int previous = -1;
        final List<Integer> out = new ArrayList<>();
        for (Integer current : arr) {
            if (out.isEmpty() || previous != current) {
                out.add(current);
            }
            previous = current;
        }
        int[] ret = new int[out.size()];
        for (int i = 0; i < out.size(); i++) {
            ret[i] = out.get(i);
        }
        return ret;
    }

    /**
     * Returns an array with the same length as the input array where each
     * value is the index of the group the value belongs to, groups being
     * constructed one after the other by increasing index.
     *
     * 将连续相同值的索引映射为分组编号，如：[0,0,1,1,1] -> [0,0,1,1,1]
     */
    public static int[] groupIndexes(int[] a) {
        // Empty input gives an empty array. A value that reappears later starts a new group:
        // [7,7,2,2,7] gives [0,0,1,1,2].
        int[] result = new int[a.length];
        if (a.length == 0) {
            return result;
        }
        result[0] = 0;
        for (int i = 1, group = 0; i < a.length; ++i) {
            if (a[i] != a[i - 1]) {
                group += 1;
            }
            result[i] = group;
        }
        return result;
    }

    /**
     * 转换为字符串表示 '[1,2,3]'
     */
    public static String toArrayString(int[] arr) {
        // No spaces between values; an empty array gives "[]".
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < arr.length; i++) {
            sb.append(arr[i]);
            if (i != arr.length - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
