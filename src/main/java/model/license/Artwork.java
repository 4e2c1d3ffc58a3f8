/*
 * License entry for a piece of artwork. It takes a title and a license, and fixes the author, URL
 * and singular wording returned by the LicensedItem getters. Equality and hashing cover title,
 * license, foreword, author, plural flag and URL.
 */
package model.license;

import support.Checks;

public final class Artwork extends LicensedItem {


  public final String title;
  public final License license;
  /**
   * Always null, so describe adds no foreword paragraph for artwork.
   */
  public final String foreword = null;
  public final String author;
  public final boolean plural;
  public final String url;
  public final String name;

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final String getAuthor() {
    return this.author;
  }

  @Override
  public final boolean isPlural() {
    return this.plural;
  }

  @Override
  public final String getUrl() {
    return this.url;
  }

  public Artwork(String title, License license) {
    super();
    this.title = title;
    this.license = license;
    this.author = "sampleartist";
    this.plural = false;
    this.url = "https://social.example/@sampleartist";
    // The display name is the title itself, so leaving name out of hashCode and equals does not
    // change their results.
    this.name = this.title;
  }

  @Override
  public final License getLicense() {
    return this.license;
  }

  @Override
  public final String getForeword() {
    return this.foreword;
  }

  @Override
  public final String toString() {
    return "Artwork(what=" + this.title + ", license=" + this.license + ", foreword=" + this.foreword + ", author=" + this.getAuthor() + ", plural=" + this.isPlural() + ", url=" + this.getUrl() + ")";
  }

  @Override
  public final int hashCode() {
    // Each field's hash is added after multiplying the running total by 31. A null foreword or URL
    // counts as 0, but a null title throws NullPointerException here.
    int result = this.title.hashCode() * 31;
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
      if (other instanceof Artwork) {
        Artwork artwork = (Artwork)other;
        if (Checks.equal(this.title, artwork.title) && Checks.equal(this.license, artwork.license) && Checks.equal(this.foreword, artwork.foreword) && Checks.equal(this.getAuthor(), artwork.getAuthor()) && this.isPlural() == artwork.isPlural() && Checks.equal(this.getUrl(), artwork.getUrl())) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
