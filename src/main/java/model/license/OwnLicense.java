/*
 * License entry for the app's own code. It holds only a license, a null foreword and a fixed
 * repository URL. Author, name and plural throw NotImplementedError, so describe is overridden to
 * build its text from the license name alone.
 */
package model.license;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.NotImplementedError;

import support.Checks;

import android.content.Context;

public final class OwnLicense extends LicensedItem {

  public final License license;

  public final String foreword;

  public final String url;

  @Override
  public final License getLicense() {
    return this.license;
  }

  /**
   * Throws for every caller. This class's describe never calls getAuthor, getName or isPlural.
   */
  @Override
  public final String getAuthor() {
    throw new NotImplementedError();
  }

  @Override
  public final String getName() {
    throw new NotImplementedError();
  }

  @Override
  public final String getForeword() {
    return this.foreword;
  }

  @Override
  public final boolean isPlural() {
    throw new NotImplementedError();
  }

  @Override
  public final String getUrl() {
    return this.url;
  }

  public OwnLicense(License license) {
    super();
    Checks.notNullParameter(license, "license");
    this.license = license;
    this.foreword=null;
      this.url = "https://code.example/exampledev/exampleapp";

  }

  @Override
  public final String describe(Context context) {
    // Same layout as the base version: a sentence naming only the license, then the foreword, then
    // the license text, joined by blank lines with null parts dropped. Because the foreword is
    // always null, the result is the sentence plus the license text.
    String[] parts = new String[3];
    String text = context.getString(2131820646, new Object[]{this.getLicense().name});
    Checks.notNullValue(text,"context.getString(R.stri\u2026nation_own, license.name)");
    parts[0] = text;
    parts[1] = this.getForeword();
    parts[2] = this.getLicense().text;
    return CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), "\n\n", "", "", -1, "...", null);
  }

  @Override
  public final String toString() {
    return "OwnLicense(license=" + this.license + ", foreword=" + this.getForeword() + ", url=" + this.getUrl() + ")";
  }

  @Override
  public final int hashCode() {
    // Hashes license, foreword and url with the 31 multiplier. A null foreword or url adds 0.
    int result = this.license.hashCode() * 31;
    String value = this.getForeword();
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.getUrl();
    int urlHash;
    if (value != null) {
      urlHash = value.hashCode();
    } else {
      urlHash = 0;
    }

    return result + urlHash;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof OwnLicense) {
        OwnLicense ownLicense = (OwnLicense)other;
        if (Checks.equal(this.license, ownLicense.license) && Checks.equal(this.getForeword(), ownLicense.getForeword()) && Checks.equal(this.getUrl(), ownLicense.getUrl())) {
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
