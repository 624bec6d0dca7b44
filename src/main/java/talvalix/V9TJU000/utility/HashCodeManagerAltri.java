/*
 * Computes and stores a CRC32 checksum for a fixed-layout record file whose first line holds a
 * document code at characters 15–19. That code selects, through GLA, the start and end of the hash
 * field (5) and the hash-flag field (4). Each constructor copies the input to a per-instance
 * temporary file, loads GLA and blanks the hash field in the copy, so the checksum never depends
 * on the stored hash. When requested, flag and version fields are written to both files at the
 * same offsets, the CRC is taken over the copy, and the hex result is written only into the
 * original. The getters read back the original's first line.
 */
package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;

public class HashCodeManagerAltri {

	/**
	 * Separator character that convertPath replaces on MAC.
	 */
	private static String FS = File.separator;
	/**
	 * Path of the original file; every reader and setter reopens it by this path, so each
	 * constructor sets it before anything else.
	 */
	private String fileIn = new String();
	private String tempFile = new String("hashfile" + Integer.toHexString(System.identityHashCode(this))); // uno per istanza: finalize() cancella solo il proprio
	{ new File(tempFile).deleteOnExit(); }
	/**
	 * Field-layout lookup filled by leggiFile in every constructor; getHashFlag, readHash,
	 * setHashFlag and writeHash use it without reloading, so they depend on construction having
	 * reached that call.
	 */
	private GestoreListaAutenticaAltri GLA = new GestoreListaAutenticaAltri();
	/**
	 * Source of blanks for the hash field; a field wider than this string makes the substring call
	 * throw.
	 */
	private static String SPACES = new String("                                                                      ");

	/**
	 * Leaves the temporary copy in place with its hash field blank, unlike the other constructors,
	 * so computeHash can afterwards recompute the checksum of the file as found and be compared
	 * with readHash.
	 */
	public HashCodeManagerAltri(String fileIn ) throws Throwable {

        String codFile = new String();
        int saveHashStart;
        int saveHashEnd;
        RandomAccessFile tempRaf = null;
        
        this.fileIn = fileIn;
        // The copy is made before the try, so a copy failure propagates without being printed by
        // the catch below.
        new FileCopy(this.fileIn).copyInto(tempFile);

        try {

            // Opened read-write because the hash field is overwritten in place.
            tempRaf = new RandomAccessFile(tempFile, "rw");

            // Salvo il codice documento
            codFile = tempRaf.readLine().substring(15, 20);

            // Loaded before the field bounds are looked up below.
            this.GLA.leggiFile();

            //Metto a BLANK la sezione HASH nel file temporaneo
            saveHashStart = this.GLA.getStart(codFile, 5);
            saveHashEnd = this.GLA.getEnd(codFile, 5);
            
            tempRaf.seek(saveHashStart);
            // Writes end minus start spaces from the hash offset; for example, start 100 and end
            // 108 give 8 blanks over bytes 100–107, whatever the stored hash contained.
            tempRaf.writeBytes(SPACES.substring(0, saveHashEnd - saveHashStart));
            
            //chiudo i files
            tempRaf.close();

       } catch (Throwable e) {

             // Printed, then rethrown unchanged to the caller.
             e.printStackTrace();
             throw e;

        } finally {
            try {
                // A second close of a RandomAccessFile has no effect; a Throwable raised here
                // replaces any exception already leaving the try.
                tempRaf.close();
            } catch (Throwable t) {
                throw t;
            }
        }

    }
	
