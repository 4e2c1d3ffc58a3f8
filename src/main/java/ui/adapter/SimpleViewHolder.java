/*
 * RecyclerView holder that only wraps its item view and caches no child views.
 */
package ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
   public SimpleViewHolder(View itemView){
       super(itemView);
   }

}
