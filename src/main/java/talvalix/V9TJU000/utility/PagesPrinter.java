package talvalix.V9TJU000.utility;

import java.awt.Font;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Vector;

public class PagesPrinter {
	protected Vector VPagine = new Vector(0);
	protected Vector VHeader = new Vector(0);
	protected Vector VNoRighe = new Vector(0); 

	protected String sectionSeparator = new String("@#");
	protected String sectionSeparator2 = new String("@&");
	protected String fontIndicator = new String("~");

	protected PrintWriter pWriter = null;
	protected Stampa pStampa = null;

	protected boolean formatStampaSuFile=false;
	
	
	public void printPages(
		String doc,
		String fileName,
		PrintWriter writer,
		Stampa stampa,
		int paginaStart,
		int paginaStop) {

		String tmpString = "";

		int tmpCount = 0;
		int pCount = 1;
		int lCount = 0;
		int currentLinesPerPage = 0;
		int hIndex = 0;
		int currentPageNumber = 1;
		int realLinePerPage = 0;
		int lGuard = 0;
		int lChar = 0;
		int nCar = 0;
		String c1 = "";
		String c2 = "";

		// vale 1 quando va scritta l'intestazione della pagina corrente
		int avanza = 1;

		BufferedReader bReader = null;
		RandomAccessFile rFile = null;
		Vector tVect = null;

		File tFile = new File(fileName);
		int toFile = 0;

		tFile.delete();

		tmpString = new String("");
		tVect = new Vector();

		pWriter = writer;
		pStampa = stampa;

		currentLinesPerPage = pStampa.getLinesPerPage();

		try {
			bReader = new BufferedReader(new FileReader(doc));

			if (!fileName.equals("")) {
				toFile = 1;
				rFile = new RandomAccessFile(fileName, "rw");
			}

			while ((tmpString = bReader.readLine()) != null)
			{

				if (currentPageNumber <= paginaStop)
				{

					lCount++;

					int nova = 0;
					String tmpString1 = "";
					String tmpString2 = "";

					int ffIndex = 0;
					int fUltimo = 0;
					if ((ffIndex = tmpString.indexOf(12)) != -1)
					{
						if (lCount > currentLinesPerPage && ffIndex == 0)
							tmpString = "";
						else
						{
							if (lCount == currentLinesPerPage)
								fUltimo = 1;
							tmpString1 =
								tmpString.substring(0, tmpString.indexOf(12));
							tmpString2 =
								tmpString.substring(tmpString.indexOf(12) + 1);
							nova = 1;
							lCount = 1;
							pCount = 0;
							avanza = 1;
						}
					}

					// VAI SUBITO A CAPO DELLA PAGINA SUCCESSIVA
					if (tmpString
						.indexOf(sectionSeparator)
						!= -1
						|| tmpString.indexOf(sectionSeparator2)
							!= -1)
					{
						if (lCount < currentLinesPerPage
							&& (currentPageNumber >= paginaStart))
						{
							tmpString = "\u000C";
						}
						else
						{
							tmpString = "";
						}
						
						if ( formatStampaSuFile )
							tmpString="";
							
						hIndex++;
						pCount = 1;
						lCount = 1;
						currentPageNumber++;
						avanza = 1;
					}

					if (lCount > currentLinesPerPage
						|| (tmpString.indexOf("@*") != -1))
					{
						if ((tmpString.indexOf("@*")) != -1)
						{
							tmpString = "";
						}

						if (lCount < currentLinesPerPage)
						{
							tmpString = "";
							if ((currentPageNumber >= paginaStart)
								&& (toFile == 0))
							{
								writeOnPrinter("\u000C");
							}
						}
						lCount = 1;
						currentPageNumber++;
						pCount++;
						avanza = 1;

						if (hIndex < VHeader.size())
							if (VHeader.elementAt(hIndex) != null)
								if (pCount
									>= ((Integer) VPagine
										.elementAt(hIndex))
										.intValue())
									lCount = lCount
										+ ((Integer) VNoRighe
											.elementAt(hIndex))
											.intValue();
					}

					if (nova == 1)
					{
						if (currentPageNumber >= paginaStart
							&& currentPageNumber <= paginaStop)
						{
							if (toFile != 0)
							{
								writeOnFile(rFile,tmpString1 + '\n');
							}
							else
							{
								writeOnPrinter(tmpString1 + '\n');
							}

						}

						currentPageNumber++;
						pCount++;
					}

					if (currentPageNumber
						>= paginaStart
						&& currentPageNumber
							<= paginaStop)
					{

						if (avanza == 1)
						{
							if (toFile != 0)
							{
								if ( currentPageNumber != paginaStart )
								{
									writeOnFile(rFile,"\u000C"+"\n");
								}

								if (pStampa.doPrintPageNumber())
								{
									writeOnFile(rFile,"                                   - "+ currentPageNumber+" -" + '\n');
								}

								tVect = pStampa.getHeader();
								for (int i = 0; i < tVect.size(); i++)
								{

									writeOnFile(rFile,(String) tVect.elementAt(i) + '\n');

								}

								if (pStampa.doHeaderLine)
								{
									writeOnFile(rFile,"-------------------------------------------------------------------------------------" + '\n');
								}

								if (hIndex < VHeader.size())
								  if (VHeader.elementAt(hIndex) != null)
									if (pCount
												>= ((Integer) VPagine
													.elementAt(hIndex))
													.intValue())
									  {								
										writeOnFile(rFile,(String) VHeader.elementAt(hIndex) + '\n');
									  }
								
							}
							else
							{ // toFile=0 : su stampante
								if (nova == 1
									&& currentPageNumber != paginaStart
									&& fUltimo != 1)
									writeOnPrinter("\u000C");
								
								if (hIndex < VHeader.size())
								  if (VHeader.elementAt(hIndex) != null)
									if (pCount
											>= ((Integer) VPagine
												.elementAt(hIndex))
												.intValue())
									{
										writeOnPrinter((String) VHeader.elementAt(hIndex) + '\n');
									}
								
							}

							avanza = 0;
						}

						if (toFile != 0)
						{
							if (nova == 1)
								writeOnFile(rFile,tmpString2 + '\n');
							else
								writeOnFile(rFile,tmpString + '\n');
						}
						else
						{
							if (nova == 1)
							{
								if (currentPageNumber == paginaStart)
									writeOnPrinter(tmpString2 + '\n');
								else
								{
									if (fUltimo == 1)
										writeOnPrinter(tmpString2 + '\n');
									else
										writeOnPrinter(
											tmpString2 + '\n');
								}
							}
							else
							{
								writeOnPrinter(tmpString + '\n');
							}
						}

					}
					// FINE CONTROLLO PAGINE DA STAMPARE

				}
				else
				{
					//in case currentPageNumber > paginaStop
					break;
				}
			} // FINE WHILE CICLO DI STAMPA

		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}

		/* Chiudiamo il buffered reader e torniamo al chiamante */
		try
		{
			if (bReader != null)
				bReader.close();
			if (toFile != 0 && rFile != null)
				rFile.close();
		}
		catch (IOException ex)
		{
		}
		return;

	}