	/**
	 * Same blanking as the single-path constructor; with hashFlag true it then sets the hash flag,
	 * recomputes the CRC over the copy and stores it in the original. The copy is deleted at the
	 * end only if no exception escaped.
	 */
	public HashCodeManagerAltri(String fileIn, boolean hashFlag ) throws Throwable {

        String codFile = new String();
        String hash;
        int saveHashStart;
        int saveHashEnd;
        RandomAccessFile tempRaf = null;
        
        this.fileIn = fileIn;
        new FileCopy(this.fileIn).copyInto(tempFile);

        try {

            tempRaf = new RandomAccessFile(tempFile, "rw");

            // Salvo il codice documento
            codFile = tempRaf.readLine().substring(15, 20);

            this.GLA.leggiFile();

            //Metto a BLANK la sezione HASH
            saveHashStart = this.GLA.getStart(codFile, 5);
            saveHashEnd = this.GLA.getEnd(codFile, 5);
            
            tempRaf.seek(saveHashStart);
            tempRaf.writeBytes(SPACES.substring(0, saveHashEnd - saveHashStart));
            
            //chiudo i files
            tempRaf.close();

            // Ora aggiorno il flag di hash se richiesto
            if (hashFlag == true){
                
                // The flag goes into both files before computeHash, so the checksum covers the
                // flag already set to 1.
                this.setHashFlag(true);
                // Ricalcolo hash
                hash = computeHash();
                // Written to the original only; the copy keeps its blank hash field.
                this.writeHash(hash);
            }

       } catch (Throwable e) {

             e.printStackTrace();
             throw e;

        } finally {
            try {
                tempRaf.close();
            } catch (Throwable t) {
                throw t;
            }
        }

        // From here on, computeHash on this instance returns an empty string, because opening the
        // missing file throws FileNotFoundException, an IOException.
        File f = new File(tempFile);
        f.delete();

    }
	
    /**
     * Adds the internet flag at offset 1786, written before the hash flag and the CRC so the
     * checksum includes it.
     */
    public HashCodeManagerAltri(String fileIn, boolean hashFlag, int flagAccessio) throws Throwable {

        String codFile = new String();
        String hash;
        int saveHashStart;
        int saveHashEnd;
        RandomAccessFile tempRaf = null;
        
        this.fileIn = fileIn;
        new FileCopy(this.fileIn).copyInto(tempFile);

        try {

            tempRaf = new RandomAccessFile(tempFile, "rw");

            // Salvo il codice documento
            codFile = tempRaf.readLine().substring(15, 20);

            this.GLA.leggiFile();

            //Metto a BLANK la sezione HASH
            saveHashStart = this.GLA.getStart(codFile, 5);
            saveHashEnd = this.GLA.getEnd(codFile, 5);
            
            tempRaf.seek(saveHashStart);
            tempRaf.writeBytes(SPACES.substring(0, saveHashEnd - saveHashStart));
            
            //chiudo i files
            tempRaf.close();

            // Ora aggiorno il flag di hash se richiesto
            if (hashFlag == true){
                this.setFlagInternet(flagAccessio);
                this.setHashFlag(true);
                // Ricalcolo hash
                hash = computeHash();
                this.writeHash(hash);
            }

       } catch (Throwable e) {

             e.printStackTrace();
             throw e;

        } finally {
            try {
                tempRaf.close();
            } catch (Throwable t) {
                throw t;
            }
        }

        File f = new File(tempFile);
        f.delete();

    }

    /**
     * Also writes the compilation flag at offset 1787, right after the internet flag.
     */
    public HashCodeManagerAltri(String fileIn, boolean hashFlag, int flagAccessio, int flagCompilazione) throws Throwable {

        String codFile = new String();
        String hash;
        int saveHashStart;
        int saveHashEnd;
        RandomAccessFile tempRaf = null;
        
        this.fileIn = fileIn;
        new FileCopy(this.fileIn).copyInto(tempFile);

        try {

            tempRaf = new RandomAccessFile(tempFile, "rw");

            // Salvo il codice documento
            codFile = tempRaf.readLine().substring(15, 20);

            this.GLA.leggiFile();

            //Metto a BLANK la sezione HASH
            saveHashStart = this.GLA.getStart(codFile, 5);
            saveHashEnd = this.GLA.getEnd(codFile, 5);
            
            tempRaf.seek(saveHashStart);
            tempRaf.writeBytes(SPACES.substring(0, saveHashEnd - saveHashStart));
            
            //chiudo i files
            tempRaf.close();

            // Ora aggiorno il flag di hash se richiesto
            if (hashFlag == true){
                this.setFlagInternet(flagAccessio);
                this.setFlagCompilazione(flagCompilazione);
                this.setHashFlag(true);
                // Ricalcolo hash
                hash = computeHash();
                this.writeHash(hash);
            }

       } catch (Throwable e) {

             e.printStackTrace();
             throw e;

        } finally {
            try {
                tempRaf.close();
            } catch (Throwable t) {
                throw t;
            }
        }

       File f = new File(tempFile);
       f.delete();

    }

