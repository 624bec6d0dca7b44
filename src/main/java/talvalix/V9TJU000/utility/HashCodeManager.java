/*
 * Stamps and reads a CRC32 check value kept in the first line of a text file, where
 * GestoreListaAutentica supplies the field positions from the five characters at index 15 to 20 of
 * that line. Each instance copies the target file to its own temp file and blanks the hash field
 * there, so the checksum never covers the stored hash itself. The flag setters write each flag
 * byte into both the original and the temp copy, so flags set before computeHash are covered by
 * the hash. The flagged constructors therefore set the flags, compute the hash and then write it
 * into the original.
 */
package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;

public class HashCodeManager {

    /**
     * Used only by convertPath, as the character turned into ':'.
     */
    private static String FS = File.separator;
	/**
	 * Path of the file that most read and set methods open; each constructor sets it.
	 */
	private String fileIn2 = new String();
	private String tempFile = new String("hashfile" + Integer.toHexString(System.identityHashCode(this))); // uno per istanza: finalize() cancella solo il proprio
	{ new File(tempFile).deleteOnExit(); }
	/**
	 * Maps a layout key and a field number to start and end offsets in the first line: field 5
	 * holds the hash and field 4 the hash flag.
	 */
	private GestoreListaAutentica GLA = new GestoreListaAutentica();
	/**
	 * Source of blanks for the hash field; a field wider than this string makes substring throw in
	 * the constructors.
	 */
	private static String SPACES = new String("                                                                      ");
	
