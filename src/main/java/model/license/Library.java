/*
 * License entry for a third-party library with every field supplied by the caller, including an
 * optional foreword and a plural flag that picks the plural wording in describe. Equality and
 * hashing cover all six fields.
 */
package model.license;

import support.Checks;

public final class Library extends LicensedItem {


  public final String name;
  public final License license;
  public final String foreword;

  public final String author;

  public final boolean plural;

  public final String url;

  /**
   * Only license is null-checked. hashCode also calls hashCode on name and author without a guard,
   * so both must be non-null as well.
   */
  public Library(String name, License license, String foreword, String author, boolean plural, String url) {
    super();
    Checks.notNullParameter(license, "license");
    this.name = name;
    this.license = license;
    this.foreword=foreword;
    this.author = author;
    this.plural=plural;
    this.url = url;
  }



  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final License getLicense() {
    return this.license;
  }

  @Override
  public final String getAuthor() {
    return this.author;
  }

  @Override
  public final String getForeword() {
    return foreword;
  }

  @Override
  public final boolean isPlural() {
    return plural;
  }

  @Override
  public final String getUrl() {
    return url;
  }

  @Override
  public final String toString() {
    return "Library(name=" + this.name + ", license=" + this.license + ", foreword=" + this.foreword + ", author=" + this.getAuthor() + ", plural=" + this.isPlural() + ", url=" + this.getUrl() + ")";
  }

  @Override
  public final int hashCode() {
    // 31-multiplier hash over name, license, foreword, author, plural and url, in that order.
    // Foreword and url count as 0 when null; plural counts as 1 when true.
    int result = this.name.hashCode() * 31;
    result = (this.license.hashCode() + result) * 31;
    result = (result + (this.foreword != null ? this.foreword.hashCode() : 0)) * 31;
    result = (this.author.hashCode() + result) * 31;
    result = (result + (this.plural ? 1 : 0)) * 31;
    result = result + (this.url != null ? this.url.hashCode() : 0);
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Library) {
        Library library = (Library)other;
        // Author, plural and url are read through getters that return these same fields, so the
        // comparison matches what hashCode uses.
        if (Checks.equal(this.name, library.name) && Checks.equal(this.license, library.license) && Checks.equal(this.foreword, library.foreword) && Checks.equal(this.getAuthor(), library.getAuthor()) && this.isPlural() == library.isPlural() && Checks.equal(this.getUrl(), library.getUrl())) {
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