    /**
     * Lets the caller choose GLA's layout file through nomeFileHash.
     */
    public HashCodeManagerAltri(String fileIn, boolean hashFlag, int flagAccessio, int flagCompilazione, String nomeFileHash) throws Throwable {

        String codFile = new String();
        String hash;
        int saveHashStart;
        int saveHashEnd;
        RandomAccessFile tempRaf = null;
        
        this.fileIn = fileIn;
        new FileCopy(this.fileIn).copyInto(tempFile);

        try {

            tempRaf = new RandomAccessFile(tempFile, "rw");

            // Salvo il codice documento
            codFile = tempRaf.readLine().substring(15, 20);

            // Set before leggiFile runs, so the name is in place when the layout is loaded.
            this.GLA.setNomeFileHash(nomeFileHash);
            this.GLA.leggiFile();

            //Metto a BLANK la sezione HASH
            saveHashStart = this.GLA.getStart(codFile, 5);
            saveHashEnd = this.GLA.getEnd(codFile, 5);
            
            tempRaf.seek(saveHashStart);
            tempRaf.writeBytes(SPACES.substring(0, saveHashEnd - saveHashStart));
            
            //chiudo i files
            tempRaf.close();

            // Ora aggiorno il flag di hash se richiesto
            if (hashFlag == true){
                this.setFlagInternet(flagAccessio);
                this.setFlagCompilazione(flagCompilazione);
                this.setHashFlag(true);
                // Ricalcolo hash
                hash = computeHash();
                this.writeHash(hash);
            }

       } catch (Throwable e) {

             e.printStackTrace();
             throw e;

        } finally {
            try {
                tempRaf.close();
            } catch (Throwable t) {
                throw t;
            }
        }

       File f = new File(tempFile);
       f.delete();
    }

    /**
     * Also writes the version number at offset 1697 and the version date at 1704. Declares no
     * throws: any failure is printed and swallowed, so the caller gets an object with no sign of
     * whether the hash was written.
     */
    public HashCodeManagerAltri(String fileIn, boolean hashFlag, int flagAccessio, int flagCompilazione,
            String nomeFileHash, String version, String dataVersione) {

        String codFile = new String();
        String hash;
        int saveHashStart;
        int saveHashEnd;
        RandomAccessFile tempRaf = null;
        
        this.fileIn = fileIn;
        new FileCopy(this.fileIn).copyInto(tempFile);

        try {

            tempRaf = new RandomAccessFile(tempFile, "rw");

            // Salvo il codice documento
            codFile = tempRaf.readLine().substring(15, 20);

            this.GLA.setNomeFileHash(nomeFileHash);
            this.GLA.leggiFile();

            //Metto a BLANK la sezione HASH
            saveHashStart = this.GLA.getStart(codFile, 5);
            saveHashEnd = this.GLA.getEnd(codFile, 5);
            
            tempRaf.seek(saveHashStart);
            tempRaf.writeBytes(SPACES.substring(0, saveHashEnd - saveHashStart));
            
            //chiudo i files
            tempRaf.close();

            // Ora aggiorno il flag di hash se richiesto
            if (hashFlag == true){
                // The date is written first, then the number; the number starts 7 bytes earlier,
                // so a version longer than 7 characters overwrites the start of the date just
                // written.
                this.setDataVersione(dataVersione);
                this.setNumeroVersione(version);
                this.setFlagInternet(flagAccessio);
                this.setFlagCompilazione(flagCompilazione);
                this.setHashFlag(true);
                // Ricalcolo hash
                hash = computeHash();
                this.writeHash(hash);
            }

       } catch (Throwable e) {

             // Not rethrown here, unlike the other constructors.
             e.printStackTrace();

        } finally {
            try {
                tempRaf.close();
            } catch (Throwable t) {
            }
        }

       File f = new File(tempFile);
       f.delete();
    }
    
