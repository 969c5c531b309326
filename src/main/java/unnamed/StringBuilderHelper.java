package unnamed;

/**
 * String building helpers for the callers in com.sp.shuftipro_sdk.models and the pigeon messages.
 */
public final class StringBuilderHelper {
    public static StringBuilder createBuilder(String initialValue) {
        return new StringBuilder(initialValue);
    }

    public static String appendAndBuild(StringBuilder sb, String text, char last) {
        return sb.append(text).append(last).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
