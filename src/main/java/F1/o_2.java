package F1;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's empty map as the DAOs read it. */
public final class o_2 {
    public static final Map b = MapsKt.emptyMap();
}
