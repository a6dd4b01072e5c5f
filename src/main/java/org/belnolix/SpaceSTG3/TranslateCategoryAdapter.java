/*
 * List adapter that shows each CategoryItem as a row with its name, percentage text and a status
 * icon. Rows are recycled: the TranslateCategoryViewHolder created at inflation is kept in the
 * row's tag and reused on later binds.
 */
package org.belnolix.SpaceSTG3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import org.belnolix.EmpireSTG.R;

public class TranslateCategoryAdapter extends BaseAdapter {
	private Context context;

	private ArrayList items;

	public TranslateCategoryAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they are not stable if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row;
		TranslateCategoryViewHolder holder;

		// A new row is inflated only when no recycled view is offered. attachToRoot is false
		// because the list adds the row itself.
		if (convertView == null) {
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			row = layoutInflater.inflate(R.layout.translate_category_adapter, parent, false);
			holder = new TranslateCategoryViewHolder(this, row);
			row.setTag(holder);
		} else {
			row = convertView;
			holder = (TranslateCategoryViewHolder) row.getTag();
		}

		CategoryItem currentItem = (CategoryItem) getItem(position);
		holder.nameView.setText(currentItem.getName());
		holder.percentageView.setText(currentItem.getPercentage());
		// Only statuses 1 and 2 set an icon. For any other status, a recycled row keeps whatever
		// image it showed before.
		switch (currentItem.getStatus()) {
			case 1:
				holder.statusView.setImageResource(R.drawable.graphic28);
				break;
			case 2:
				holder.statusView.setImageResource(R.drawable.graphic24);
				break;
		}
		return row;
	}
}
