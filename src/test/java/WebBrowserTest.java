/*
 * Runs the WBROWSER program against a local HTTP server that is set as Java's HTTP proxy. That
 * server answers every address with a page naming the Host it was asked for. The first test covers
 * navigation, back, forward, home, refresh and print, judged by the page text, the server's
 * request count and a PostScript file. The second switches to the DJ engine and checks that one
 * view remains and the other engines and the license field stay disabled.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.awt.Component;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** WBROWSER with Java's proxy settings pointing at a server here that serves a page for any host. */
class WebBrowserTest {
  static HttpServer server;
  /**
   * Counts every request the server answers; the refresh check compares it before and after the
   * click.
   */
  static final AtomicInteger requests = new AtomicInteger();

  @BeforeAll
  static void proxy() throws Exception {
    // Port 0 lets the system choose a free port, which is read back below for the proxy setting.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", ex -> {
      requests.incrementAndGet();
      byte[] page = ("<html><body><h1>Page of " + ex.getRequestHeaders().getFirst("Host") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "text/html");
      ex.sendResponseHeaders(200, page.length);
      ex.getResponseBody().write(page);
      ex.close();
    });
    server.start();
    // These system properties steer later HTTP connections that use Java's default proxy
    // selection, and stop clears them again.
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
  }

  @AfterAll
  static void stop() {
    System.clearProperty("http.proxyHost");
    System.clearProperty("http.proxyPort");
    server.stop(0);
  }

  static JEditorPane page(String host) {
    return Gui.find(JEditorPane.class, p -> p.getText().contains("Page of " + host));
  }

  @Test
  void navigateBackForwardRefreshHomeAndPrint() throws Exception {
    Thread program = Gui.start(new WBROWSER());
    page("www.google.com");
    JComboBox<?> urls = Gui.find(JComboBox.class, c -> c.getItemCount() == 2);
    Gui.run(() -> urls.setSelectedItem("www.vendor.example"));
    Gui.click("Navigate");
    page("www.vendor.example");
    Gui.click("Back");
    page("www.google.com");
    Gui.click("Forward");
    page("www.vendor.example");
    Gui.click("Home");
    page("www.google.com");
    // Refresh shows the same page again, so the only sign of a reload is a new request at the
    // server.
    int before = requests.get();
    Gui.click("Refresh");
    long end = System.currentTimeMillis() + Gui.WAIT_MS;
    while (requests.get() == before && System.currentTimeMillis() < end) Gui.pause(50);
    assertTrue(requests.get() > before, "Refresh loads the page again");

    // A relative path, so the file lands in the working folder; deleting it first keeps an old
    // file from passing the check.
    Path printed = Path.of("webbrowser-print.ps");
    Files.deleteIfExists(printed);
    Gui.click("Print");
    end = System.currentTimeMillis() + Gui.WAIT_MS;
    // Waits for the PostScript end marker so that the check reads a finished file; ISO-8859-1
    // reads any byte without a decoding error.
    while (!(Files.exists(printed) && Files.readString(printed, StandardCharsets.ISO_8859_1).contains("%%EOF"))
        && System.currentTimeMillis() < end) Gui.pause(50);
    assertTrue(Files.readString(printed, StandardCharsets.ISO_8859_1).startsWith("%!PS"));
    Files.delete(printed);
    Gui.click("Exit");
    Gui.awaitEnd(program);
  }

  @Test
  void djRecreatesTheViewAndTheMissingEnginesStayDisabled() {
    Thread program = Gui.start(new WBROWSER());
    JEditorPane first = page("www.google.com");
    Gui.click("DJWebBrowser");
    // The DJ view is a different editor pane showing the same page; counting the panes in its
    // window shows the old view was removed.
    JEditorPane second = Gui.find(JEditorPane.class, p -> p != first && p.getText().contains("Page of www.google.com"));
    List<Component> all = new ArrayList<>();
    Gui.run(() -> Gui.all(SwingUtilities.getWindowAncestor(second), all));
    assertEquals(1, all.stream().filter(c -> c instanceof JEditorPane).count(), "one browser view is left");
    assertFalse(Gui.find(AbstractButton.class, "JFXWebBrowser").isEnabled());
    assertFalse(Gui.find(AbstractButton.class, "JXWebBrowser").isEnabled());
    assertFalse(Gui.find(JTextComponent.class, f -> "EF_LICENSE".equals(f.getName())).isEnabled());
    Gui.closeBox("WEB-BROWSER Control");
    Gui.awaitEnd(program);
  }
}