	private void setNoRigheH2(int index, String header) {

		int nRighe = 1;
		int intIndex = 0;

		while ((intIndex = header.indexOf("\n", intIndex)) != -1)
		{
			nRighe++;
			intIndex++;
		}
		VNoRighe.insertElementAt(new Integer(nRighe), index);
	}

	public void setStampaSuFile(boolean mStampaSuFile) {
			
		formatStampaSuFile = mStampaSuFile;
	
	}

	public void setSubHeader(Vector VPagine, Vector VHeader) {

		if (VPagine == null || VHeader == null)
			return;

		this.VPagine = VPagine;
		this.VHeader = VHeader;
		VNoRighe = new Vector(VHeader.size());

		for (int i = 0; i < VHeader.size(); i++)
		{
			// attenzione: potrebbe capitare che non si setti a null qualche hearder

			if (VHeader.elementAt(i) != null)
			{
				setNoRigheH2(i, (String) VHeader.elementAt(i));
			}
			else
			{
				VNoRighe.insertElementAt(null, i);
			}
		}
	}

	// scrive su stampante gestendo l'interpretazione dei fonts
	private void writeOnPrinter(String outputString) {
		int fIndex = 0;
		int cLength = 0;

		while ((fIndex = outputString.indexOf(fontIndicator))
			!= -1)
		{
			if (outputString
				.substring(fIndex + 1, fIndex + 2)
				.equals("1"))
			{
				pWriter.print(outputString.substring(0, fIndex));
				pStampa.setFontStyle(Font.PLAIN);
				outputString = outputString.substring(fIndex + 2);
			}
			else if (
				outputString.substring(fIndex + 1, fIndex + 2).equals("2"))
			{
				pWriter.print(outputString.substring(0, fIndex));
				pStampa.setFontStyle(Font.BOLD);
				outputString = outputString.substring(fIndex + 2);
			}
			else if (
				outputString.substring(fIndex + 1, fIndex + 2).equals("3"))
			{
				pWriter.print(outputString.substring(0, fIndex));		
				pStampa.setFontStyle(Font.ITALIC);
				outputString = outputString.substring(fIndex + 2);
			}
			else if (outputString.substring(fIndex + 1, fIndex + 2).equals("4"))
			{
				pWriter.print(outputString.substring(0, fIndex));
				pStampa.setFontStyle(Font.BOLD | Font.ITALIC);
				outputString = outputString.substring(fIndex + 2);
			}
			else
			{
				pWriter.print(outputString.substring(0, fIndex + 1));
				outputString = outputString.substring(fIndex + 1);
			}
		}

		pWriter.print(outputString);

		return;
	}

	// scrive su file rimuovendo gli indicatori dei fonts
	private void writeOnFile(RandomAccessFile outputFile, String outputString) throws Throwable
	{
		int fIndex = 0;
		int cLength = 0;

		try
		{
			while ((fIndex = outputString.indexOf(fontIndicator))
				!= -1)
			{
				if (outputString
					.substring(fIndex + 1, fIndex + 2)
					.equals("1"))
				{
					outputFile.writeBytes(outputString.substring(0, fIndex));
					outputString = outputString.substring(fIndex + 2);
				}
				else if (
					outputString.substring(fIndex + 1, fIndex + 2).equals("2"))
				{
					outputFile.writeBytes(outputString.substring(0, fIndex));
					outputString = outputString.substring(fIndex + 2);
				}
				else if (
					outputString.substring(fIndex + 1, fIndex + 2).equals("3"))
				{
					outputFile.writeBytes(outputString.substring(0, fIndex));		
					outputString = outputString.substring(fIndex + 2);
				}
				else if (outputString.substring(fIndex + 1, fIndex + 2).equals("4"))
				{
					outputFile.writeBytes(outputString.substring(0, fIndex));
					outputString = outputString.substring(fIndex + 2);
				}
				else if (outputString.substring(fIndex + 1, fIndex + 2).equals("S"))
				{
					outputFile.writeBytes(outputString.substring(0, fIndex));
					outputString = outputString.substring(fIndex + 2);
				}
				else
				{
					outputFile.writeBytes(outputString.substring(0, fIndex + 1));
					outputString = outputString.substring(fIndex + 1);
				}
			}

			outputFile.writeBytes(outputString);
		}
		catch( Throwable t)
		{
			throw t;
		}

		return;
	}
	
}
