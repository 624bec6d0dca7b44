/*
 * Works out how many lines fit on a printed page once, and caches the count in the public static
 * rowsForPage. On first use, getRowsForPage calls openPrintJob, which picks margins by operating
 * system and a font size from the print-font option, then builds a Stampa on a shared Frame. That
 * job stays available through getPrintJob until deletePrintJob clears it.
 */
package talvalix.V9TJU000.utility;

import java.awt.Frame;

public class PrinterInfo {

  private static Frame frame = new Frame();
  /**
   * -1 means the count is not yet computed; any other value skips opening a job.
   */
  public static int rowsForPage = -1;
  private static OptionManager optionManager = null;
  private static Stampa printJob = null;

  public static void deletePrintJob() {
    printJob = null;
  }

  public static Stampa getPrintJob() {
    return printJob;
  }

  public static int getRowsForPage() throws PrintCanceledException {

    if (rowsForPage == -1) {

      try {
        openPrintJob();
        rowsForPage = printJob.getLinesPerPage();

      } catch (PrintCanceledException pce) {
        throw pce;
      }
    }

    return rowsForPage;
  }

  private
 static void openPrintJob() throws PrintCanceledException {

    double marginOriz = 0.3;
    double marginVert = 0.3;
    double dim_roww_PrnObj = 0.6;
    double prnObjSizef10 = 1;
    double prnObjSizef8 = 1;
    double prnObjSizef6 = 1;

    // Only "MAC" gets smaller margins, row height and object scale.
    if (CostantiGlobali.SistemaOp.equals("MAC")) {

      marginOriz = 0.1;
      marginVert = 0.1;
      dim_roww_PrnObj = 0.4;
      prnObjSizef10 = 0.6;
      prnObjSizef8 = 0.6;
      prnObjSizef6 = 0.6;
    }

    try {

      optionManager = new OptionManager();

      // The comparison ignores case: GRANDE maps to font size 10, MEDIO to 8 and PICCOLO to 6,
      // while any other value leaves printJob unchanged.
      if (optionManager.getPrintFont().toUpperCase().equals("GRANDE")) {

        printJob = new Stampa(frame, "Stampa Telematico", 10, marginOriz,
            marginVert, prnObjSizef10, dim_roww_PrnObj);

      } else if (optionManager.getPrintFont().toUpperCase().equals("MEDIO")) {

        printJob = new Stampa(frame, "Stampa Telematico", 8, marginOriz,
            marginVert, prnObjSizef8, dim_roww_PrnObj);

      } else if (optionManager.getPrintFont().toUpperCase().equals("PICCOLO")) {

        printJob = new Stampa(frame, "Stampa Telematico", 6, marginOriz,
            marginVert, prnObjSizef6, dim_roww_PrnObj);
      }
    } catch (PrintCanceledException pce) {
      throw pce;
    }
  }

}
