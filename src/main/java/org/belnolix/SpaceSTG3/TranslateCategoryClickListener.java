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
		CategoryItem currentItem = (CategoryItem) activity.listView.getItemAtPosition(position);
		Intent intent = new Intent(activity, TranslateII.class);
		intent.putExtra("category", currentItem.getName());
		// 65536 is FLAG_ACTIVITY_NO_ANIMATION; together with overridePendingTransition(0, 0) the
		// switch has no animation.
		intent.setFlags(65536);
		activity.startActivity(intent);
		activity.overridePendingTransition(0, 0);
	}
}
