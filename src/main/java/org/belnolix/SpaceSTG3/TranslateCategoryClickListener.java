/*
 * Opens TranslateII for the tapped category, passing the category's name under the "category"
 * extra.
 */
package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TranslateCategoryClickListener implements AdapterView.OnItemClickListener {

	final TranslateI activity;

	TranslateCategoryClickListener(TranslateI activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		// Reads the item back from the activity's list view, whose adapter must hold CategoryItem
		// objects, or the cast fails.
		CategoryItem currentItem = (CategoryItem) activity.listView.getItemAtPosition(position);
		Intent intent = new Intent(activity, TranslateII.class);
		intent.putExtra("category", currentItem.getName());
		// Together with overridePendingTransition(0, 0) the switch has no animation.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		activity.startActivity(intent);
		activity.overridePendingTransition(0, 0);
	}
}
