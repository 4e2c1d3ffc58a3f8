package util;

/** String joining under the name ReceiverCompat calls. */
public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
