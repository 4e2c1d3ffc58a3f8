package B0;

/** Static helpers under the minified name the decompiled code calls; each maps onto a library call. */
public final class f_2 {
}
