/*
 * Writes and reads encrypted game saves in a per-app folder on external storage, checking the
 * mount state first. Saving needs writable media and names each file by time and save type;
 * loading also accepts read-only media and decrypts every file except the plain backup.
 * SaveManager builds and parses the save text.
 */
package org.belnolix.SpaceSTG3;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StorageSaver {
	Context context;
	
	public StorageSaver(Context c)
	{
		this.context=c;
	}
	
	/**
	 * Returns false without writing unless the media is mounted read-write; every type goes to the
	 * GameAutoSaves folder.
	 */
	public boolean saveGame(SaveManager settings, int type) throws IOException
	{
		int storageState=getStorageState();

		if(storageState==1)
		{
			this.writeSaveFile("GameAutoSaves", settings, type);
        	return true;
		}
		else
		{
			return false;
		}
	}
	
	private void writeSaveFile(String dirName, SaveManager settings, int type) throws IOException
	{
		File sdCard = Environment.getExternalStorageDirectory();
		File dir;
		// The package name picks the top folder: an exact case-insensitive match gets one name,
		// every other package the other.
		if(settings.getContext().getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3")==0)
			dir = new File (sdCard.getAbsolutePath() + "/Space STG III/"+dirName);
		else
			dir = new File (sdCard.getAbsolutePath() + "/Battle of Lands/"+dirName);
		// Creates missing parent folders so the stream below can open the file.
		dir.mkdirs();
		
		Calendar c = Calendar.getInstance();
    	// The timestamp keeps each save in a new file; its time has no colons, which the
    	// filesystems of external storage refuse in names.
    	SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
    	String formattedDate = df.format(c.getTime());
    	
		File file=null;
		// Only types 0, 1 and 2 have a name suffix, each a different ending after the timestamp.
		if(type==0)
		file = new File(dir,formattedDate+"-backupPriorLoad.txt");
		else if(type==1)
		file = new File(dir,formattedDate+"-autosave.txt");
		else if(type==2)
		file = new File(dir,formattedDate+"-PlayerSave.txt");

		FileOutputStream f = new FileOutputStream(file);
    	OutputStreamWriter writer = new OutputStreamWriter(f);
    	// If building or encrypting the save throws, the error is printed and the writer still
    	// flushes and closes, leaving an empty file.
    	try
    	{
    		//encryption
    		String originalSave=settings.buildSaveString();
    		String encryptedSave="";
    		
			encryptedSave=SaveManager.encryptWithKey ("REPLACE_WITH_KEY", originalSave);
			
			writer.write(encryptedSave);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
		try
		{
			writer.flush();
		}
		finally
		{
			writer.close();
		}
	
	}
	
	public boolean loadGame(SaveManager settings, String fileName, String dirName) throws IOException
	{
		// Proceeds when mounted read-write (1) or read-only (0); only other states return false.
		if(getStorageState()==1||getStorageState()==0)
		{
			this.readSaveFile(dirName, settings, fileName);
			return true;
		}
		else
		{
			return false;
		}
	}
	private void readSaveFile(String dirName, SaveManager loadManager, String saveName) throws IOException
	{
		File sdCard = Environment.getExternalStorageDirectory();
		File dir;
		if(loadManager.getContext().getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3")==0)
			dir = new File (sdCard.getAbsolutePath() + "/Space STG III/"+dirName);
		else
			dir = new File (sdCard.getAbsolutePath() + "/Battle of Lands/"+dirName);
		dir.mkdirs();
		File file = new File(dir, saveName);
		
		// A missing file throws FileNotFoundException, an IOException, out through loadGame.
		FileInputStream s = new FileInputStream(file);
    	InputStreamReader r = new InputStreamReader(s);
		String content = "";
		// Reads one char at a time until -1 marks the end, building the whole file text.
		int c=r.read();
		while(c!=-1)
		{
			content+=String.valueOf((char)c);
			c=r.read();
		}
		r.close();
		try
		{
			// A name matching backupSave.txt in any case is parsed as plain text; every other file
			// is decrypted first.
			if(saveName.equalsIgnoreCase("backupSave.txt"))
			{
				loadManager.loadSaveString(content);
			}
			else
			{
				String decryptedSave=SaveManager.decryptWithKey ("REPLACE_WITH_KEY", content);
	    		loadManager.loadSaveString(decryptedSave);
			}
		}
		catch (Exception e)
		{
			// Decrypt or parse failures are printed and loadGame still returns true.
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps the external storage state to 1 for read-write, 0 for read-only and -1 for anything
	 * else, logging which.
	 */
	private int getStorageState()
	{
		int ret=-1;

		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) 
		{
			// We can read and write the media
			Log.i("INFO", "storage 1");
			ret=1;
		} 
		else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) 
		{
			// We can only read the media
			Log.i("INFO", "storage 0");
			ret=0;
		} 
		else 
		{
			// Something else is wrong. It may be one of many other states, but all we need
			//  to know is we can neither read nor write
			Log.i("INFO", "storage -1");
			ret=-1;
		}
		
		return ret;
	}

}
