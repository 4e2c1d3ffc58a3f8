package ui.adapter;

import android.view.View;

import d0.n0_2;

/**
 * Holds only the item view and keeps no references to child views.
 */
public final class SimpleViewHolder extends n0_2 {
   public SimpleViewHolder(View itemView){
       super(itemView);
   }

}
