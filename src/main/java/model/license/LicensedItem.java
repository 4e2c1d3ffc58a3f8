/*
 * Serializable base for license entries, declaring the getters that describe reads to build an
 * item's display text.
 */
package model.license;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import support.Checks;

import android.content.Context;

import java.io.Serializable;

public abstract class LicensedItem implements Serializable {

  public abstract String getName();

  public abstract String getAuthor();

  public abstract License getLicense();

  public abstract String getForeword();

  public abstract boolean isPlural();

  public abstract String getUrl();

  /**
   * Picks the plural or singular format from isPlural and fills it with author, name and license
   * name. It then joins that sentence, the foreword and the license text with blank lines,
   * dropping any null part.
   */
  public String describe(Context context) {
    Checks.notNullParameter(context, "context");
    int format;
    if (this.isPlural()) {
      format = 2131820647;
    } else {
      format = 2131820643;
    }

    String text = context.getString(format, this.getAuthor(), this.getName(), this.getLicense().name);
    Checks.notNullValue(text, "context.getString(string\u2026thor, name, license.name)");
    return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{text, this.getForeword(), this.getLicense().text}), "\n\n", "", "", -1, "...", null);
  }

}
