/*
 * Shows the FAQ screen in the Orbitron font, with a text and a button about the account-listing
 * permission that stay visible only while that permission is still missing on API 23 or newer.
 * Clicks on the button go to FaqPermissionClickListener, which receives this activity. A granted
 * result for request code 8575 hides the text and button again, so the screen stops offering them
 * once the permission is held.
 */
package org.belnolix.SpaceSTG3;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.belnolix.EmpireSTG.R;

public class FaqActivity extends Activity {
	
	private TextView accountText;
	
	private Button accountButton;
	
	/**
	 * Overwritten with Build.VERSION.SDK_INT in onCreate before its only read, so the initial 11
	 * never decides anything.
	 */
	int sdkVersion = 11;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.faq);
		
		Typeface font=Typeface.createFromAsset(getAssets(), "fonts/Orbitron Medium.ttf");
		
		TextView t = (TextView) findViewById(R.id.maintext);
		t.setTypeface(font);
		
		accountText = (TextView) findViewById(R.id.textAccount);
		accountText.setTypeface(font);
		
		accountButton = (Button) findViewById(R.id.ButtonActiveAccount);
		accountButton.setTypeface(font);
		
		// The listener holds this activity, so it can act on this screen's views and permission
		// flow.
		accountButton.setOnClickListener(new FaqPermissionClickListener(this));
		
		sdkVersion=Build.VERSION.SDK_INT;
		
		// Below API 23 the permission is granted at install time, so the request UI is hidden
		if ( sdkVersion < Build.VERSION_CODES.M
				|| ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS)==PackageManager.PERMISSION_GRANTED) {
			accountText.setVisibility(View.GONE);
			accountButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch(requestCode) {
		// Only request code 8575 is handled; results for any other code are ignored.
		case 8575:
		// Only the first result counts; an empty array or a denial leaves the text and button
		// visible so the user can try again.
		if (grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			accountText.setVisibility(View.GONE);
			accountButton.setVisibility(View.GONE);
		}
		break;
		default:
		break;
		}
	}
}
