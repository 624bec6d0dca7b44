/*
 * Stamps and checks a CRC32 checksum kept inside the first line of a fixed-layout constants file,
 * next to version, date and flag fields at fixed byte offsets: number from 1697, date from 1703,
 * hash flag at 1711, eight hash characters at 1712 to 1719, internet flag at 1786 and compilation
 * flag at 1787. Each constructor first copies the file into a per-instance temporary file and
 * blanks the hash field in that copy with spaces, so the checksum never covers itself. The setters
 * write each value into both the original and the copy, so computeHash, which reads only the copy,
 * sees the new values. writeHash then stores the result in the original only, and the read methods
 * take fields back out of the original's first line by character index.
 */
package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;

/**
 * Gestisce il codice Hash del file di costanti. <br>
 * 
 */

public class HashCodeManagerAltri2 {
	private static String FS = File.separator;
	/**
	 * Path of the constants file that every reader and writer opens; each constructor sets it
	 * before copying.
	 */
	private String fileIn = new String();
	/**
	 * Relative name, so the copy is created in the working directory; the instance block below
	 * also schedules it for deletion when the JVM exits.
	 */
	private String tempFile = new String("hashfile" + Integer.toHexString(System.identityHashCode(this))); // uno per istanza: finalize() cancella solo il proprio
	{ new File(tempFile).deleteOnExit(); }
	// bianchi da utilizzare sul file temp per scrivere il codice hash per l'
	// hash
	private static String SPACES = new String(
			"                                                                      ");

