/*
 * Backs a list of translation entries, showing each entry's local text, original text, detail and
 * a status image. getView reuses convertView when one is given and keeps a TranslateItemHolder in
 * its tag, so child views are looked up only when a row is first inflated. The list passed in is
 * read directly, so changes made to it show after notifyDataSetChanged.
 */
package org.belnolix.SpaceSTG3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import org.belnolix.EmpireSTG.R;

public class TranslateSubCategoryAdapter extends BaseAdapter {
	private Context context;
	private ArrayList items;

	public TranslateSubCategoryAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		TranslateItemHolder holder;
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.translate_sub_category_adapter, parent, false);
			holder = new TranslateItemHolder(this,view);
			view.setTag(holder);
		} else {
			holder = (TranslateItemHolder) view.getTag();
		}

		TranslationItem item = (TranslationItem) getItem(position);
		holder.localText.setText(item.getLocalText());
		holder.originalText.setText(item.getOriginalText());
		holder.detailText.setText(item.getDetail());
		int status = item.getStatus();
		// Statuses 0 to 3 all show graphic28 and status 4 shows graphic26. Any other value leaves
		// whatever image a recycled row already had.
		if(status == 0){
			holder.statusImage.setImageResource(R.drawable.graphic28);
		}else if(status == 1){
			holder.statusImage.setImageResource(R.drawable.graphic28);
		}else if(status == 2){
			holder.statusImage.setImageResource(R.drawable.graphic28);
		}else if(status == 3){
			holder.statusImage.setImageResource(R.drawable.graphic28);
		}else if(status == 4){
			holder.statusImage.setImageResource(R.drawable.graphic26);
		}

		return view;
	}
}
