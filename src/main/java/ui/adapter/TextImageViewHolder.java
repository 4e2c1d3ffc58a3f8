/*
 * RecyclerView holder that looks up its text and image child views once, so binding can reuse
 * them.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import godau.fynn.usagedirectplus.R;
import support.Checks;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {

  public final TextView text;
  public final ImageView image;

  public TextImageViewHolder(View itemView) {
    super(itemView);
    View view = itemView.findViewById(R.id.text);
    // The text view must exist and is checked. The image view is not checked and is null in
    // layouts without it.
    Checks.notNullValue(view, "itemView.findViewById(R.id.text)");
    this.text = (TextView) view;
    this.image = (ImageView) itemView.findViewById(R.id.image);
  }
}
