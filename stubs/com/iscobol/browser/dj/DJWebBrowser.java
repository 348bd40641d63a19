// Stand-in for the browser engine behind the web-browser control (a browser engine is a renderer,
// not rebuilt here): a plain HTML view in Swing with its history. Print goes to Java's printing;
// with no printer, the page is written as PostScript to webbrowser-print.ps in the working folder.
package com.iscobol.browser.dj;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.text.AbstractDocument;

public class DJWebBrowser extends JScrollPane {
  public static final String PRINT_FILE = "webbrowser-print.ps";
  final JEditorPane view = new JEditorPane();
  final List<String> history = new ArrayList<>();
  int current = -1;

  public DJWebBrowser() {
    view.setEditable(false);
    view.setContentType("text/html");
    view.addHyperlinkListener(e -> {
      if (e.getEventType() == javax.swing.event.HyperlinkEvent.EventType.ACTIVATED) navigate(e.getURL().toString());
    });
    setViewportView(view);
  }

  /** Opens the address (http when it names no scheme, path / when it names none) as a new page. */
  public void navigate(String address) {
    if (address.isEmpty()) return;
    String url = address.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*") ? address : "http://" + address;
    if (url.matches("^[a-zA-Z]+://[^/?#]+$")) url += "/";
    while (history.size() > current + 1) history.remove(history.size() - 1);
    history.add(url);
    current = history.size() - 1;
    load();
  }

  private String currentUrl() { return current < 0 ? null : history.get(current); }
  public void back() { if (current > 0) { current--; load(); } }
  public void forward() { if (current + 1 < history.size()) { current++; load(); } }
  public void refresh() { if (current >= 0) load(); }
  public void home() { if (!history.isEmpty()) navigate(history.get(0)); }

  private void load() {
    try {
      // loaded with no background priority, setPage opens the page itself and throws when it fails
      AbstractDocument doc = (AbstractDocument) view.getEditorKit().createDefaultDocument();
      doc.setAsynchronousLoadPriority(-1);
      view.setDocument(doc);
      view.setPage(new URL(currentUrl()));
    } catch (IOException e) {
      view.setContentType("text/html");
      view.setText("<html><body>Cannot open " + currentUrl() + ": " + e.getMessage() + "</body></html>");
    }
  }

  public void print() {
    DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
    SimpleDoc doc = new SimpleDoc(view.getPrintable(null, null), flavor, null);
    PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
    try {
      if (printer != null) { printer.createPrintJob().print(doc, null); return; }
      StreamPrintServiceFactory[] f = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(flavor, "application/postscript");
      try (OutputStream out = new FileOutputStream(PRINT_FILE)) {
        DocPrintJob job = f[0].getPrintService(out).createPrintJob();
        job.print(doc, null);
      }
    } catch (PrintException | IOException e) {
      throw new IllegalStateException("Print failed", e);
    }
  }
}
