/*
 * Each click shows a new LoadBackupDialog through the Opcje screen's fragment manager, under the
 * tag "MyDialogBackup".
 */
package org.belnolix.SpaceSTG3;

import android.app.FragmentManager;
import android.view.View;

// opens the backup dialog
class BackupButtonListener implements View.OnClickListener
{
final Opcje options;

BackupButtonListener(final Opcje opcje)
{
options = opcje;
}

@Override
public void onClick(View v)
{
FragmentManager fm = options.getFragmentManager();
LoadBackupDialog loadBackupDialog = new LoadBackupDialog();
loadBackupDialog.show(fm, "MyDialogBackup");
}
}