    /**
     * Reads the temporary copy in chunks into CRC32 and returns the value as 8 uppercase hex
     * digits. Returns an empty string if opening, reading or closing fails.
     */
    public String computeHash() {

        String risultato = new String("");
        String codZeri = new String("0000000000");

        File fileIn = new File(tempFile);
        CRC32 crc = new CRC32();

        final int BUFFER = 65335 ;
        byte [] bufSorg = new byte[BUFFER];
        FileInputStream ind_sorg = null;
        int dimFileSorg;

        // Length is read once before the loop and bounds how many bytes are counted.
        dimFileSorg = (int) fileIn.length();
        try{
            ind_sorg = new FileInputStream(fileIn);
        }
        catch (IOException e){
            e.printStackTrace();
            return "";
        }

        int progress = 0;
        int n_read=0;
        crc.reset();
        while (progress < dimFileSorg) {
           try{
               n_read = ind_sorg.read(bufSorg, 0, BUFFER);
               progress += n_read;
               // A chunk is added only while the running total stays within the starting length.
               if ( progress <= dimFileSorg )
                       crc.update(bufSorg, 0 , n_read);
           }
           catch (IOException e){
                   e.printStackTrace();
                   return "";
           }
        }
         try{
           ind_sorg.close();
         }
         catch (IOException e){
           e.printStackTrace();
           return "";
         }

        // Metodo getValue della classe CRC32
        String hex;
        // getValue holds the 32-bit CRC in a long, so its hex string has at most 8 digits.
        hex = Long.toHexString(crc.getValue()).toUpperCase();
        // Left-pads to 8: a CRC of 0x1A2B3 gives "1A2B3" (5 digits), so 3 zeros are taken from
        // codZeri, making "0001A2B3".
        if (hex.length() < 8){
            hex = codZeri.substring(0, 8 - hex.length()) + hex;
        }
        risultato = hex;

        return risultato;
    }

    /**
     * On MAC, swaps each separator for ':' and drops the first character, so with '/' as separator
     * "/Users/x/f" becomes "Users:x:f"; otherwise returns an equal copy of p.
     */
    private String convertPath (String p) {

        String path = new String(p);

        if ( CostantiGlobali.SistemaOp.equals("MAC") )
            path = p.replace(FS.charAt(0), ':').substring(1);

        return path;
    }
    
    /**
     * Run by the garbage collector, if at all, before the instance is reclaimed; the copy still
     * exists only after the single-path constructor or a constructor that threw.
     */
    public void finalize() {
        File f = new File(tempFile);
        f.delete();
    }

    /**
     * Returns true only when the whole field 4 text equals "1", so a space written by
     * setHashFlag(false) reads as false; any error is printed and also yields false.
     */
    public boolean getHashFlag() throws Throwable {

        String line = new String();
        String codFile = new String();
        String hashFlag;
        boolean result = false;
        int hashFlagStart;
        int hashFlagEnd;
        
        RandomAccessFile raf = null;

        try {

            raf = new RandomAccessFile(this.fileIn, "r");

            // Leggo il flag di hash
            line = raf.readLine();

            codFile = line.substring(15, 20);

            hashFlagStart = this.GLA.getStart(codFile, 4);
            hashFlagEnd = this.GLA.getEnd(codFile, 4);
            
            // RandomAccessFile.readLine maps each byte to one char and this line starts at byte 0,
            // so these character indexes equal the byte offsets setHashFlag seeks to.
            hashFlag = line.substring(hashFlagStart, hashFlagEnd);
            
            if ( hashFlag.equals("1") ){

                result = true;
            }

           raf.close();

        } catch (Throwable e) {

             e.printStackTrace();

        } finally {
            try {
                raf.close();
            } 
            catch (Throwable t) {

            }
        }

        return result;
    }

