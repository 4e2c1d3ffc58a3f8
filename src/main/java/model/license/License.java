/*
 * Holds a licence's name and text as a serializable value.
 */
package model.license;

import java.io.Serializable;
import java.util.Objects;

/** A licence: its name and its full text. */
public final class License implements Serializable {
    public final String name;
    public final String text;

    public License(String name, String text) {
        this.name = name;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Two licences are equal when both name and text match, and either may be null. hashCode
        // uses the same two fields, so equal licences hash alike.
        return other instanceof License && Objects.equals(name, ((License) other).name)
                && Objects.equals(text, ((License) other).text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, text);
    }
}