	/**
	 * Prepares the blanked copy but stores nothing and leaves the copy in place, so a later
	 * computeHash on this instance returns the checksum to compare with readHash.
	 */
	public HashCodeManagerAltri2(String fileToHash) throws Throwable {
		String temp = new String();
		int pos_start = 0;
		int pos_end = 0;
		temp = new String();

		pos_start = 1712;
		pos_end = 1720;
		RandomAccessFile outRandom = null;

		fileIn = fileToHash;

		copyInto(fileIn, tempFile);

		try {

			outRandom = new RandomAccessFile(tempFile, "rw");
			outRandom.seek(pos_start);
			// SPACES.substring(0, 8) gives exactly the eight-byte width of the hash field, so
			// bytes 1712 to 1719 of the copy become spaces.
			outRandom.writeBytes(SPACES.substring(0, pos_end - pos_start));
			outRandom.close();

		} catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
				throw e;
			} catch (Throwable e1) {
				throw e1;
			}
		}
	}

	/**
	 * A nonzero bData moves the eight-byte hash window: for example 2000 blanks bytes 2000 to 2007
	 * in the copy and writes the checksum there in the original; zero keeps the window at 1712.
	 */
	public HashCodeManagerAltri2(String fileToHash, int bData)
			throws Throwable {

		String temp = new String();
		RandomAccessFile outRandom = null;
		int pos_start = 0;
		int pos_end = 0;

		pos_start = 1712;
		pos_end = 1720;

		if (bData != 0) {
			pos_start = bData;
			pos_end = bData + 8;
		}

		fileIn = fileToHash;
		copyInto(fileIn, tempFile);

		try {

			outRandom = new RandomAccessFile(tempFile, "rw");
			outRandom.seek(pos_start);
			outRandom.writeBytes(SPACES.substring(0, pos_end - pos_start));
			// RandomAccessFile writes go straight to the file, so computeHash already reads the
			// copy with the field blanked even though outRandom is still open.
			writeHash(computeHash(), pos_start);
			outRandom.close();

		} catch (Throwable e) {
			// Closes the copy and rethrows to the caller; on this path the delete after the try is
			// skipped, leaving removal to finalize or exit.
			e.printStackTrace();

			try {
				outRandom.close();
				throw e;
			} catch (Throwable e1) {
				throw e1;
			}
		}
		(new File(tempFile)).delete();
	}

	/**
	 * Flags are written before hashing so that the stamped checksum covers their new values.
	 */
	public HashCodeManagerAltri2(String fileToHash, int flagInternet,
			int flagCompilazione) throws Throwable {
		String temp = new String();
		temp = new String();

		int pos_start = 0;
		int pos_end = 0;

		pos_start = 1712;
		pos_end = 1720;

		RandomAccessFile outRandom = null;

		fileIn = fileToHash;
		copyInto(fileIn, tempFile);

		try {

			outRandom = new RandomAccessFile(tempFile, "rw");
			outRandom.seek(pos_start);

			outRandom.writeBytes(SPACES.substring(0, pos_end - pos_start));
			outRandom.close();

			setFlagInternet(flagInternet);
			setFlagCompilazione(flagCompilazione);
			// Writes '1' at 1711 in both files, so the checksum includes the flag being on.
			setHashFlag(true);

			writeHash(computeHash());

		} catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
				throw e;
			} catch (Throwable e1) {
				throw e1;
			}
		}
		(new File(tempFile)).delete();
	}

	/**
	 * Full stamping: number, date, hash flag and both flags go into both files, then the checksum
	 * of the copy is written into the original at 1712.
	 */
	public HashCodeManagerAltri2(String fileToHash, int flagInternet,
			int flagCompilazione, String nVersione, String dVersione)
			throws Throwable {

		String temp = new String();
		temp = new String();
		RandomAccessFile outRandom = null;
		int pos_start = 0;
		int pos_end = 0;

		pos_start = 1712;
		pos_end = 1720;

		fileIn = fileToHash;
		copyInto(fileIn, tempFile);

		try {

			// 1: apre in scrittura il file temporaneo, azzera il codice hash
			// e lo chiude
			outRandom = new RandomAccessFile(tempFile, "rw");
			outRandom.seek(pos_start);
			outRandom.writeBytes(SPACES.substring(0, pos_end - pos_start));
			outRandom.close();

			// The date goes at 1703 and the number at 1697, so the number has six bytes before it
			// reaches the date; both are written as given, with no padding or length check.
			setDataVersione(dVersione);
			setNumeroVersione(nVersione);
			setHashFlag(true);
			setFlagInternet(flagInternet);
			setFlagCompilazione(flagCompilazione);

			writeHash(computeHash());

		} catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
				throw e;
			} catch (Throwable e1) {
				throw e1;
			}
		}
		(new File(tempFile)).delete();
	}

	/**
	 * Restituisce il codice Hash.
	 * 
	 * @return String
	 */
	public String computeHash() {
		String temp = new String("");
		String initPars = new String("0000000000");
		File fileInput = new File(tempFile);
		// Works on the copy, never on the original, so the result means something only after a
		// constructor has made and blanked that copy.
		CRC32 crc = new CRC32();
		byte[] buffer = new byte[65335];
		int lunByte = 0;
		int lunTemp = 0;

		// The length is taken once; the loop stops when that many bytes have been counted, and a
		// chunk that would overshoot it is left out of the CRC.
		int len = (int) fileInput.length();
		FileInputStream input = null;

		try {
			input = new FileInputStream(fileInput);

		} catch (IOException event) {
			event.printStackTrace();
			// An empty string signals any failure to open, read or close the copy.
			return "";
		}

		try {

			crc.reset();

			while (lunTemp < len) {

				lunByte = input.read(buffer, 0, 65335);
				lunTemp += lunByte;

				if (lunTemp <= len)
					crc.update(buffer, 0, lunByte);
			}// del while

		} catch (IOException event) {
			event.printStackTrace();
			return "";
		}

		// chiude il file da hashare
		try {
			input.close();
		} catch (IOException event) {
			event.printStackTrace();
			return "";
		}
		// getValue is the unsigned 32-bit CRC, so the hex form has at most eight digits; shorter
		// ones are left-padded with zeros, e.g. 0x1A2B becomes "1A2B" and then "00001A2B", filling
		// the eight-byte field.
		temp = Long.toHexString(crc.getValue());

		temp = temp.toUpperCase();

		if (temp.length() < 8) {
			temp = (new StringBuffer(String.valueOf(initPars.substring(0,
					8 - temp.length())))).append(temp).toString();
		}

		return temp;
	}

	private String convertPath(String filePath) {

		String path = new String(filePath);

		if (CostantiGlobali.SistemaOp.equals("MAC")) {
			// When SistemaOp is "MAC", each separator becomes a colon and the first character is
			// dropped, e.g. "/a/b" becomes ":a:b" and then "a:b"; otherwise an equal copy is
			// returned.
			path = filePath.replace(FS.charAt(0), ':').substring(1);
		}

		return path;
	}

	/**
	 * Copies pathFilein byte for byte into pathFileOut, replacing its contents; returns 0 on
	 * success and -1 if opening, reading, writing or closing fails.
	 */
	private int copyInto(String pathFilein, String pathFileOut) {

		byte[] buffer = new byte[65335];

		File filein = new File(pathFilein);
		File fileout = new File(pathFileOut);
		long len = filein.length();

		long lunTemp = 0;
		FileInputStream input = null;
		FileOutputStream output = null;
		try {
			input = new FileInputStream(filein);
			output = new FileOutputStream(fileout);

		} catch (IOException event) {
			return -1;
		}

		int lunByte = 0;
		try {

			while (lunTemp < len) {

				lunByte = input.read(buffer, 0, 65335);
				lunTemp += lunByte;

				if (lunTemp <= len)
					output.write(buffer, 0, lunByte);
			}

		} catch (IOException event) {
			return -1;
		}
		try {
			input.close();
			output.close();
		} catch (IOException event) {
			return -1;
		}
		return 0;
	}

	/**
	 * Deletes this instance's copy when the object is collected, in addition to the deleteOnExit
	 * registration.
	 */
	public void finalize() {
		(new File(tempFile)).delete();
	}

	/**
	 * Restituisce il flag Hash se impostato.
	 * 
	 * @return boolean
	 */
	public boolean getHashFlag() throws Throwable {
		String temp = new String();
		String flag = new String();

		boolean flagHash = false;

		int pos_start = 0;
		int pos_end = 0;

		pos_start = 1711;
		pos_end = 1712;

		RandomAccessFile outRandom = null;

		try {

			// Only the first line is read; RandomAccessFile.readLine maps each byte to one char,
			// so string indexes equal byte offsets. A missing file, an empty file or a line
			// shorter than 1712 characters ends in the catch and gives false.
			outRandom = new RandomAccessFile(fileIn, "r");
			flag = outRandom.readLine();
			flag = flag.substring(pos_start, pos_end);

			if (flag.equals("1")) {
				flagHash = true;
			}

			outRandom.close();
		} catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
			} catch (Throwable e1) {
			}
		}

		return flagHash;
	}

	/**
	 * Restititusce la data versione letta dal file di properties.
	 * 
	 * @return String
	 */
	public String readDataVersione() {
		String temp = new String();
		String data = new String();
		String flag = new String("");
		int pos_start = 0;
		int pos_end = 0;

		// The 14 characters 1697 to 1710 cover both the number written at 1697 and the date
		// written at 1703; any failure gives an empty string.
		pos_start = 1697;
		pos_end = 1711;
		RandomAccessFile outRandom = null;

		try {

			outRandom = new RandomAccessFile(fileIn, "r");
			flag = outRandom.readLine();
			flag = flag.substring(pos_start, pos_end);

			outRandom.close();
		} catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
			} catch (Throwable e1) {
			}

			flag = "";
		}
		return flag;
	}

	/**
	 * Restituisce il flag di compilazione letto dal file di properties.
	 * 
	 * @return String
	 */
	public String readFlagCompilazione() {
		String temp = new String();

		String flag = new String("");
		int pos_start = 0;
		int pos_end = 0;

		// Character 1787 is where setFlagCompilazione writes '1' or '0'.
		pos_start = 1787;
		pos_end = 1788;

		RandomAccessFile outRandom = null;

		try {

			outRandom = new RandomAccessFile(fileIn, "r");
			flag = outRandom.readLine();
			flag = flag.substring(pos_start, pos_end);

			outRandom.close();
		} catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
			} catch (Throwable e1) {
			}

			flag = "";
		}

		return flag;
	}

	/**
	 * Restituisce il flag internet letto dal file di properties.
	 * 
	 * @return String
	 */
	public String readFlagInternet() {
		String temp = new String();

		String flag = new String("");
		int pos_start = 0;
		int pos_end = 0;

		// Character 1786 is where setFlagInternet writes, since it seeks to 1785 + 1.
		pos_start = 1786;
		pos_end = 1787;

		RandomAccessFile outRandom = null;
		try {

			outRandom = new RandomAccessFile(fileIn, "r");
			flag = outRandom.readLine();
			flag = flag.substring(pos_start, pos_end);

			outRandom.close();
		} catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
			} catch (Throwable e1) {
			}

			flag = "";
		}

		return flag;
	}

	/**
	 * Restituisce il codice hash letto dal file di properties.
	 * 
	 * @return String
	 */
	public String readHash() {
		String temp = new String();
		String hashCode = new String();
		String flag = new String("");
		int pos_start = 0;
		int pos_end = 0;

		// The eight stored characters 1712 to 1719 have the same width as the zero-padded
		// computeHash result, so the two can be compared directly.
		pos_start = 1712;
		pos_end = 1720;

		RandomAccessFile outRandom = null;

		try {

			outRandom = new RandomAccessFile(fileIn, "r");
			flag = outRandom.readLine();
			flag = flag.substring(pos_start, pos_end);

			outRandom.close();
		} catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
			} catch (Throwable e1) {
			}

			flag = "";

		}

		return flag;

	}

	/**
	 * Imposta la data versione del file di costanti.
	 * 
	 * @param dataVersione
	 *            String
	 */
	public void setDataVersione(String dataVersione) {
		String temp = new String();
		int pos_start = 0;
		RandomAccessFile outRandom = null;
		RandomAccessFile outTemp = null;

		pos_start = 1697;

		try {
			outRandom = new RandomAccessFile(fileIn, "rw");
			outTemp = new RandomAccessFile(tempFile, "rw");

			// The line read here is not used; seek positions absolutely, so the read does not
			// affect where the date lands.
			temp = outRandom.readLine();

			// The date starts six bytes after the number's offset, at 1703; writing to both files
			// keeps the copy in step for the next computeHash.
			outRandom.seek(pos_start + 6);
			outTemp.seek(pos_start + 6);

			outRandom.writeBytes(dataVersione);
			outTemp.writeBytes(dataVersione);

			outRandom.close();
			outTemp.close();

		}

		catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
				outTemp.close();
			} catch (Throwable e1) {
			}

		}

	}

	/**
	 * Imposta il flag di compilazione del file di costanti.
	 * 
	 * @param flagCompilazione
	 *            int
	 */
	public void setFlagCompilazione(int flagCompilazione) {
		String strFlag = new String();
		int pos_start = 0;
		RandomAccessFile outRandom = null;
		RandomAccessFile outTemp = null;

		pos_start = 1786;

		try {
			outRandom = new RandomAccessFile(fileIn, "rw");
			outTemp = new RandomAccessFile(tempFile, "rw");

			strFlag = outRandom.readLine();

			outRandom.seek(pos_start + 1);
			outTemp.seek(pos_start + 1);

			// Any value other than 1, negatives included, stores '0'.
			if (flagCompilazione == 1) {
				outRandom.writeBytes("1");
				outTemp.writeBytes("1");

			} else {
				outRandom.writeBytes("0");
				outTemp.writeBytes("0");
			}

			outRandom.close();
			outTemp.close();

		}

		catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
				outTemp.close();
			} catch (Throwable e1) {
			}

		}

	}

	/**
	 * Imposta il flag internet del file di costanti.
	 * 
	 * @param flagInternet
	 *            int
	 */
	public void setFlagInternet(int flagInternet) {
		String strFlag = new String();
		int pos_start = 0;
		RandomAccessFile outRandom = null;
		RandomAccessFile outTemp = null;

		pos_start = 1785;

		try {
			outRandom = new RandomAccessFile(fileIn, "rw");
			outTemp = new RandomAccessFile(tempFile, "rw");

			strFlag = outRandom.readLine();

			outRandom.seek(pos_start + 1);
			outTemp.seek(pos_start + 1);

			if (flagInternet == 1) {
				outRandom.writeBytes("1");
				outTemp.writeBytes("1");
			}

			else {
				outRandom.writeBytes("0");
				outTemp.writeBytes("0");
			}

			outRandom.close();
			outTemp.close();

		}

		catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
				outTemp.close();
			} catch (Throwable e1) {
			}

		}

	}

	/**
	 * Imposta il flag Hash del file di costanti. Se flag=<code>true</code>, il
	 * codice Hash viene attivato
	 * 
	 * @param flag
	 *            boolean
	 */
	public void setHashFlag(boolean flag) {
		// true stores '1', which getHashFlag reads back as set; false stores a space, which it
		// reads as unset.
		int pos_start = 1711;
		RandomAccessFile f1 = null;
		RandomAccessFile outRandom = null;

		try {
			f1 = new RandomAccessFile(tempFile, "rw");
			outRandom = new RandomAccessFile(fileIn, "rw");

			f1.seek(pos_start);
			outRandom.seek(pos_start);

			if (flag) {
				outRandom.writeBytes("1");
				f1.writeBytes("1");
			}

			else {
				outRandom.writeBytes(" ");
				f1.writeBytes(" ");
			}

			outRandom.close();
			f1.close();

		}

		catch (Throwable e) {
			e.printStackTrace();

			try {
				f1.close();
				outRandom.close();
			} catch (Throwable e1) {
			}

		}

	}

	/**
	 * Imposta il numero versione del file di costanti.
	 * 
	 * @param nVersione
	 *            String
	 */
	public void setNumeroVersione(String nVersione) {
		String temp = new String();
		int pos_start = 0;
		RandomAccessFile outRandom = null;
		RandomAccessFile outTemp = null;

		pos_start = 1697;

		try {
			outRandom = new RandomAccessFile(fileIn, "rw");
			outTemp = new RandomAccessFile(tempFile, "rw");

			temp = outRandom.readLine();

			// The number is written from 1697 with no padding; bytes past its length keep their
			// old contents.
			outRandom.seek(pos_start);
			outTemp.seek(pos_start);

			outRandom.writeBytes(nVersione);
			outTemp.writeBytes(nVersione);

			outRandom.close();
			outTemp.close();

		}

		catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
				outTemp.close();
			} catch (Throwable e1) {
			}

		}

	}

	/**
	 * Scrive la data versione sul file di costanti.
	 * 
	 * @param dVersione
	 *            String
	 */
	public void writeDataVersione(String dVersione) throws Throwable {
		String temp = new String();
		String hashCode = new String();
		int pos_start = 0;
		RandomAccessFile outRandom = null;

		// Writes at 1697, the number's offset rather than the 1703 used by setDataVersione, and
		// only into the original, so the copy and any checksum taken from it are unaffected.
		pos_start = 1697;

		try {

			outRandom = new RandomAccessFile(fileIn, "rw");
			temp = outRandom.readLine();
			outRandom.seek(pos_start);
			outRandom.writeBytes(dVersione);

			outRandom.close();

		}

		catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
			} catch (Throwable e1) {
			}
		}
	}

	/**
	 * Scrive il codice Hash sul file di costanti. Gli otto caratteri del codice
	 * hash vengono scritti in posizione 1712.
	 * 
	 * @param hash
	 *            String
	 */
	public void writeHash(String hash) throws Throwable {
		String temp = new String();
		String hashCode = new String();
		int pos_start = 0;
		RandomAccessFile outRandom = null;

		pos_start = 1712;

		try {

			// Only the original is written; the copy keeps its blanks, so a later computeHash
			// still returns the same value.
			outRandom = new RandomAccessFile(fileIn, "rw");
			temp = outRandom.readLine();
			outRandom.seek(pos_start);
			outRandom.writeBytes(hash);

			outRandom.close();

		}

		catch (Throwable e) {
			// Failures are printed and not rethrown, so the constructors calling this go on as if
			// the write had succeeded.
			e.printStackTrace();

			try {
				outRandom.close();
			} catch (Throwable e1) {
			}
		}
	}

	/**
	 * Same as writeHash, but at a caller-given offset; the bData constructor uses it so that the
	 * stamp and the blanked window line up.
	 */
	public void writeHash(String hash, int bData) throws Throwable {
		String temp = new String();
		String hashCode = new String();

		RandomAccessFile outRandom = null;
		try {

			outRandom = new RandomAccessFile(fileIn, "rw");
			temp = outRandom.readLine();
			outRandom.seek(bData);
			outRandom.writeBytes(hash);

			outRandom.close();

		}

		catch (Throwable e) {
			e.printStackTrace();

			try {
				outRandom.close();
			} catch (Throwable e1) {
			}
		}
	}

}
