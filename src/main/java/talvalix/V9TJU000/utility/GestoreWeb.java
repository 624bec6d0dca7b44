/*
 * Uploads a local file to a web server as a multipart/form-data POST and downloads a file with
 * GET. Both work over plain http or, after setHTTPS, over https through the IAIK provider, and
 * send Basic credentials plus optional proxy credentials. Callers set credentials in the
 * constructor, can turn on https and a proxy, then call invia or getFile. Both store the HTTP
 * status, a two-character page code and the rest of the server text in fields that the getters
 * read afterwards. invia routes through inviaHttp or inviaHttps, which configure the connection
 * and pass it to doInvia or doInviaHttps to write the body and parse the reply.
 */
package talvalix.V9TJU000.utility;

import iaik.protocol.https.HttpsURLConnection;
import iaik.security.ssl.SSLClientContext;
import iaik.security.ssl.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Gestore per la connessione web, con gestione del protocollo http
 *
 */
public class GestoreWeb {
    /**
     * Target URL of the current upload; invia sets it and inviaHttp and inviaHttps open it.
     */
    private String URLname = "";
    /**
     * Local file to upload, set by invia and read by the doInvia methods.
     */
    private String fileNameIn = "";
    private String fileNameOut = "";
    private String errorMessage = "";
    /**
     * The server reply is split in two: its first two characters go to pageCode and the remainder
     * goes here.
     */
    private String responseHtml = "";
    /**
     * Last HTTP status; invia sets it to -1 before each upload, so getHTTPCode returns -1 if the
     * server never answered.
     */
    private int responseCode;
    private String pageCode = "";

    /**
     * Holds "user:password" from setUser, and every request sends it in the Authorization header.
     */
    private String author = "";
    /**
     * Empty means no Proxy-authorization header is sent.
     */
    private String authorProxy = "";

    /**
     * The same string goes into the Content-Type header and the body delimiters, so the server can
     * find where the file part starts and ends.
     */
    private final String boundary="-----------------------------7d2247103001fa";

    private boolean useHTTPS = false;
    /**
     * Because this is true, debug() prints every message to standard output, including URLs and
     * file paths.
     */
    private static final boolean debug = true;


    /** Costruttore con utente e password
     *
     * @param utente Identificativo utente
     * @param password  Password utente
     */
    public GestoreWeb(String utente,String password) {
        setUser(utente, password);
    }

    private void debug(String str){
        if(debug)
            System.out.println(str);
    }

    /** provvede effettivamente all'invio del file */
    private void doInvia(HttpURLConnection connect) throws GestoreWebException,Exception{
        debug("URL: " + URLname);

        // A missing file gives code 2 before the output stream is opened, so nothing is sent.
        File f = new File(fileNameIn);
        if (!f.exists())
            throw new GestoreWebException(2,"");

        debug("File: " + fileNameIn);
        debug("Len file: " + f.length());

        FileInputStream fis = new FileInputStream(f.getAbsolutePath());

        // Opening the output stream fixes the request headers, which is why inviaHttp sets them
        // all before calling this method.
        OutputStream os = connect.getOutputStream();

        // The part header is "--" plus the boundary and CRLF, then the Content-Disposition line
        // carrying the absolute path as filename, then the Content-Type line, then a blank line.
        os.write("--".getBytes());
        os.write(boundary.getBytes());
        os.write("\r\n".getBytes());

        String cdisp = "Content-Disposition: form-data; name=\"mptest\"; filename=\""+f.getAbsolutePath()+"\"";
        os.write(cdisp.getBytes());
        os.write("\r\n".getBytes());

        String ctype = "Content-Type: application/x-ccf-content";

        os.write(ctype.getBytes());
        os.write("\r\n".getBytes());
        os.write("\r\n".getBytes()); //fine header

        long count = 0l;
        int nread = 0;
        int bufsize = 1024;
        byte buffer[] = new byte[bufsize];

        // Copies the file in 1024-byte chunks. For example, a 2500-byte file is read as 1024, 1024
        // and 452 bytes, and count ends at 2500 (it is only logged).
        while ((nread = fis.read(buffer,0,bufsize)) != -1) {
            count += nread;
            os.write(buffer,0,nread);
        }
        fis.close();

        // A CRLF followed by "--" boundary "--" marks the last part; closing the stream completes
        // the request body.
        os.write("\r\n".getBytes());
        os.write("--".getBytes());
        os.write(boundary.getBytes());
        os.write("--".getBytes());
        os.write("\r\n".getBytes());

        os.close();


        //lettura esito invio: il server ritorna il file di risposta


        debug("num bytes da inviare:" + count);


        // The input stream is opened before getResponseCode, so errors raised here are outside the
        // try below. This includes the IOException HttpURLConnection gives for status 400 or
        // above, which reaches invia and becomes code 1.
        InputStream is = connect.getInputStream();
        BufferedReader in = null;
        in = Utils.getASCIIReader(is);

        // Maps the failures that getResponseCode can report to codes 3, 4 and 5.
        try {
            responseCode = connect.getResponseCode();
            debug("HTTP code: " + responseCode);
        }
        catch (FileNotFoundException e) {
            throw new GestoreWebException(3,"");
        }
        catch (java.net.ConnectException e){
            throw new GestoreWebException(4,"");
        }
        catch (java.net.UnknownHostException e){
            throw new GestoreWebException(5,"");
        }

        // Any status other than 200 gives code 6 with the status in the detail, and the reply is
        // not read.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            throw new GestoreWebException(6,"HTTP code: " + responseCode);
        }


