package ui.adapter;

import android.view.View;

import recycler.ItemHolder;

/**
 * Holds only the item view and keeps no references to child views.
 */
public final class SimpleViewHolder extends ItemHolder {
   public SimpleViewHolder(View itemView){
       super(itemView);
   }

}