    /**
     * Returns the character at offset 1787 of the first line, where setFlagCompilazione writes, or
     * an empty string on any error, including a first line shorter than 1788 characters.
     */
    public String readFlagCompilazione() {

        String flag = new String("");

        int start = 1787, end =1788;

        RandomAccessFile raf = null;

        try {

            raf = new RandomAccessFile(fileIn, "r");

            // Leggo il flag di compilazione
            flag = raf.readLine().substring(start, end);

            raf.close();

        } catch (Throwable e) {

             e.printStackTrace();
             flag = "";

        } finally {
            
            try {
                
                raf.close();
            
            } catch (Throwable t) {
            }
            
            // Returning from finally means the method always returns flag; any exception from the
            // try has already been turned into an empty string.
            return flag;
        }
    }

    /**
     * Same as readFlagCompilazione, for the single character at offset 1786 that setFlagInternet
     * writes.
     */
    public String readFlagInternet() {

        String flag = new String("");

        int start = 1786, end = 1787;

        RandomAccessFile raf = null;

        try {

            raf = new RandomAccessFile(fileIn, "r");

            // Leggo il flag di accesso
            flag = raf.readLine().substring(start, end);

            raf.close();

        } catch (Throwable e) {

             e.printStackTrace();
             flag = "";

        } finally {
            
            try {
                
                raf.close();
        
            } catch (Throwable t) {
            }
            
            return flag;
        }
    }

    /**
     * Returns the whole field 5 of the original's first line, including any bytes past the stored
     * checksum, or an empty string on error.
     */
    public String readHash() {

        String codFile = new String();
        
        String hash = new String("");
        String line = new String();
        RandomAccessFile raf = null;
        
        int hashStart;
        int hashEnd;

        try {

            raf = new RandomAccessFile(fileIn, "r");

            line = raf.readLine();
            
            // Salvo il codice documento
            codFile = line.substring(15, 20);
            
            // Salvo l'hash
            hashStart = this.GLA.getStart(codFile, 5);
            hashEnd = this.GLA.getEnd(codFile, 5);

            hash = line.substring(hashStart, hashEnd);
            
            //chiudo i files
            raf.close();

        } catch (Throwable e) {

             e.printStackTrace();
             hash = "";

        } finally {
            
            try {
            
                raf.close();
            
            } catch (Throwable t) {
            }
            
            return hash;
        }
    }