	/**
	 * Copies the file and blanks the hash field in the copy, keeping the temp file for later
	 * computeHash calls; a nonzero copy result fails with a Throwable.
	 */
	public HashCodeManager(String fileIn2) throws Throwable
	{
		String tPath = new String();
		String defaultPath = new String();
		int a0=0,a1=0;
		RandomAccessFile ofs = null;
		this.fileIn2 = fileIn2;
		FileCopy m2 = new FileCopy(this.fileIn2);
		if (m2.copyInto(this.tempFile) != 0)
			throw new Throwable("Errore nella copia del file temp");
		try
		{
			ofs = new RandomAccessFile (tempFile, "rw");
			String filler = ofs.readLine();
			// A first line shorter than 20 characters throws here, and an empty file gives a null
			// line.
			String key = filler.substring(15,20);
			a0 = GLA.getStart(key, 5);
			a1 = GLA.getEnd(key, 5);
			ofs.seek(a0);
			// RandomAccessFile offsets are bytes and readLine maps each byte to one char, so the
			// line indices from GLA work as file offsets.
			ofs.writeBytes(SPACES.substring(0, a1-a0));
			ofs.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
				throw e;
			} catch (Throwable e1) {
				throw e1;
			}
		}
	}
	
	/**
	 * With flagH true it also marks the hash flag and stamps a fresh hash into the original; the
	 * temp copy is deleted at the end either way.
	 */
	public HashCodeManager(String fileIn2, boolean flagH) throws Throwable
	{
		String tPath = new String();
		String defaultPath = new String();
		int a0=0,a1=0;
		RandomAccessFile ofs = null;
		this.fileIn2 = fileIn2;
		FileCopy m2 = new FileCopy(this.fileIn2);
		m2.copyInto(this.tempFile);
		try
		{
			ofs = new RandomAccessFile (tempFile, "rw");
			String filler = ofs.readLine();
			String key = filler.substring(15,20);
			a0 = GLA.getStart(key, 5);
			a1 = GLA.getEnd(key, 5);
			ofs.seek(a0);
			ofs.writeBytes(SPACES.substring(0, a1-a0));
			ofs.close();
			// The flag is set first because setHashFlag also writes the temp copy, so the checksum
			// includes the flag value.
			if (flagH) {
				setHashFlag(true);
				String hashToWrite = computeHash();
				writeHash(hashToWrite);
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
				throw e;
			} catch (Throwable e1) {
				throw e1;
			}
		}
		File df = new File(this.tempFile);
		df.delete();
	}
	
	/**
	 * Like the two-argument form, but also sets the byte at offset 1786 before hashing.
	 */
	public HashCodeManager(String fileIn2, boolean flagH, int flagInt) throws Throwable
	{
		String tPath = new String();
		String defaultPath = new String();
		int a0=0,a1=0;
		RandomAccessFile ofs = null;
		this.fileIn2 = fileIn2;
		FileCopy m2 = new FileCopy(this.fileIn2);
		m2.copyInto(this.tempFile);
		try
		{
			ofs = new RandomAccessFile (tempFile, "rw");
			String filler = ofs.readLine();
			String key = filler.substring(15,20);
			a0 = GLA.getStart(key, 5);
			a1 = GLA.getEnd(key, 5);
			ofs.seek(a0);
			ofs.writeBytes(SPACES.substring(0, a1-a0));
			ofs.close();
			if (flagH) {
				setFlagInternet(flagInt);
				setHashFlag(true);
				String hashToWrite = computeHash();
				writeHash(hashToWrite);
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
				throw e;
			} catch (Throwable e1) {
				throw e1;
			}
		}
		File df = new File(this.tempFile);
		df.delete();
	}
	
	/**
	 * Like the three-argument form, but also sets the byte at offset 1787 before hashing.
	 */
	public HashCodeManager(String fileIn2, boolean flagH, int flagInt, int flagComp) throws Throwable
	{
		String tPath = new String();
		String defaultPath = new String();
		int a0=0,a1=0;
		RandomAccessFile ofs = null;
		this.fileIn2 = fileIn2;
		FileCopy m2 = new FileCopy(this.fileIn2);
		m2.copyInto(this.tempFile);
		try
		{
			ofs = new RandomAccessFile (tempFile, "rw");
			String filler = ofs.readLine();
			String key = filler.substring(15,20);
			a0 = GLA.getStart(key, 5);
			a1 = GLA.getEnd(key, 5);
			ofs.seek(a0);
			ofs.writeBytes(SPACES.substring(0, a1-a0));
			ofs.close();
			if (flagH) {
				setFlagInternet(flagInt);
				setFlagCompilazione(flagComp);
				setHashFlag(true);
				String hashToWrite = computeHash();
				writeHash(hashToWrite);
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
				throw e;
			} catch (Throwable e1) {
				throw e1;
			}
		}
		File df = new File(this.tempFile);
		df.delete();
	}
	
	/**
	 * Returns the CRC32 of the whole temp copy as upper-case hex padded to eight characters, or an
	 * empty string if the copy cannot be opened, read or closed.
	 */
	public String computeHash()
	{
		String tHash = new String("");
		String HashZeri = new String("0000000000");
		// Apro il file,
		File f = new File(tempFile);
		CRC32 checksum = new CRC32();
		FileInputStream istream = null;
		// Creo un buffer per la lettura, il quale verra' passato alla CRC32.update
		byte[] buffer = new byte[65335];
		// The loop ends once this many bytes, measured before opening, have been read.
		int length = (int) f.length();
		// Calcola il codice hash
		try {
			istream = new FileInputStream(f);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		int totreaded = 0;
		int readed = 0;
		checksum.reset();
		while (totreaded < length)
		{
			try {
				readed = istream.read(buffer, 0, buffer.length);
				totreaded += readed;
				if (totreaded <= length)
					checksum.update(buffer, 0, readed);
			} catch (IOException e) {
				e.printStackTrace();
				return "";
			}
		}
		try {
			istream.close();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		// getValue holds an unsigned 32-bit value, so there are at most eight digits; for example,
		// 0x1A2B3 gives "1A2B3", padded with three zeros to "0001A2B3".
		tHash = Long.toHexString(checksum.getValue()).toUpperCase();
		if( tHash.length() < 8)
		{
			tHash = HashZeri.substring(0, 8-tHash.length()) + tHash;
		}
		return tHash;
	}

	/**
	 * When CostantiGlobali.SistemaOp is "MAC", turns separators into ':' and drops the first
	 * character; with '/' as separator, "/a/b" becomes ":a:b" and then "a:b". Other paths come
	 * back unchanged.
	 */
	private String convertPath(String path)
	{
		String tPath = new String(path);
		if (CostantiGlobali.SistemaOp.equals("MAC"))
		{
			tPath = path.replace(FS.charAt(0), ':');
			tPath = tPath.substring(1);
		}
		return tPath;
	}
	
	/**
	 * Removes this instance's temp copy if it is still there, as the one-argument constructor
	 * leaves it in place.
	 */
	public void delFileTemp()
	{
		File df = new File(this.tempFile);
		if (df.exists())
			df.delete();
		df=null;
	}
	
	/**
	 * Deletes the temp copy at finalization, alongside delFileTemp and the deleteOnExit request.
	 */
	public void finalize() { 
		File df = new File(this.tempFile);
		df.delete();
	} 
	
	/**
	 * Reports true only when field 4 of the original's first line is exactly "1"; a space written
	 * by setHashFlag(false) reads as false.
	 */
	public boolean getHashFlag() throws Throwable
	{
		boolean flag = false;
		String rl = new String();
		String file = new String();
		int a0=0,a1=0;
		RandomAccessFile ofs = null;
		try
		{
			ofs = new RandomAccessFile (fileIn2, "r");
			rl = ofs.readLine();
			String key = rl.substring(15,20);
			a0 = GLA.getStart(key, 4);
			a1 = GLA.getEnd(key, 4);
			String val = rl.substring(a0,a1);
			if (val.equals("1"))
				flag = true;
			ofs.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
				throw e;
			} catch (Throwable e1) {
			}
		}
		return flag;
	}
	
	/**
	 * Returns the one character at index 1787 of the first line, or "" when the file cannot be
	 * read or the line is shorter than 1788 characters.
	 */
	public String readFlagCompilazione()
	{
		String file = new String();
		String val = new String("");
		int a0=1787,a1=1788;
		RandomAccessFile ofs = null;
		try
		{
			ofs = new RandomAccessFile (fileIn2, "r");
			String line = ofs.readLine();
			val = line.substring(a0,a1);
			ofs.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
			} catch (Throwable e1) {
			}
			val = "";
		}
		return val;
	}
	
	/**
	 * Returns the one character at index 1786 of the first line, or "" on any read failure or
	 * short line.
	 */
	public String readFlagInternet()
	{
		String file = new String();
		String val = new String("");
		int a0=1786,a1=1787;
		RandomAccessFile ofs = null;
		try
		{
			ofs = new RandomAccessFile (fileIn2, "r");
			String line = ofs.readLine();
			val = line.substring(a0,a1);
			ofs.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
			} catch (Throwable e1) {
			}
			val = "";
		}
		return val;
	}
	
	/**
	 * Returns field 5 of the original's first line as stored, blanks included, or "" on any
	 * failure.
	 */
	public String readHash()
	{
		String rl = new String();
		String file = new String();
		String val = new String("");
		int a0=0,a1=0;
		RandomAccessFile ofs = null;
		try
		{
			ofs = new RandomAccessFile (fileIn2, "r");
			String line = ofs.readLine();
			String key = line.substring(15,20);
			a0 = GLA.getStart(key, 5);
			a1 = GLA.getEnd(key, 5);
			val = line.substring(a0,a1);
			ofs.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
			} catch (Throwable e1) {
			}
			val = "";
		}
		return val;
	}
	
	/**
	 * Reads the same field from any file; FileReader decodes with the default charset, so the
	 * indices match file bytes only for single-byte text.
	 */
	public String readHash(String fileName)
	{
		String rl = new String();
		String file = new String();
		String val = new String("");
		int a0=0,a1=0;
		BufferedReader br = null;
		File df = new File(this.tempFile);
		try
		{
			br =  new BufferedReader(new FileReader(fileName));
			String line = br.readLine();
			String key = line.substring(15,20);
			a0 = GLA.getStart(key, 5);
			a1 = GLA.getEnd(key, 5);
			val = line.substring(a0,a1);
			br.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				br.close();
			} catch (Throwable e1) {
			}
			val = "";
		}
		return val;
	}
	
	/**
	 * Writes '1' for flag 1 and '0' for any other value at the fixed byte 1787 of both the
	 * original and the temp copy; errors are printed and not passed on.
	 */
	public void setFlagCompilazione(int flag)
	{
		String rl = new String();
		int a0=0;
		RandomAccessFile ofs = null;
		RandomAccessFile ofst = null;
		try
		{
			ofs = new RandomAccessFile (fileIn2, "rw");
			ofst = new RandomAccessFile (tempFile, "rw");
			rl = ofs.readLine();
			a0 = 1787;
			ofs.seek(a0);
			ofst.seek(a0);
			if(flag == 1) {
				ofs.writeBytes("1");
				ofst.writeBytes("1");
			}
			else {
				ofs.writeBytes("0");
				ofst.writeBytes("0");
			}
			ofs.close();
			ofst.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
				ofst.close();
				throw e;
			} catch (Throwable e1) {
			}
		}
		return;
	}
	
	/**
	 * Writes '1' for flag 1 and '0' otherwise at the fixed byte 1786 of both files; errors are
	 * printed and not passed on.
	 */
	public void setFlagInternet(int flag)
	{
		String rl = new String();
		int a0=0;
		RandomAccessFile ofs = null;
		RandomAccessFile ofst = null;
		try
		{
			ofs = new RandomAccessFile (fileIn2, "rw");
			ofst = new RandomAccessFile (tempFile, "rw");
			rl = ofs.readLine();
			a0 = 1786;
			ofs.seek(a0);
			ofst.seek(a0);
			if(flag == 1) {
				ofs.writeBytes("1");
				ofst.writeBytes("1");
			}
			else {
				ofs.writeBytes("0");
				ofst.writeBytes("0");
			}
			ofs.close();
			ofst.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
				ofst.close();
				throw e;
			} catch (Throwable e1) {
			}
		}
		return;
	}
	
	/**
	 * Writes '1', or a space for false, at the start of field 4 in both files, changing only that
	 * one byte; errors are printed and not passed on.
	 */
	public void setHashFlag(boolean flag)
	{
		String rl = new String();
		int a0=0;
		RandomAccessFile ofs = null, ofst = null;
		try
		{
			ofs = new RandomAccessFile (fileIn2, "rw");
			ofst = new RandomAccessFile (tempFile, "rw");
			rl = ofs.readLine();
			String key = rl.substring(15,20);
			a0 = GLA.getStart(key, 4);
			ofs.seek(a0);
			ofst.seek(a0);
			if(flag)
				{
					ofs.writeBytes("1");
					ofst.writeBytes("1");
				}
			else {
				ofs.writeBytes(" ");
				ofst.writeBytes(" ");
			}
			ofs.close();
			ofst.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
				ofst.close();
				throw e;
			} catch (Throwable e1) {
			}
		}
		return;
	}
	
	/**
	 * Writes the hash into the original only, so the temp copy keeps its blanks and later
	 * checksums still leave the hash out; errors are printed and then rethrown.
	 */
	public void writeHash(String hash) throws Throwable
	{
		String rl = new String();
		String file = new String();
		int a0=0;
		RandomAccessFile ofs = null;
		try
		{
			ofs = new RandomAccessFile (fileIn2, "rw");
			rl = ofs.readLine();
			String key = rl.substring(15,20);
			a0 = GLA.getStart(key, 5);
			ofs.seek(a0);
			ofs.writeBytes(hash);
			ofs.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			try {
				ofs.close();
				throw e;
			} catch (Throwable e1) {
			}
			throw e;
		}
	}
}
