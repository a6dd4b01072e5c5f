/*
 * Holds the three child views of a category row, found once when the row is inflated. This lets
 * the adapter rebind recycled rows without calling findViewById again.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.belnolix.EmpireSTG.R;

class TranslateCategoryViewHolder {

	TextView nameView;

	TextView percentageView;

	ImageView statusView;

	final TranslateCategoryAdapter adapter;

	public TranslateCategoryViewHolder(TranslateCategoryAdapter adapter, View item) {
		this.adapter = adapter;
		nameView = (TextView) item.findViewById(R.id.text_view_item_name);
		percentageView = (TextView) item.findViewById(R.id.text_view_item_percentage);
		statusView = (ImageView) item.findViewById(R.id.text_view_item_status);
	}
}
