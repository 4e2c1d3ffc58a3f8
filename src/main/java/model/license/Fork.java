/*
 * License entry for a forked project. Name, license, author and URL come from the caller; foreword
 * is always null and plural always false. Equality and hashing use all six fields in the same
 * order.
 */
package model.license;

import support.Checks;

public final class Fork extends LicensedItem {

  public final String name;
  public final License license;
  public final String foreword;
  public final String author;
  public final boolean plural;
  public final String url;

  public Fork(String name, License license, String author, String url) {
    super();
    // Only the license is checked. Name and author are not, yet hashCode calls hashCode on both,
    // so a null in either throws when the fork is hashed.
    Checks.notNullParameter(license, "license");
    this.name = name;
    this.license = license;
    this.foreword=null;
    this.author = author;
    this.plural=false;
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
    return "Fork(name=" + this.name + ", license=" + this.license + ", foreword=" + this.foreword + ", author=" + this.author + ", plural=" + this.isPlural() + ", url=" + this.url + ")";
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 31 before adding the next field. Foreword and url add 0 when null,
    // and plural adds 1 or 0.
    int result = this.name.hashCode() * 31;
    result = (this.license.hashCode() + result) * 31;
    String foreword = this.foreword;
    result = (result + (foreword == null ? 0 : foreword.hashCode())) * 31;
    result = (this.author.hashCode() + result) * 31;
    result = (result + (this.plural ? 1 : 0)) * 31;
    String url = this.url;
    return result + (url != null ? url.hashCode() : 0);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Fork) {
        Fork fork = (Fork)other;
        // Compares the same fields that hashCode mixes in, so equal forks hash alike.
        if (Checks.equal(this.name, fork.name) && Checks.equal(this.license, fork.license) && Checks.equal(this.foreword, fork.foreword) && Checks.equal(this.author, fork.author) && this.plural == fork.plural && Checks.equal(this.url, fork.url)) {
          return true;
        }
        return false;
      }
      return false;
    }
        return true;
      }

}
