/*
 * Serializable value naming a translator and the locale they worked on, with a handle that this
 * constructor always leaves null. Equality and hashing cover all three fields.
 */
package model.license;

import java.io.Serializable;
import java.util.Locale;

import support.Checks;

public final class Translator implements Serializable {

  public final String name;

  public final String handle;

  public final Locale locale;

  public Translator(String name, Locale locale) {
    super();
    this.name = name;
    this.handle = null;
    this.locale = locale;
  }

  @Override
  public final String toString() {
    return "Translator(name=" + this.name + ", handle=" + this.handle + ", locale=" + this.locale + ")";
  }

  @Override
  public final int hashCode() {
    // Name and locale are hashed without null checks, so both must be non-null. The handle adds 0
    // when null.
    int result = this.name.hashCode() * 31;
    String handle = this.handle;
    result = (result + (handle != null ? handle.hashCode() : 0)) * 31;
    return this.locale.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Translator) {
        Translator translator = (Translator)other;
        if (Checks.equal(this.name, translator.name) && Checks.equal(this.handle, translator.handle) && Checks.equal(this.locale, translator.locale)) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }
}
