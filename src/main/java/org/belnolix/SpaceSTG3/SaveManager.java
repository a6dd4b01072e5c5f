/*
 * Keeps the game's saved state as separate AES-encrypted hex text files in app-private storage,
 * and packs them into one delimited string or unpacks them from one. buildSaveString reads each
 * file through readEncryptedFile, which hex-decodes and decrypts with the key in cipherkey.dat,
 * and joins the records with '@' and '?'. loadSaveString and loadSaveBytes split such a string and
 * hand each numbered record to restoreRecord, which writes it back through writeEncryptedFile or
 * first rescales its coordinates to this screen. The static context must be set by the constructor
 * before any method runs, including the static crypto helpers, and cipherkey.dat must exist
 * (ensureKeyFile or saveGame) before anything is encrypted or decrypted. The many load methods
 * each parse one file's delimited text into a fixed-size array and fall back to defaults when the
 * file is missing or cannot be decrypted.
 */
package org.belnolix.SpaceSTG3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SaveManager{
	/**
	 * Static, so each new SaveManager replaces it for all instances and for the static helpers
	 * such as readFileBytes, which open files through it.
	 */
	static Context context;
	/**
	 * Ratio of this screen's width to the width recorded in an imported save, set by restoreRecord
	 * case 1. For example, a saved width of 1280 on a 1920-wide screen gives 1.5, so an x of 400
	 * is rewritten as 600.
	 */
	float scaleX;
	float scaleY;
	/**
	 * Filled at the start of each load so restoreRecord cases 1 and 2 have a divisor.
	 */
	private int[] screenSize;
	
	public Context getContext(){
		return context;
	}
	
	/**
	 * Returns {width, height} of the default display, using getWidth/getHeight below API 13 and
	 * getSize(Point) from then on.
	 */
	private int[] getScreenSize(){
		int sdk = Build.VERSION.SDK_INT;
		int[] screen = new int[2];
		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		if(sdk < Build.VERSION_CODES.HONEYCOMB_MR2){
			screen[0] = display.getWidth();
			screen[1] = display.getHeight();
		}else{
			Point size = new Point();
			display.getSize(size);
			screen[0] = size.x;
			screen[1] = size.y;
		}
		return screen;
	}
	
	public byte[] getSaveBytes(){
		// Uses the platform default charset; loadSaveBytes turns each byte straight back into one
		// char, so the round trip holds for ASCII text such as the digits and delimiters written
		// here.
		return buildSaveString().getBytes();
	}
	
	// Joins all save files into one string: records separated by '@', the trailing multiplayer records by '?'.
	public String buildSaveString(){
		String content = "";
		String save = "";
		try {
			// The continue status is record 0 and also decides below which optional groups of
			// records are included.
			save = readEncryptedFile("statuscontinue.txt");
			content += save;
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A missing status file leaves content empty, and then the method returns "" with no other
		// records.
		if(content.equalsIgnoreCase("") == false && content != null){
			content += "@";
			// Records 1 and 2 are this device's screen width and height, which the importing side
			// turns into scaleX and scaleY.
			int[] screen = getScreenSize();
			content += screen[0] + "@";
			content += screen[1] + "@";
			try {
				// Records 3 to 9 follow in the exact order of restoreRecord cases 3 to 9; changing
				// the order here without changing the switch sends data to the wrong files.
				content += readEncryptedFile("itemy.txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The delimiter is appended even when a read threw, so every later record keeps its
			// index; the empty record that results is skipped on import because writeEncryptedFile
			// ignores empty text.
			content += "@";
			try {
				content += readEncryptedFile("achievements.txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
			content += "@";
			try {
				content += readEncryptedFile("bonus.txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
			content += "@";
			try {
				content += readEncryptedFile("wlasnoscipol.txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
			content += "@";
			try {
				content += readEncryptedFile("daneGracza.txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
			content += "@";
			try {
				content += readEncryptedFile("zakupioneTechnologie.txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
			content += "@";
			try {
				content += readEncryptedFile("zakupioneTechnologiecomp.txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
			content += "@";
			
			
			// Statuses "22" and "32" add records 10 to 24; the comparison is on the raw decrypted
			// text, not on the digits-only value loadContinueStatus returns.
			if(save.equalsIgnoreCase("22") || save.equalsIgnoreCase("32")){
				try {
					content += readEncryptedFile("daneplanet.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("statki.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("statkicomp.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("oddzialy.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("obrona.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("budowanie.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("zapisinplanet.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("statystyki.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("parametry.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("czas.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("akcje.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("zadania.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("niewidzialnosc.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("niewidzialnosccomp.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("speedangle.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
			}
			
			// Only status "32" adds records 25 to 29, which follow records 10 to 24 so the indices
			// still line up with the switch.
			if(save.equalsIgnoreCase("32")){
				try {
					content += readEncryptedFile("polawspolrzednemanual.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("danemanual.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("shipspositionattack.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("zniszczonestatki.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				content += "@";
				try {
					content += readEncryptedFile("statkimanual.txt");
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				content += "@";
			}
			
			// These two records end with '?' instead of '@', so the loader numbers them 100 and
			// 101 however many '@' records came before them.
			try {
				content += readEncryptedFile("daneGraczaMultiplayer.txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
			content += "?";
			
			try {
				content += readEncryptedFile("nagrodyAkcje.txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
			content += "?";
		}
		return content;
	}
	
	/**
	 * Splits the same way as loadSaveString after turning each byte into one char with no charset
	 * decoding.
	 */
	public void loadSaveBytes(byte[] bytes) throws IOException{
		screenSize = getScreenSize();
		String text = "";
		for(int i = 0; i < bytes.length; i++){
			text += (char) bytes[i];
		}
		int j = 0;
		int m = 100;
		int n = 0;
		// Each '@' closes a record numbered from 0 up and each '?' closes one numbered from 100
		// up, so "12@720@1280@" restores record 0 as "12" and records 1 and 2 as 720 and 1280.
		// Text after the last delimiter is never restored.
		for(int i = 0; i < text.length(); i++){
			if(text.charAt(i) == '@'){
				restoreRecord(j, text.substring(n, i));
				j++;
				n = i + 1;
			}else if(text.charAt(i) == '?'){
				restoreRecord(m, text.substring(n, i));
				m++;
				n = i + 1;
			}
		}
	}
	
	/**
	 * screenSize is read first because restoreRecord cases 1 and 2 divide by it and the coordinate
	 * records after them rely on the resulting scale factors.
	 */
	public void loadSaveString(String text) throws IOException{
		screenSize = getScreenSize();
		int j = 0;
		int m = 100;
		int n = 0;
		for(int i = 0; i < text.length(); i++){
			if(text.charAt(i) == '@'){
				restoreRecord(j, text.substring(n, i));
				j++;
				n = i + 1;
			}else if(text.charAt(i) == '?'){
				restoreRecord(m, text.substring(n, i));
				m++;
				n = i + 1;
			}
		}
	}
	
	/**
	 * Rewrites an imported planet grid in the '#'-cell, '%'-row form loadPlanetData reads, scaling
	 * columns 0 and 2 by scaleX and column 1 by scaleY and rounding to whole numbers; the other
	 * columns are copied. Each row is read to grid[0].length, so all rows are taken to be the same
	 * width.
	 */
	private void writeIntGrid(int[][] grid){
		String text = "";
		for(int[] row : grid){
			for(int i = 0; i < grid[0].length; i++){
				if(i == 0 || i == 2){
					text += Math.round(row[i] * scaleX);
					text += "#";
				}else if(i == 1){
					text += Math.round(row[i] * scaleY);
					text += "#";
				}else{
					text += row[i];
					text += "#";
				}
			}
			text += "%";
		}
		try {
			savePlanetData(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same cell and row format as writeIntGrid, but for floats with no rounding: even columns 0 to
	 * 6 are scaled by scaleX and odd columns 1 to 7 by scaleY. The player flag picks statki.txt or
	 * statkicomp.txt.
	 */
	private void writeFloatGrid(float[][] grid, boolean player){
		String text = "";
		for(float[] row : grid){
			for(int i = 0; i < grid[0].length; i++){
				if(i == 0 || i == 2 || i == 4 || i == 6){
					text += row[i] * scaleX;
					text += "#";
				}else if(i == 1 || i == 3 || i == 5 || i == 7){
					text += row[i] * scaleY;
					text += "#";
				}else{
					text += row[i];
					text += "#";
				}
			}
			text += "%";
		}
		try {
			if(player){
				saveShipData(text);
			}else{
				saveShipCompData(text);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes '#' after each cell, '%' after each row and '*' after each plane, the three-level
	 * form loadPlanePositions reads; column 0 is scaled by scaleX and column 1 by scaleY, both
	 * rounded.
	 */
	private void writeIntCube(int[][][] cube){
		String text = "";
		for(int[][] row : cube){
			for(int i = 0; i < cube[0].length; i++){
				for(int j = 0; j < cube[0][0].length; j++){
					if(j == 0){
						text += Math.round(row[i][j] * scaleX);
						text += "#";
					}else if(j == 1){
						text += Math.round(row[i][j] * scaleY);
						text += "#";
					}else{
						text += row[i][j];
						text += "#";
					}
				}
				text += "%";
			}
			text += "*";
		}
		try {
			savePlanePositions(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Indices 0 and 2 are scaled by scaleX and 1 and 3 by scaleY, and the values are joined with
	 * '#' for shipspositionattack.txt.
	 */
	private void writeFloatVector(float[] vector){
		String text = "";
		for(int i = 0; i < vector.length; i++){
			if(i == 0 || i == 2){
				text += vector[i] * scaleX;
				text += "#";
			}else if(i == 1 || i == 3){
				text += vector[i] * scaleY;
				text += "#";
			}else{
				text += vector[i];
				text += "#";
			}
		}
		try {
			saveShipsPositionAttack(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes 16 '#'-separated fields per ship, each ship closed by '%', in the same order
	 * loadShipsManual's switch cases 0 to 15 read them back. Scale, speedX and posX are multiplied
	 * by scaleX; angle, speedY and posY by scaleY.
	 */
	private void writeShipStats(ShipData[] shipStats){
		// Only the row count of 24 is used, which matches the 24 ShipData objects loadShipsManual
		// always returns.
		float[][] grid = new float[24][16];
		String text = "";
		for(int i = 0; i < grid.length; i++){
			text += shipStats[i].getSlot();
			text += "#";
			text += shipStats[i].getLane();
			text += "#";
			text += shipStats[i].getCount();
			text += "#";
			text += shipStats[i].getKind();
			text += "#";
			text += shipStats[i].getTier();
			text += "#";
			text += shipStats[i].getCost();
			text += "#";
			text += shipStats[i].getScale() * scaleX;
			text += "#";
			text += shipStats[i].getAngle() * scaleY;
			text += "#";
			text += shipStats[i].getSpeedX() * scaleX;
			text += "#";
			text += shipStats[i].getSpeedY() * scaleY;
			text += "#";
			text += shipStats[i].getPosX() * scaleX;
			text += "#";
			text += shipStats[i].getPosY() * scaleY;
			text += "#";
			// Stored as "1" or "0"; loadShipsManual treats only 1 as active.
			if(shipStats[i].getActive()){
				text += "1";
			}else{
				text += "0";
			}
			text += "#";
			text += shipStats[i].getHits();
			text += "#";
			text += shipStats[i].getScore();
			text += "#";
			text += shipStats[i].getHealth();
			text += "#";

			text += "%";
		}
		try {
			saveShipsManual(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// Records 1 and 2 hold the screen size of the saving device; coordinates are rescaled to this screen.
	private void restoreRecord(int n, String text) throws IOException{
		if(text.equals("@")){
			text = "";
		}
		// Indices follow the record order of buildSaveString. Cases 10 to 12, 25, 27 and 29 parse
		// their record and write it again rescaled instead of copying it, which works only because
		// records 1 and 2 come first in the string. For example, a screenSize[0] of 1920 and a
		// record 1 of "1280" give scaleX 1.5. Indices with no case are dropped.
		switch(n){
		case 0:writeEncryptedFile(text, "statuscontinue.txt");break;
		// An empty or non-numeric size record makes Float.parseFloat throw NumberFormatException
		// out of the load method.
		case 1:scaleX = screenSize[0] / Float.parseFloat(text);break;
		case 2:scaleY = screenSize[1] / Float.parseFloat(text);break;
		case 3:writeEncryptedFile(text, "itemy.txt");break;
		case 4:writeEncryptedFile(text, "achievements.txt");break;
		case 5:writeEncryptedFile(text, "bonus.txt");break;
		case 6:writeEncryptedFile(text, "wlasnoscipol.txt");break;
		case 7:writeEncryptedFile(text, "daneGracza.txt");break;
		case 8:writeEncryptedFile(text, "zakupioneTechnologie.txt");break;
		case 9:writeEncryptedFile(text, "zakupioneTechnologiecomp.txt");break;
		case 10:writeIntGrid(loadPlanetData(text));break;
		case 11:writeFloatGrid(loadShipData(text), true);break;
		case 12:writeFloatGrid(loadShipCompData(text), false);break;
		case 13:writeEncryptedFile(text, "oddzialy.txt");break;
		case 14:writeEncryptedFile(text, "obrona.txt");break;
		case 15:writeEncryptedFile(text, "budowanie.txt");break;
		case 16:writeEncryptedFile(text, "zapisinplanet.txt");break;
		case 17:writeEncryptedFile(text, "statystyki.txt");break;
		case 18:writeEncryptedFile(text, "parametry.txt");break;
		case 19:writeEncryptedFile(text, "czas.txt");break;
		case 20:writeEncryptedFile(text, "akcje.txt");break;
		case 21:writeEncryptedFile(text, "zadania.txt");break;
		case 22:writeEncryptedFile(text, "niewidzialnosc.txt");break;
		case 23:writeEncryptedFile(text, "niewidzialnosccomp.txt");break;
		case 24:writeEncryptedFile(text, "speedangle.txt");break;
		case 25:writeIntCube(loadPlanePositions(text));break;
		case 26:writeEncryptedFile(text, "danemanual.txt");break;
		case 27:writeFloatVector(loadShipsPositionAttack(text));break;
		case 28:writeEncryptedFile(text, "zniszczonestatki.txt");break;
		case 29:writeShipStats(loadShipsManual(text));break;
		
		case 100:writeEncryptedFile(text, "daneGraczaMultiplayer.txt");break;
		case 101:writeEncryptedFile(text, "nagrodyAkcje.txt");break;
		}
	}
	
	/**
	 * Reads the file as text, treats it as hex ciphertext and decrypts it with the key in
	 * cipherkey.dat. A missing file throws FileNotFoundException to the caller, while a failed
	 * decryption is caught and gives null, which is why many loaders catch NullPointerException or
	 * test for null.
	 */
	public String readEncryptedFile(String filename) throws IOException{
		FileInputStream fis = context.openFileInput(filename);
		InputStreamReader isr = new InputStreamReader(fis);
		String text = "";
		// Reading stops at end of file or after 1,000,000 chars, whichever comes first.
		for(int i = 0;i < 1000000; i++) {
			int c = isr.read();
			if(c == -1){
				break;
			}
			text += String.valueOf((char) c);
		}
		String saveString = null;
		try {
			saveString = decryptString("PASS", text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		fis.close();
		return saveString;
	}
	
	/**
	 * Empty text writes nothing and leaves any existing file as it is; otherwise MODE_PRIVATE
	 * replaces the whole file with the hex ciphertext.
	 */
	private void writeEncryptedFile(String text, String filename) throws IOException{
		if(!text.equalsIgnoreCase("")){
			FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			String saveString = null;
			try {
				saveString = encryptString("PASS", text);
			} catch (Exception e) {
				e.printStackTrace();
			}
			osw.write(saveString);
			osw.flush();
			osw.close();
		}
	}
	
	/**
	 * Opening cipherkey.dat is only a test for its existence; when it is missing, saveGame creates
	 * a key, and in every case the stream is closed in finally.
	 */
	public void ensureKeyFile() throws IOException, NoSuchAlgorithmException{
		FileInputStream inputStream = null;
		try{
			inputStream = context.openFileInput("cipherkey.dat");
			if (inputStream == null) {
				return;
			}
		}catch (FileNotFoundException e){
			saveGame();
		}finally {
	        if (inputStream != null) {
	        	try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
	        }
	    }
	}
	
	// Creates a new encryption key and re-saves the settings with it.
	public void saveGame() throws IOException, NoSuchAlgorithmException{
		// The five settings are read with the current key before it is replaced, since files
		// encrypted under the old key cannot be decrypted once cipherkey.dat changes. When no key
		// or file exists yet, the loaders give their defaults: false, 0, the device language, true
		// and true.
		boolean sp = loadSpecialFlag();
		int r = loadRank();
		String l = loadLanguage();
		boolean gr = loadGraphicSetting();
		boolean g = loadSoundEnabled();
		FileOutputStream outputStream = context.openFileOutput("cipherkey.dat", Context.MODE_PRIVATE);

		// The same freshly generated key bytes are written to cipherkey.dat and to
		// cipherkey_backup.dat.
		byte[] text = generateKey();
		outputStream.write(text);
		outputStream.flush();
		outputStream.close();
		
		FileOutputStream outputStream2 = context.openFileOutput("cipherkey_backup.dat", Context.MODE_PRIVATE);
		outputStream2.write(text);
		outputStream2.flush();
		outputStream2.close();
		
		// Each setting is written again, now encrypted under the new key.
		saveSpecialFlag(boolToFlag(sp));
		saveRank(intToFlag(r));
		saveLanguage(l);
		saveGraphicSetting(boolToFlag(gr));
		saveSoundEnabled(boolToFlag(g));
	}
	
	private String boolToFlag(boolean flag){
		if(flag){
			return "1";
		}else{
			return "0";
		}
	}
	
	/**
	 * Any rank other than 1 becomes "0", so a rank of 5 is stored as "0".
	 */
	private String intToFlag(int flag){
		if(flag == 1){
			return "1";
		}else{
			return "0";
		}
	}
	    
	/**
	 * Reads the raw key from cipherkey.dat on every call, encrypts the text's default-charset
	 * bytes with the provider's default "AES" transformation and returns uppercase hex.
	 */
	public static String encryptString(String key, String clear) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
	    byte[] raw = readFileBytes("cipherkey.dat");
	    byte[] encrypted = aesEncrypt(raw, clear.getBytes());
	    return bytesToHex(encrypted);
	 }

	/**
	 * Reverses encryptString: hex to bytes, decrypt with the key from cipherkey.dat, then bytes to
	 * a String in the default charset. A wrong key or damaged text throws one of the declared
	 * exceptions.
	 */
	public static String decryptString(String key, String encrypted) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
	    byte[] raw = readFileBytes("cipherkey.dat");
	    byte[] clear = aesDecrypt(raw, hexToBytes(encrypted));
	    String result = new String(clear);
	    return result;
	 }
	
	/**
	 * The buffer is sized from available() and filled with a single read call.
	 */
	public static byte[] readFileBytes(String filename) throws IOException {
        FileInputStream fos = context.openFileInput(filename);
        byte[] fileBytes = new byte[fos.available()];
        fos.read(fileBytes, 0, fileBytes.length);
        fos.close();
        return fileBytes;
    }
	
	/**
	 * A 256-bit AES key from SecureRandom, returned as its 32 raw encoded bytes.
	 */
	public static byte[] generateKey() throws NoSuchAlgorithmException{
	    SecureRandom sr = new SecureRandom();
	    KeyGenerator kg = KeyGenerator.getInstance("AES");
	    kg.init(256, sr);
	    SecretKey sk = kg.generateKey();
	    return sk.getEncoded();
	}
	 
	private static byte[] aesEncrypt(byte[] key, byte[] clear) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
	    SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
	    Cipher cipher = Cipher.getInstance("AES");
	    cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
	    byte[] encrypted = cipher.doFinal(clear);
	    return encrypted;
	 }
	 
	 private static byte[] aesDecrypt(byte[] key, byte[] encrypted) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
	    SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
	    Cipher cipher = Cipher.getInstance("AES");
	    cipher.init(Cipher.DECRYPT_MODE, skeySpec);
	    byte[] decrypted = cipher.doFinal(encrypted);
	    return decrypted;
	 }
	 
	  /**
	   * Turns each pair of hex chars into one byte, so "0AFF" gives {10, -1}; a trailing odd char
	   * is ignored, and a non-hex pair throws NumberFormatException.
	   */
	  public static byte[] hexToBytes(String data) {
	  	    int len = data.length()/2;
	  	    byte[] result = new byte[len];
	  	    for (int i=0; i<len; i++) result[i] = Integer.valueOf(data.substring(2*i, 2*i+2), 16).byteValue();
	  	    return result;
	  	 }
	 
	  /**
	   * Null gives an empty string; otherwise each byte becomes two uppercase hex chars.
	   */
	  public static String bytesToHex(byte[] data){
	  	 if(data==null) return "";
	  	 String str = "";
	  	 StringBuffer buffer = new StringBuffer(data.length * 2);
	  	 for (int i=0; i<data.length; i++){
	  	  appendHex(buffer, data[i]);
	  	 }
	  	 str= buffer.toString();
	  	 return str;
	  	}

	  static final String HEX = "0123456789ABCDEF";
	  /**
	   * The mask after the shift drops the sign bits, so byte -1 becomes "F" then "F", and byte 10
	   * becomes "0A".
	   */
	  private static void appendHex(StringBuffer sb, byte b) {
	  	    sb.append(HEX.charAt((b>>4)&0x0f)).append(HEX.charAt(b&0x0f));
	  	}
	  
	/**
	 * Sets the shared static context that every file and SharedPreferences call goes through.
	 */
	public SaveManager(Context c){
		context = c;
	}
	
    /**
     * One achievement per character: the first 52 chars must each be a digit. A missing file gives
     * all zeros, and a failed decryption (null) is caught with the array left at zero. A shorter
     * string or a non-digit throws to the caller.
     */
    public int[] loadAchievements(){
    	int[] achievements = new int[52];
    	try {
    		String saveString = readEncryptedFile("achievements.txt");
			for(int i = 0; i < achievements.length; i++){
				achievements[i] = Integer.parseInt(String.valueOf(saveString.charAt(i)));
			}
		} catch (IOException e) {
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
    	return achievements;
    }
    
    public void saveAchievements(String text) throws IOException{
    	writeEncryptedFile(text, "achievements.txt");
    }
    
    /**
     * Reads the first 10 chars as digits; any missing, short or undecryptable file gives a fresh
     * all-zero array, so a partly parsed result is never returned.
     */
    public int[] loadBonuses(){
    	String saveString;
    	int[] bonus;
		try {
			saveString = readEncryptedFile("bonus.txt");
			bonus = new int[10];
			for(int i = 0; i < bonus.length; i++){
				bonus[i] = Integer.parseInt(String.valueOf(saveString.charAt(i)));
			}
		} catch (IOException | StringIndexOutOfBoundsException | NullPointerException e) {
			bonus = new int[10];
		}
    	return bonus;
    }
    
    public void saveBonuses(String text) throws IOException{
    	writeEncryptedFile(text, "bonus.txt");
    }
    
    /**
     * Each char of the string is one digit, so the stored text's length decides how many of the 72
     * slots are set and the rest stay 0.
     */
    public int[] loadOwnedProperties(){
    	int[] ownedProperties = new int[72];
    	Arrays.fill(ownedProperties, 0);
    	try {
			String saveString = readEncryptedFile("wlasnoscipol.txt");
			for(int i = 0; i < saveString.length(); i++)
				ownedProperties[i] = Integer.parseInt(String.valueOf(saveString.charAt(i)));
		} catch (IOException e) {
		}
    	return ownedProperties;
    }
    
    public void saveOwnedProperties(String text) throws IOException{
    	writeEncryptedFile(text, "wlasnoscipol.txt");
    }
    
    public void savePlanetData(String text) throws IOException{
    	writeEncryptedFile(text, "daneplanet.txt");
    }
    
    /**
     * A null argument reads daneplanet.txt; otherwise the given import record is parsed. '#' ends
     * a cell and '%' moves to the next row without resetting the column, which wraps only after 37
     * cells, so rows must be exactly 37 cells long. For example, "5#7#%3#" sets [0][0]=5 and
     * [0][1]=7, then puts 3 at [1][2].
     */
    public int[][] loadPlanetData(String content){
    	int[][] planets = new int[9][37];
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		try{
			if(content == null){
				content = readEncryptedFile("daneplanet.txt");
			}
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					// Empty text between two delimiters makes Integer.parseInt throw
					// NumberFormatException out of this method.
					planets[c2][c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
					if(c1 == 37){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		}catch(IOException e){}
		return planets;
    }
    
    public void saveShipData(String content) throws IOException{
    	writeEncryptedFile(content, "statki.txt");
    }
    
    /**
     * Same scheme as loadPlanetData for 13 rows of 25 floats, with the column wrapping at 25.
     */
    public float[][] loadShipData(String content){
    	float[][] ships = new float[13][25];
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		try{
			if(content == null){
				content = readEncryptedFile("statki.txt");
			}
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					ships[c2][c1] = Float.parseFloat(text);
					c1 ++;
					text = "";
					if(c1 == 25){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		}catch(IOException e){}
		return ships;
    }
    
    public void saveShipCompData(String text) throws IOException{
    	writeEncryptedFile(text, "statkicomp.txt");
    }
    
    /**
     * Same as loadShipData for statkicomp.txt, except that a failed decryption (null) is also
     * caught and gives all zeros.
     */
    public float[][] loadShipCompData(String content){
    	float[][] ships = new float[13][25];
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		try{
			if(content == null){
				content = readEncryptedFile("statkicomp.txt");
			}
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					ships[c2][c1] = Float.parseFloat(text);
					c1 ++;
					text = "";
					if(c1 == 25){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		}catch(IOException | NullPointerException e){}
		return ships;
    }
    
    public void saveSquads(String text) throws IOException{
    	writeEncryptedFile(text, "oddzialy.txt");
    }
    
    /**
     * 18 rows of 8 ints, '#' per cell and '%' per row; the column wraps at 8 rather than on '%'.
     */
    public int[][] loadSquads(){
    	int[][] squads = new int[18][8];
    	String content = "";
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		try {
			content = readEncryptedFile("oddzialy.txt");
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					squads[c2][c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
					if(c1 == 8){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {
		}
		return squads;
    }
    
    public void saveDefense(String text) throws IOException{
    	writeEncryptedFile(text, "obrona.txt");
    }
    
    /**
     * Three levels: '#' ends a cell, and the cell index wraps at 2; '%' ends a row, and the row
     * index wraps at 8; '*' moves to the next of the 9 planes. So "1#2#%" fills [0][0][0] and
     * [0][0][1].
     */
    public int[][][] loadDefense(){
    	int[][][] defense = new int[9][8][2];
    	String content = "";
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		int c3 = 0;
		try {
			content = readEncryptedFile("obrona.txt");
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					defense[c3][c2][c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
					if(c1 == 2){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2++;
					text = "";
					if(c2 == 8){c2 = 0;}
				}else if(content.charAt(i) == '*'){
					c3 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {}
		return defense;
    }
    
    public void saveBuilding(String text) throws IOException{
    	writeEncryptedFile(text, "budowanie.txt");
    }
    
    /**
     * Same three-level scheme as loadDefense for 9 planes of 4 rows of 6 cells, with wraps at 6
     * and 4.
     */
    public int[][][] loadBuilding(){
    	int[][][] building = new int[9][4][6];
    	String content = "";
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		int c3 = 0;
		try {
			content = readEncryptedFile("budowanie.txt");
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					building[c3][c2][c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
					if(c1 == 6){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
					text = "";
					if(c2 == 4){c2 = 0;}
				}else if(content.charAt(i) == '*'){
					c3 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {}
		return building;
    }
    
    public void saveSavedPlanets(String text) throws IOException{
    	writeEncryptedFile(text, "zapisinplanet.txt");
    }
    
    /**
     * Keeps only the digits and parses them, so "x12#" gives 12. A missing file, a failed
     * decryption or text with no digits gives 1.
     */
    public int loadSavedPlanetCount(){
    	String loaded;
    	int n = 1;
    	try{
    		loaded = readEncryptedFile("zapisinplanet.txt");
    		loaded = loaded.replaceAll("[^\\d]", "" );
    		n = Integer.parseInt(loaded);
    	}catch(IOException | NullPointerException | NumberFormatException e){
    	}
    	return n;
    }
    
    public void saveSoundEnabled(String text) throws IOException{
    	writeEncryptedFile(text, "glos.txt");
    }
    
    /**
     * True only when the first char is '1'; a missing file or a failed decryption gives true.
     */
    public boolean loadSoundEnabled(){
    	String loaded;
    	boolean on;
    	try{
    		loaded = readEncryptedFile("glos.txt");
    		on = loaded.charAt(0) == '1';
    	}catch(IOException | NullPointerException | NumberFormatException e){
    		loaded = "1";
    		on = "1".charAt(0) == '1';
    	}
    	if(loaded == null){
    		on = "1".charAt(0) == '1';
    	}
    	return on;
    }
    
    /**
     * Music is kept in SharedPreferences rather than in an encrypted file; apply() writes it in
     * the background.
     */
    public void setMusicEnabled(boolean on){
    	SharedPreferences preferences = context.getSharedPreferences("Ustawienia", Context.MODE_PRIVATE);
    	SharedPreferences.Editor prefEditor = preferences.edit();
    	prefEditor.putBoolean("Muzyka", on);
    	prefEditor.apply();
    }
    
    public boolean isMusicEnabled(){
    	// Defaults to true when the preference has never been set.
    	return context.getSharedPreferences("Ustawienia", Context.MODE_PRIVATE).getBoolean("Muzyka", true);
    }
    
    public void saveGraphicSetting(String text) throws IOException{
    	writeEncryptedFile(text, "graphic.txt");
    }
    
    /**
     * Same rule as loadSoundEnabled: true unless the first char is something other than '1', and
     * true when the file is missing or undecryptable.
     */
    public boolean loadGraphicSetting(){
    	String loaded;
    	boolean high;
    	try{
    		loaded = readEncryptedFile("graphic.txt");
    		high = loaded.charAt(0) == '1';
    	}catch(IOException | NullPointerException | NumberFormatException e){
    		loaded = "1";
    		high = "1".charAt(0) == '1';
    	}
    	if(loaded == null){
    		high = "1".charAt(0) == '1';
    	}
    	return high;
    }
    
    public void saveStatistics(String text) throws IOException{
    	writeEncryptedFile(text, "statystyki.txt");
    }
    
    /**
     * Up to 7 '#'-separated ints with no row delimiter; a missing file gives all zeros.
     */
    public int[] loadStatistics(){
    	int[] stats = new int[7];
    	String loaded;
    	String text = "";
    	try {
			loaded = readEncryptedFile("statystyki.txt");
			int i2 = 0;
			for(int i = 0; i < loaded.length(); i++){
    			if(loaded.charAt(i) == -1){
    				break;
    			}
    			if(loaded.charAt(i) == '#'){
    				stats[i2] = Integer.parseInt(text);
    				i2++;
    				text = "";
    			}else{
    				text += String.valueOf(loaded.charAt(i));
    			}
    		}
		} catch (IOException e) {}
		
    	return stats;
    }
    
    public void saveParameters(String text) throws IOException{
    	writeEncryptedFile(text, "parametry.txt");
    }
    
    /**
     * Up to 5 '#'-separated ints, parsed like loadStatistics.
     */
    public int[] loadParameters(){
    	int[] param = new int[5];
    	String loaded;
    	String text = "";
    	try {
			loaded = readEncryptedFile("parametry.txt");
			int i2 = 0;
			for(int i = 0; i < loaded.length(); i++){
    			if(loaded.charAt(i) == -1){
    				break;
    			}
    			if(loaded.charAt(i) == '#'){
    				param[i2] = Integer.parseInt(text);
    				i2++;
    				text = "";
    			}else{
    				text += String.valueOf(loaded.charAt(i));
    			}
    		}
		} catch (IOException e) {}
		
    	return param;
    }
    
    public void saveTime(String text) throws IOException{
    	writeEncryptedFile(text, "czas.txt");
    }
    
    /**
     * Digits-only parse like loadSavedPlanetCount, but with a default of 0.
     */
    public int loadTime(){
    	String loaded;
    	int n = 0;
    	try{
    		loaded = readEncryptedFile("czas.txt");
        	loaded = loaded.replaceAll("[^\\d]", "" );
        	n = Integer.parseInt(loaded);
    	}catch(IOException | NullPointerException | NumberFormatException e){
    		loaded = "0";
    	}
    	if(loaded == null){
    		return 0;
    	}else{
    		return n;
    	}
    }
    
    public void saveActions(String text) throws IOException{
    	writeEncryptedFile(text, "akcje.txt");
    }
    
    /**
     * 8 rows of 6 ints, '#' per cell with the column wrapping at 6, and '%' per row.
     */
    public int[][] loadActions(){
    	int[][] acts = new int[8][6];
    	String content = "";
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		try {
			content = readEncryptedFile("akcje.txt");
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					acts[c2][c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
					if(c1 == 6){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {
		}
		return acts;
    }
    
    public void saveTasks(String text) throws IOException{
    	writeEncryptedFile(text, "zadania.txt");
    }
    
    /**
     * 6 rows of 9 ints, with the column wrapping at 9.
     */
    public int[][] loadTasks(){
    	int[][] tasks = new int[6][9];
    	String content = "";
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		try {
			content = readEncryptedFile("zadania.txt");
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					tasks[c2][c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
					if(c1 == 9){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {
		}
		return tasks;
    }
    
    public void saveTechnologies(String text, boolean player) throws IOException{
    	if(player){
    		writeEncryptedFile(text, "zakupioneTechnologie.txt");
    	}else{
    		writeEncryptedFile(text, "zakupioneTechnologiecomp.txt");
    	}
    }
    
    /**
     * Four levels with its own delimiters: '!' ends a value and wraps at 3, '#' ends a group and
     * wraps at 7, '%' ends a row and wraps at 8, and '*' moves to the next of 4 blocks. Here '#'
     * separates groups, not single values as in the other loaders.
     */
    public int[][][][] loadTechnologies(boolean player){
    	int[][][][] technologies = new int[4][8][7][3];
    	String content = "";
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		int c3 = 0;
		int c4 = 0;
		try {
			if(player){
				content = readEncryptedFile("zakupioneTechnologie.txt");
			}else{
				content = readEncryptedFile("zakupioneTechnologiecomp.txt");
			}
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '!'){
					technologies[c4][c3][c2][c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
					if(c1 == 3){c1 = 0;}
				}else if(content.charAt(i) == '#'){
					c2 ++;
					text = "";
					if(c2 == 7){c2 = 0;}
				}else if(content.charAt(i) == '%'){
					c3 ++;
					text = "";
					if(c3 == 8){c3 = 0;}
				}else if(content.charAt(i) == '*'){
					c4 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException | NullPointerException e) {}
		return technologies;
    }
    
    public void saveItems(String text) throws IOException{
    	writeEncryptedFile(text, "itemy.txt");
    }
    
    /**
     * Up to 3 '#'-separated ints; a missing or undecryptable file gives zeros.
     */
    public int[] loadItems(){
    	int[] items = new int[3];
    	String content;
    	String text = "";
    	int c1 = 0;
		try {
			content = readEncryptedFile("itemy.txt");
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == '#'){
					items[c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException | NullPointerException e) {
		}
		return items;
    }
    
    public void saveInvisibility(String text) throws IOException{
    	writeEncryptedFile(text, "niewidzialnosc.txt");
    }
    
    /**
     * Digits-only parse with a default of 0 when the file is missing; other failures reach the
     * caller.
     */
    public Integer loadInvisibility(){
    	String loaded;
    	int n = 0;
    	try{
    		loaded = readEncryptedFile("niewidzialnosc.txt");
    		loaded = loaded.replaceAll("[^\\d]", "" );
    		n = Integer.parseInt(loaded);
    	}catch(IOException e){
    	}
    	return n;
    }
    
    public void saveInvisibilityComp(String text) throws IOException{
    	writeEncryptedFile(text, "niewidzialnosccomp.txt");
    }
    
    /**
     * Same as loadInvisibility for the comp file.
     */
    public Integer loadInvisibilityComp(){
    	String loaded;
    	int n = 0;
    	try{
    		loaded = readEncryptedFile("niewidzialnosccomp.txt");
    		loaded = loaded.replaceAll("[^\\d]", "" );
    		n = Integer.parseInt(loaded);
    	}catch(IOException e){
    	}
    	return n;
    }
    
    public void savePlayerData(String text, boolean singleplayer) throws IOException{
    	if(singleplayer){
    		writeEncryptedFile(text, "daneGracza.txt");
    	}else{
    		writeEncryptedFile(text, "daneGraczaMultiplayer.txt");
    	}	
    }
    
    /**
     * Picks the single-player or multiplayer file. Stored text "null" is skipped and gives 0. A
     * failed decryption (null) writes "0" to that file, so later loads read 0 instead of failing
     * again.
     */
    public Integer loadPlayerData(boolean singleplayer){
    	String loaded;
    	int n = 0;
    	try{
    		if(singleplayer){
    			loaded = readEncryptedFile("daneGracza.txt");
    		}else{
    			loaded = readEncryptedFile("daneGraczaMultiplayer.txt");
    		}
    		if(loaded.equalsIgnoreCase("null") == false){
    			loaded = loaded.replaceAll("[^\\d]", "" );
    			n = Integer.parseInt(loaded);
    		}
    	}catch(IOException e){
    	}catch(NullPointerException e){
    		try {
				savePlayerData("0", singleplayer);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
    	}
    	return n;
    }
    
    public void saveLanguage(String text) throws IOException{
    	writeEncryptedFile(text, "jezyk.txt");
    }
    
    /**
     * Returns the stored text as it is; when it cannot be read, it returns the device locale's
     * language code.
     */
    public String loadLanguage(){
    	String loaded;
    	try{
    		loaded = readEncryptedFile("jezyk.txt");
    	}catch(IOException | NumberFormatException | NullPointerException e){
    		loaded = Locale.getDefault().getLanguage();
    	}
    	if(loaded == null){
    		loaded = Locale.getDefault().getLanguage();
    	}
    	return loaded;
    }
    
    public void saveContinueStatus(String text) throws IOException{
    	writeEncryptedFile(text, "statuscontinue.txt");
    }
    
    /**
     * Digits-only parse with a default of 12 when the file is missing, undecryptable or has no
     * digits.
     */
    public int loadContinueStatus(){
    	String loaded;
    	int n = 12;
    	try{
    		loaded = readEncryptedFile("statuscontinue.txt");
    		loaded = loaded.replaceAll("[^\\d]", "" );
    		n = Integer.parseInt(loaded);
    	}catch(IOException | NumberFormatException | NullPointerException e){
    		loaded = "12";
    	}
    	if(loaded == null){
    		return 12;
    	}else{
    		return n;
    	}
    }
    
    public void saveRank(String text) throws IOException{
    	writeEncryptedFile(text, "rek.txt");
    }
    
    /**
     * Digits-only parse with a default of 0.
     */
    public int loadRank(){
    	String loaded;
    	int n = 0;
    	try{
    		loaded = readEncryptedFile("rek.txt");
    		loaded = loaded.replaceAll("[^\\d]", "" );
    		n = Integer.parseInt(loaded);
    	}catch(IOException | NumberFormatException | NullPointerException e){
    		loaded = "0";
    	}
    	if(loaded == null){
    		return 0;
    	}else{
    		return n;
    	}
    }
    
    public void saveSpecialFlag(String text) throws IOException{
    	writeEncryptedFile(text, "spe.txt");
    }
    
    /**
     * True only when the digits parse to exactly 1; a missing file, a failed decryption or no
     * digits gives false.
     */
    public boolean loadSpecialFlag(){
    	boolean enabled;
    	try{
    		String loaded = readEncryptedFile("spe.txt");
    		if(loaded != null){
    			int n = Integer.parseInt(loaded.replaceAll("[^\\d]", ""));
        		if(n == 1){
        			enabled = true;
        		}else{
        			enabled = false;
        		}
    		}else{
    			enabled = false;
    		}
    	}catch(IOException | NumberFormatException e){
    		enabled = false;
    	}
    	return enabled;
    }
    
    /**
     * Code 0 returns the first fixed base64 string and any other value returns the second.
     */
    public String getPublicKey(int code){
    	if(code == 0){
    		return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvHbKmMsU0LLonlbQkrejD6Kxk3/KI3anmYT/CNaTtkIIMhiLTfOOTxl5pjzHTlTJkODuRz4GGzHPDft6LiYDQGw6u1Z5jnagS/iE0Oj6ZC1RuCiLwY8KXQOAeMfXg6h63WcotKGVmRnwUNsNfbbESZ6wmOO2r5WO8RecL0TFhMnS8oIYxN0zZe9NjOp/4NQUgI9ZJrbR+lfMchHsqzoSKNaLnjJ13AgfjXlgWAqiCsHKQ5SxtpjnWzoTAAHIzHGwHbccXn9MvTwJkaD5QrV/P6t1j0V61UnS1FSEGCWEta+Fq/tjCICHyyQBWKPgkgwNIq3KQU0bS0RPoVf3idl/bQIDAQAB";
    	}else{
    		return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAteVN5lTYngH7nRMHknZODbNmwjuhTT3eoUtKN1oicQ2vlpQQ0vf8z6F2ZlMU2w7YLMnKUgQ7IdkOO3EBciI+GBLhtXJ37cZt9qucLUzwvNgj00ua1tA8qo5XVv0+JnSx8I1yx+VZHXQQyr5aJ4/ieYPkVSgPJleodFtqLpQ1vImJF8oRCQqaJ5nHeztNccDwF01qIXEPKDa84D4JIMrPoAOriy3tOMqW3cIFGb4M2WJqFjjIt6GUWuinT0mKQ5cjiVManTSmpVH+BMERF+ZFcbfuXgllbw6Q493okaoZs0yM86djPaUPw3oqj7TW+Sxz3fuzYr0KzelwzUVB1icW/QIDAQAB";
    	}
    }
    
    public void savePlanePositions(String text) throws IOException{
    	writeEncryptedFile(text, "polawspolrzednemanual.txt");
    }
    
    /**
     * A null argument reads the file; otherwise it parses the import record. There are 11 planes
     * of 8 rows of 5 cells, with '#' wrapping at 5, '%' wrapping at 8 and '*' for the next plane,
     * matching what writeIntCube produces.
     */
    public int[][][] loadPlanePositions(String content){
    	int[][][] positions = new int[11][8][5];
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		int c3 = 0;
		try {
			if(content == null){
				content = readEncryptedFile("polawspolrzednemanual.txt");
			}
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}else if(content.charAt(i) == '#'){
					positions[c3][c2][c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
					if(c1 == 5){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
					text = "";
					if(c2 == 8){c2 = 0;}
				}else if(content.charAt(i) == '*'){
					c3 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {}
		
		return positions;
    }
    
    public void saveManualData(String text) throws IOException{
    	writeEncryptedFile(text, "danemanual.txt");
    }
    
    /**
     * Up to 13 '#'-separated ints in a flat list.
     */
    public int[] loadManualData(){
    	int[] manualdata = new int[13];
    	String content;
    	String text = "";
    	int c1 = 0;
		try {
			content = readEncryptedFile("danemanual.txt");
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					manualdata[c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {}
		
		return manualdata;
    }
    
    public void saveShipsPositionAttack(String text) throws IOException{
    	writeEncryptedFile(text, "shipspositionattack.txt");
    }
    
    /**
     * Up to 4 '#'-separated floats, from the given record or, when it is null, from the file.
     */
    public float[] loadShipsPositionAttack(String content){
    	float[] floatpos = new float[4];
    	String text = "";
    	int c1 = 0;
		try {
			if(content == null){
				content = readEncryptedFile("shipspositionattack.txt");
			}
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}else if(content.charAt(i) == '#'){
					floatpos[c1] = Float.parseFloat(text);
					c1 ++;
					text = "";
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {}
		
		return floatpos;
    }
    
    public void saveDestroyedShips(String text) throws IOException{
    	writeEncryptedFile(text, "zniszczonestatki.txt");
    }
    
    /**
     * Up to 24 '#'-separated ints in a flat list.
     */
    public int[] loadDestroyedShips(){
    	int[] destroyedShips = new int[24];
    	String text = "";
    	int c1 = 0;
    	String content;
		try {
			content = readEncryptedFile("zniszczonestatki.txt");

			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}else if(content.charAt(i) == '#'){
					destroyedShips[c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {}
		
		return destroyedShips;
    }
    
    public void saveShipsManual(String text) throws IOException{
    	writeEncryptedFile(text, "statkimanual.txt");
    }
    
    /**
     * Always returns 24 new ShipData objects. '#' ends a field, whose position 0 to 15 selects the
     * setter and wraps at 16, and '%' moves to the next ship, so the field order has to match
     * writeShipStats.
     */
    public ShipData[] loadShipsManual(String content){
    	ShipData[] shipdata = new ShipData[24];
    	for(int i = 0; i < shipdata.length; i++){
    		shipdata[i] = new ShipData();
    	}
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		try {
			if(content == null){
				content = readEncryptedFile("statkimanual.txt");
			}
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					switch (c1) {
					case 0:
						shipdata[c2].setSlot(Integer.parseInt(text));
						break;
					case 1:
						shipdata[c2].setLane(Integer.parseInt(text));
						break;
					case 2:
						shipdata[c2].setCount(Integer.parseInt(text));
						break;
					case 3:
						shipdata[c2].setKind(Integer.parseInt(text));
						break;
					case 4:
						shipdata[c2].setTier(Integer.parseInt(text));
						break;
					case 5:
						shipdata[c2].setCost(Integer.parseInt(text));
						break;
					case 6:
						shipdata[c2].setScale(Float.parseFloat(text));
						break;
					case 7:
						shipdata[c2].setAngle(Float.parseFloat(text));
						break;
					case 8:
						shipdata[c2].setSpeedX(Float.parseFloat(text));
						break;
					case 9:
						shipdata[c2].setSpeedY(Float.parseFloat(text));
						break;
					case 10:
						shipdata[c2].setPosX(Float.parseFloat(text));
						break;
					case 11:
						shipdata[c2].setPosY(Float.parseFloat(text));
						break;
					case 12:
						// Only 1 marks the ship active; any other number marks it inactive.
						int n = Integer.parseInt(text);
						if(n == 1){
							shipdata[c2].setActive(true);
						}else{
							shipdata[c2].setActive(false);
						}
						break;
					case 13:
						shipdata[c2].setHits(Integer.parseInt(text));
						break;
					case 14:
						shipdata[c2].setScore(Integer.parseInt(text));
						break;
					case 15:
						shipdata[c2].setHealth(Integer.parseInt(text));
						break;
					default:
						break;
					}
					c1 ++;
					text = "";
					if(c1 == 16){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {}
		
		return shipdata;
    }
    
    public void saveSpeedAngle(String text) throws IOException{
    	writeEncryptedFile(text, "speedangle.txt");
    }
    
    /**
     * A missing or undecryptable file becomes "0", and therefore 0.0; non-numeric text makes
     * parseFloat throw to the caller.
     */
    public float loadSpeedAngle(){
    	String content = "0";
    	try {
			content = readEncryptedFile("speedangle.txt");
		} catch (IOException | NumberFormatException | NullPointerException e) {}
		return Float.parseFloat(content == null ? "0" : content);
    }
    
    public void saveRewardActions(String text) throws IOException{
    	writeEncryptedFile(text, "nagrodyAkcje.txt");
    }
    
    /**
     * 4 rows of 8 ints, '#' per cell with the column wrapping at 8, and '%' per row.
     */
    public int[][] loadRewardActions(){
    	int[][] acts = new int[4][8];
    	String content = "";
    	String text = "";
    	int c1 = 0;
		int c2 = 0;
		try {
			content = readEncryptedFile("nagrodyAkcje.txt");
			for(int i = 0; i < content.length(); i++){
				if(content.charAt(i) == -1){
					break;
				}
				if(content.charAt(i) == '#'){
					acts[c2][c1] = Integer.parseInt(text);
					c1 ++;
					text = "";
					if(c1 == 8){c1 = 0;}
				}else if(content.charAt(i) == '%'){
					c2 ++;
				}else{
					text += String.valueOf(content.charAt(i));
				}
			}
		} catch (IOException e) {
		}catch(NullPointerException e){
			// Missing file contents: write a fresh all-zero record
			content = "";
			// Writes 32 '0' chars with no '#' or '%', so a later load assigns no cells and still
			// returns all zeros.
			for(int j = 0; j < acts.length; j++){
				for(int j2 = 0; j2 < acts[0].length; j2++){
					content += "0";
				}
			}
			try{
				saveRewardActions(content);
			}catch(IOException e2){
				e2.printStackTrace();
			}
		}
		return acts;
    }
    
	/**
	 * Uses the key string's default-charset bytes directly as the AES key, so it must encode to
	 * 16, 24 or 32 bytes or cipher init throws InvalidKeyException; the result is uppercase hex.
	 */
	public static String encryptWithKey(String key, String clear) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
	    byte[] raw = key.getBytes();
	    byte[] encrypted = aesEncrypt(raw, clear.getBytes());
	    return bytesToHex(encrypted);
	 }

	 /**
	  * Inverse of encryptWithKey: hex to bytes, then decrypt with the key string's bytes, then a
	  * String in the default charset.
	  */
	 public static String decryptWithKey(String key, String encrypted) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
	    byte[] raw = key.getBytes();
	    byte[] clear = aesDecrypt(raw, hexToBytes(encrypted));
	    String result = new String(clear);
	    return result;
	 }
}
