package q;

/** Element type of the variable table that UsageDao's default kind allocates (32 slots). */
public final class k_2 {
}
