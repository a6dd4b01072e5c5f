/*
 * On click, writes options.settings through a new StorageSaver, passing 2, then shows the cloud
 * export toast.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import org.belnolix.EmpireSTG.R;

// export button - saves the data and shows a confirmation message
class CloudExportListener implements View.OnClickListener
{
final Opcje options;

CloudExportListener(Opcje opcje)
{
options = opcje;
}

@Override
public void onClick(View v)
{               
try {
StorageSaver storageSaver = new StorageSaver(options.getApplicationContext());
storageSaver.saveGame(options.settings, 2);
// The toast sits after saveGame in the same try, so a failed save only prints its IOException and
// shows no message.
Toast.makeText(options.getApplicationContext(), options.getString(R.string.cloudexp), Toast.LENGTH_LONG).show();
} catch (IOException e) {
e.printStackTrace();
} 
}
}