        String line = null;
        String appo1 = "";
        // readLine drops line endings and each line gets "\n" back. For example, "OK\r\nDone"
        // becomes "OK\nDone\n", so pageCode is "OK", responseHtml is "\nDone\n" and
        // getInvioResponse returns "Done".
        line = in.readLine();
        while (line != null) {
            appo1 += line + "\n";
            line = in.readLine();
        }
        responseHtml = "";

        is.close();

        // A reply shorter than two characters makes substring throw
        // StringIndexOutOfBoundsException, which invia does not map to a code.
        pageCode = appo1.substring(0,2);
        responseHtml = appo1.substring(2);
        debug("page Code:" + pageCode);
        debug("num bytes ricevuti:" + appo1.length());

    }


    /**
     * Same body layout, reply parsing and error codes as doInvia, on an IAIK HttpsURLConnection.
     */
    private void doInviaHttps(HttpsURLConnection connect) throws GestoreWebException,Exception{
        debug("URL: " + URLname);

        File f = new File(fileNameIn);
        if (!f.exists())
            throw new GestoreWebException(2,"");

        debug("File: " + fileNameIn);
        debug("Len file: " + f.length());

        FileInputStream fis = new FileInputStream(f.getAbsolutePath());

        OutputStream os = connect.getOutputStream();

        os.write("--".getBytes());
        os.write(boundary.getBytes());
        os.write("\r\n".getBytes());

        String cdisp = "Content-Disposition: form-data; name=\"mptest\"; filename=\""+f.getAbsolutePath()+"\"";
        os.write(cdisp.getBytes());
        os.write("\r\n".getBytes());

        String ctype = "Content-Type: application/x-ccf-content";

        os.write(ctype.getBytes());
        os.write("\r\n".getBytes());
        os.write("\r\n".getBytes()); //fine header

        long count = 0l;
        int nread = 0;
        int bufsize = 1024;
        byte buffer[] = new byte[bufsize];

        while ((nread = fis.read(buffer,0,bufsize)) != -1) {
            count += nread;
            os.write(buffer,0,nread);
        }
        fis.close();

        os.write("\r\n".getBytes());
        os.write("--".getBytes());
        os.write(boundary.getBytes());
        os.write("--".getBytes());
        os.write("\r\n".getBytes());

        os.close();


        //lettura esito invio: il server ritorna il file di risposta


        debug("num bytes da inviare:" + count);


        InputStream is = connect.getInputStream();
        BufferedReader in = null;
        in = Utils.getASCIIReader(is);

        try {
            responseCode = connect.getResponseCode();
            debug("HTTP code: " + responseCode);
        }
        catch (FileNotFoundException e) {
            throw new GestoreWebException(3,"");
        }
        catch (java.net.ConnectException e){
            throw new GestoreWebException(4,"");
        }
        catch (java.net.UnknownHostException e){
            throw new GestoreWebException(5,"");
        }

        if (responseCode != HttpURLConnection.HTTP_OK) {
            throw new GestoreWebException(6,"HTTP code: " + responseCode);
        }


        String line = null;
        String appo1 = "";
        line = in.readLine();
        while (line != null) {
            appo1 += line + "\n";
            line = in.readLine();
        }
        responseHtml = "";

        is.close();

        pageCode = appo1.substring(0,2);
        responseHtml = appo1.substring(2);
        debug("page Code:" + pageCode);
        debug("num bytes ricevuti:" + appo1.length());

    }


    /** Scaricamento file, se l'invio va a buon fine.
     *
     * @param Url Indirizzo web di scaricamento
     * @param FileNameOut path e nome del file da scaricare
     */
     public void getFile(String Url, String FileNameOut) throws GestoreWebException,Exception {
        fileNameOut = FileNameOut;

        // Unlike invia, this method does not reset responseCode, and its MalformedURLException or
        // IOException reach the caller unmapped.
        HttpURLConnection connect = null;

        /*
         *  if https call different HttpURLConnection constructor
         */
        if (useHTTPS) {
            // Setting the handler package makes URL resolve https through iaik.protocol, which is
            // what lets the connection be cast to the IAIK type; each call gets a new
            // SSLClientContext.
            java.util.Properties properties = System.getProperties();
            properties.put("java.protocol.handler.pkgs", "iaik.protocol");
            connect = (HttpURLConnection) (new URL(Url)).openConnection();
            ((HttpsURLConnection)connect).setSSLContext(new SSLClientContext());
        }
        else {
            connect = (HttpURLConnection) (new URL(Url)).openConnection();
        }

        connect.setRequestMethod("GET");

        String bb64 = CBase64.encode(author);
        connect.setRequestProperty("Authorization", "Basic " + bb64);

        if (!authorProxy.equals("")) {
            String bb64Proxy = CBase64.encode(authorProxy);
            connect.setRequestProperty("Proxy-authorization", "Basic " + bb64Proxy);
        }

        // No body is sent; getResponseCode below sends the GET request.
        connect.setDoOutput(false);
        connect.setDoInput(true);

        try {
            responseCode = connect.getResponseCode();
            debug("HTTP code: " + responseCode);
        }
        catch (FileNotFoundException e) {
            throw new GestoreWebException(3,"");
        }
        catch (java.net.ConnectException e){
            throw new GestoreWebException(4,"");
        }
        catch (java.net.UnknownHostException e){
            throw new GestoreWebException(5,"");
        }

        if (responseCode != HttpURLConnection.HTTP_OK) {
            throw new GestoreWebException(6,"HTTP code: " + responseCode);
        }


        InputStream fis = connect.getInputStream();

        //scrittura del file sul filesystem
        File f = new File(FileNameOut);
        // An existing output file is deleted only after status 200, then rewritten from the
        // stream.
        if (f.exists())
            f.delete();

        OutputStream os = new FileOutputStream(f);

        int len = 8 * 1024;
        byte a[] = new byte[len];
        long nbytes = 0l;
        int bread = 0;

        char c1;
        String appo1 = "";
        // Becomes true at the first '$': bytes before it form the code text, and bytes after it,
        // including any later '$', go to the file.
        boolean dollaro = false;

        responseHtml = "";
        //il file sul server ha i codici di invio all'inizio, terminati da un $
        //prendo questi codici e scrivo il resto del file
        //read ad un byte alla volta!
        while ((bread = fis.read()) != -1) {
            // Casting a byte value 0 to 255 to char and writing it back keeps the low 8 bits, so
            // file bytes pass through unchanged. For example, "OKinviato$ABC$" gives appo1
            // "OKinviato", file "ABC$" and nbytes 13. If there is no '$', everything lands in
            // appo1 and the file stays empty.
            c1 = (char) bread;
            if ((c1 == '$') & (!dollaro)) {
                dollaro = true;
            }
            else {
                if (dollaro)
                    os.write((int) c1);
                else
                    appo1 += c1;
                nbytes++;
            }
        }


        os.flush();
        os.close();
        fis.close();

        // Fewer than two characters before the '$' throws StringIndexOutOfBoundsException after
        // the file is already written.
        pageCode = appo1.substring(0,2);
        responseHtml = appo1.substring(2);
        debug("page Code:" + pageCode);
        debug("message Code:" + responseHtml);
        debug("num bytes ricevuti:" + nbytes);

    }


     public int getHTTPCode(){
         return responseCode;
     }

    /** Feedback del server dopo l'invio del file
     *
     * @return Il feedback del server dopo l'invio
     */
     public String getInvioResponse() {
         // Leading and trailing whitespace, including the newlines added by readLine, is removed.
         return responseHtml.trim();
     }

    /** Codice di leggenda associato all'invio
     *
     * @return Codice di legenda associato all'invio.
     */
    public String getPageCode(){
        // Prints whatever the debug flag is set to.
        System.out.println("getPageCode: <"+pageCode+">");
        return pageCode;
    }


    /** Invia il file al server
     *
     * @param Url Indirizzo web del server
     * @param FileNameIn Path e nome dell'arhivio locale da mandare al server
     * @throws GestoreWebException
     */
    public void invia(String Url, String FileNameIn) throws GestoreWebException,Exception {
        URLname = Url;
        fileNameIn = FileNameIn;

        responseCode = -1;

        try {
            // The protocol comes from setHTTPS, chosen once per call.
            if (useHTTPS)
                inviaHttps();
            else
                inviaHttp();

        } catch (MalformedURLException me) {
            // MalformedURLException is a kind of IOException, so both become code 1. A
            // GestoreWebException from the send step is not caught here and passes through
            // unchanged.
            debug("MalformedURLException");
            debug(me.getMessage());
            throw new GestoreWebException(1,"");
        } catch (IOException ioe) {
            debug("IOException");
            debug(ioe.getMessage());
            throw new GestoreWebException(1,"");
        }

    }

    /** Invio non cifrato (http).
     *
     * @throws MalformedURLException
     * @throws IOException
     * @throws GestoreWebException
     */
    private void inviaHttp() throws MalformedURLException, IOException, GestoreWebException,Exception{

        // openConnection does not connect yet, so the headers below can still be set before
        // doInvia opens the output stream.
        HttpURLConnection connect = (HttpURLConnection) (new URL(URLname)).openConnection();

        connect.setRequestMethod("POST");

        // The boundary here must match the one doInvia writes into the body.
        connect.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        // The header value is "Basic " followed by CBase64.encode of the user:password string.
        String bb64 = CBase64.encode(author);
        connect.setRequestProperty("Authorization", "Basic " + bb64);

        if (!authorProxy.equals("")) {
            String bb64Proxy = CBase64.encode(authorProxy);
            connect.setRequestProperty("Proxy-authorization", "Basic " + bb64Proxy);
        }

        // setDoOutput(true) is required before getOutputStream can be used in doInvia.
        connect.setDoOutput(true);
        connect.setDoInput(true);

        doInvia(connect);


    }

    /** Invio cifrato
     *
     * @throws MalformedURLException
     * @throws IOException
     * @throws GestoreWebException
     */
   private void inviaHttps() throws MalformedURLException, IOException, GestoreWebException,Exception{

        // This system property is JVM-wide, so it affects URL connections opened anywhere in the
        // process.
        java.util.Properties properties = System.getProperties();
        properties.put("java.protocol.handler.pkgs", "iaik.protocol");

        // The IAIK handler set above is what makes this cast hold.
        HttpsURLConnection connect = (HttpsURLConnection) (new URL(URLname)).openConnection();
        ((HttpsURLConnection) connect).setSSLContext(new SSLClientContext());
        ((HttpURLConnection) connect).setRequestMethod("POST");

        connect.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        String bb64 = CBase64.encode(author);
        connect.setRequestProperty("Authorization", "Basic " + bb64);

        if (!authorProxy.equals("")) {
            String bb64Proxy = CBase64.encode(authorProxy);
            connect.setRequestProperty("Proxy-authorization", "Basic " + bb64Proxy);
        }

        connect.setDoOutput(true);
        connect.setDoInput(true);

        doInviaHttps(connect);

    }

    /** Si imposta la connessione in versione criptata (https)
     *
     */
     public void setHTTPS(){
        // Once set, https stays on for this object and applies to both invia and getFile.
        useHTTPS = true;
    }

    /** Specifica la possibilità di una connessione per mezzo di proxy.
     *
     * @param nameproxy Indirizzo o nome del proxy
     * @param nportproxy Porta
     */
     public void setProxy(String nameproxy, String nportproxy) {
        // These are JVM-wide system properties, so every http and https connection in the process
        // goes through this proxy from now on.
        java.util.Properties properties = System.getProperties();
         properties.put("http.proxyHost",nameproxy);
         properties.put("http.proxyPort",nportproxy);
        properties.put("https.proxyHost",nameproxy);
        properties.put("https.proxyPort",nportproxy);
    }

    /** Imposta l'utenza per il proxy
     *
     * @param proxyUser Nome Utente
     * @param proxyPassword Password
     */
     public void setProxyUser(String proxyUser, String proxyPassword){
        // The pair is only joined here and is encoded with CBase64 when each request is built.
        authorProxy = proxyUser + ":" + proxyPassword;
    }

    /** Imposta il nominativo dell'utente
         * @param user Nome
     * @param password
         */
        public void setUser(String user, String password){
                // The constructor calls this; a later call replaces the credentials for the
                // requests that follow.
                author = user + ":" + password;
        }

    /** Scrive il file dal server sul filesystem
     *
     * @param content Byte contenente il file
     */
    private void writeFileOut(String content){

        // Deletes any existing file first. writeBytes keeps only the low byte of each char, and
        // any exception is caught and ignored, so the caller gets no signal of failure.
        File f = new File(fileNameOut);
        if (f.exists())
            f.delete();

        try {
            RandomAccessFile f1 = new RandomAccessFile(fileNameOut, "rw");
            f1.writeBytes(content);
            f1.close();
        } catch (Exception e)
        {
        }
    }
};