    /**
     * Writes version at byte 1704 of both files so the copy being checksummed matches the
     * original; the string's length sets how many bytes are overwritten, with no padding or
     * truncation.
     */
    public void setDataVersione( String version ) {

        int positionInput = 1704;
        
        String line = new String();


        RandomAccessFile raf = null;
        RandomAccessFile tempRaf = null;

        try {

            raf = new RandomAccessFile(fileIn, "rw");
            tempRaf = new RandomAccessFile(tempFile, "rw");

            line = raf.readLine();

            // Vado alla posizione corrente
            raf.seek(positionInput);
            // Same offset in both files keeps the copy byte-for-byte in step with the original
            // outside the hash field.
            tempRaf.seek(positionInput);
            
            // writeBytes keeps only the low 8 bits of each char.
            raf.writeBytes( version);
            tempRaf.writeBytes( version);
            
            //chiudo i files
            raf.close();
            tempRaf.close();

        } catch (Throwable e) {

             e.printStackTrace();

        } finally {
            try {
                raf.close();
                tempRaf.close();
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Writes '1' for 1 and '0' for any other value, negatives included, at byte 1787 of both
     * files.
     */
    public void setFlagCompilazione( int flagCompilazione) {

        int positionInput = 1787;
        
        String line = new String();


        RandomAccessFile raf = null;
        RandomAccessFile tempRaf = null;

        try {

            raf = new RandomAccessFile(fileIn, "rw");
            tempRaf = new RandomAccessFile(tempFile, "rw");

            line = raf.readLine();

            // Vado alla posizione corrente
            raf.seek(positionInput);
            tempRaf.seek(positionInput);
            
            if (flagCompilazione == 1){
                raf.writeBytes("1");
                tempRaf.writeBytes("1");
            }
            else{
                raf.writeBytes("0");
                tempRaf.writeBytes("0");
            }
            
            //chiudo i files
            raf.close();
            tempRaf.close();

        } catch (Throwable e) {

             e.printStackTrace();

        } finally {
            try {
                raf.close();
                tempRaf.close();
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Same rule as setFlagCompilazione, at byte 1786: only 1 gives '1'.
     */
    public void setFlagInternet( int flussi) {

        int positionInput = 1786;
        
        String line = new String();


        RandomAccessFile raf = null;
        RandomAccessFile tempRaf = null;

        try {

            raf = new RandomAccessFile(fileIn, "rw");
            tempRaf = new RandomAccessFile(tempFile, "rw");

            // Aggiorno il flag di flussi
            line = raf.readLine();

            // Vado alla posizione corrente
            raf.seek(positionInput);
            tempRaf.seek(positionInput);
            
            if (flussi == 1){
                raf.writeBytes("1");
                tempRaf.writeBytes("1");
            }
            else{
                raf.writeBytes("0");
                tempRaf.writeBytes("0");
            }
            
            //chiudo i files
            raf.close();
            tempRaf.close();

        } catch (Throwable e) {

             e.printStackTrace();

        } finally {
            try {
                raf.close();
                tempRaf.close();
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Writes '1' or a space at the field 4 start of both files; the offset comes from the
     * original's document code and is reused for the copy, which has the same first line.
     */
    public void setHashFlag( boolean hashFlag ) {

        String codFile = new String();
        String line = new String();


        RandomAccessFile raf = null;
        RandomAccessFile tempRaf = null;
        int hashFlagStart;

        try {

            raf = new RandomAccessFile(fileIn, "rw");
            tempRaf = new RandomAccessFile(tempFile, "rw");

            // Aggiorno il flag di hash
            line = raf.readLine();

            codFile = line.substring(15, 20);

            hashFlagStart = this.GLA.getStart(codFile, 4);
            
            // Vado alla posizione corrente
            raf.seek(hashFlagStart);
            tempRaf.seek(hashFlagStart);
            
            if (hashFlag){
                raf.writeBytes("1");
                tempRaf.writeBytes("1");
            }
            else{
                raf.writeBytes(" ");
                tempRaf.writeBytes(" ");
            }
            
            //chiudo i files
            raf.close();
            tempRaf.close();

        } catch (Throwable e) {

             e.printStackTrace();

        } finally {
            try {
                raf.close();
                tempRaf.close();
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Writes version at byte 1697 of both files; the date field begins 7 bytes later at 1704.
     */
    public void setNumeroVersione( String version ) {

        int positionInput = 1697;
        
        String line = new String();


        RandomAccessFile raf = null;
        RandomAccessFile tempRaf = null;

        try {

            raf = new RandomAccessFile(fileIn, "rw");
            tempRaf = new RandomAccessFile(tempFile, "rw");

            line = raf.readLine();

            // Vado alla posizione corrente
            raf.seek(positionInput);
            tempRaf.seek(positionInput);
            
            raf.writeBytes( version);
            tempRaf.writeBytes( version);
            
            //chiudo i files
            raf.close();
            tempRaf.close();

        } catch (Throwable e) {

             e.printStackTrace();

        } finally {
            try {
                raf.close();
                tempRaf.close();
            } catch (Throwable t) {
            }
        }

    }
    
    /**
     * Writes hash into the original only, from the field 5 start, exactly hash.length() bytes, so
     * an 8-digit CRC in a wider field leaves the rest as it was. The empty string computeHash
     * returns on error writes nothing. Failures are printed and rethrown.
     */
    public void writeHash(String hash) throws Throwable {

        String codFile = new String();
        int hashStart;

        RandomAccessFile raf = null;

        try {

            raf = new RandomAccessFile(fileIn, "rw");

            // Salvo il codice documento
            codFile = raf.readLine().substring(15, 20);
            
            hashStart = this.GLA.getStart(codFile, 5);
            
            // Vado alla posizione hash
            raf.seek(hashStart);
            
            // Aggiorno l'hash
            raf.writeBytes( hash );
            
            //chiudo i files
            raf.close();

        } catch (Throwable e) {

             e.printStackTrace();
             throw e;

        } finally {
            try {
                raf.close();
            } catch (Throwable t) {
            }
        }

    }

}
