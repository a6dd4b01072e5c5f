/*
 * Caches the four child views of one translation row, each looked up once by ID, so
 * TranslateSubCategoryAdapter can refill a recycled row without searching its view tree again. The
 * adapter reference is kept but not read here.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.belnolix.EmpireSTG.R;

class TranslateItemHolder {
	final TranslateSubCategoryAdapter adapter;
	TextView localText;
	TextView originalText;
	TextView detailText;

	ImageView statusImage;
	
	public TranslateItemHolder(TranslateSubCategoryAdapter adapter, final View visibleView) {
		this.adapter = adapter;
		this.localText = (TextView) visibleView.findViewById(R.id.text_view_item_local);
		this.originalText = (TextView) visibleView.findViewById(R.id.text_view_item_oryginal);
		this.detailText = (TextView) visibleView.findViewById(R.id.text_view_item_det);
		this.statusImage = (ImageView) visibleView.findViewById(R.id.text_view_status_teksty);
	}

}
