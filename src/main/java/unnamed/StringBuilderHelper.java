package unnamed;

/** String helpers for the generated channel code. */
public final class StringBuilderHelper {
    /** The first string followed by the second, e.g. a channel name and its suffix. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
