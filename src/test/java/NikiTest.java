/*
 * Tests world loading, movement, tool handling, the GUI buttons, argument parsing and program
 * writing against the world file hallo.welt. Each test builds its own world and Niki through
 * neuerNiki. ausgabe redirects System.out into a buffer so that printed error messages can be
 * checked and kept off the console.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import javax.tools.ToolProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// hallo.welt: Mauern bei x=5 (y=0..4), Werkzeuge 2 bei (2;0) und 3 bei (10;5)
class NikiTest
{ private Niki neuerNiki(String pname)
  { return new Niki(new Welt("hallo.welt"), "hallo.welt", pname); }

  /**
   * Returns everything r printed; the finally restores the old stream even when r throws.
   */
  private String ausgabe(Runnable r)
  { PrintStream alt = System.out;
    ByteArrayOutputStream puffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(puffer));
    try { r.run(); } finally { System.setOut(alt); }
    return puffer.toString();
  }

  @Test void weltDateiWirdGelesen()
  { Welt w = new Welt("hallo.welt");
    assertTrue(w.getFeld(5, 0).istMauer());
    assertFalse(w.getFeld(0, 5).istMauer());
    assertEquals(2, w.getFeld(2, 0).getWerkzeugAnzahl());
    assertEquals(3, w.getFeld(10, 5).getWerkzeugAnzahl());
    // Coordinates outside the 17 by 14 grid, on any side, read as walls.
    assertTrue(w.getFeld(-1, 0).istMauer());
    assertTrue(w.getFeld(17, 0).istMauer());
    assertTrue(w.getFeld(0, 14).istMauer());
  }

  @Test void fehlendeWeltDateiGibtLeereWelt()
  { Welt[] w = new Welt[1];
    assertTrue(ausgabe(() -> w[0] = new Welt("fehlt.welt")).startsWith("Fehler: Welt-Datei"));
    for (int x = 0; x < 17; x++)
    { for (int y = 0; y < 14; y++)
      { assertFalse(w[0].getFeld(x, y).istMauer());
        assertEquals(0, w[0].getFeld(x, y).getWerkzeugAnzahl()); }
    }
  }

  @Test void schritteUndDrehungen()
  { Niki n = neuerNiki("x.java");
    for (int i = 0; i < 5; i++) n.vor();     // der fünfte vor die Mauer
    assertEquals(4, n.getXPosition());
    n.links(); n.vor();                       // Richtung 1 am Rand
    assertEquals(1, n.getRichtung());
    assertEquals(0, n.getYPosition());
    // Direction 2 moves toward lower x and direction 3 toward higher y, as the positions traced
    // here show.
    n.links(); n.vor();
    assertEquals(3, n.getXPosition());
    n.links(); n.vor();
    assertEquals(1, n.getYPosition());
    n.links();
    assertEquals(0, n.getRichtung());
  }

  @Test void nimmUndGib()
  { Niki n = neuerNiki("x.java");
    n.gib(); n.nimm();                        // leerer Vorrat, leeres Feld
    assertEquals(0, n.getVorrat());
    assertEquals(0, n.nikisWelt.getFeld(0, 0).getWerkzeugAnzahl());
    // Field (2;0) holds two tools, so the third nimm fails and the supply stays at 2.
    n.vor(); n.vor(); n.nimm(); n.nimm(); n.nimm();
    assertEquals(2, n.getVorrat());
    n.gib();
    assertEquals(1, n.getVorrat());
    assertEquals(1, n.nikisWelt.getFeld(2, 0).getWerkzeugAnzahl());
  }

  @Test void knoepfeSteuernDenErstenNiki()
  { Niki n = neuerNiki("x.java");
    NikiGUI gui = null;
    for (Frame f : Frame.getFrames())
    { if (f instanceof NikiGUI && ((NikiGUI) f).nikisWelt == n.nikisWelt) gui = (NikiGUI) f; }
    // Trace: two steps reach (2;0), nimm leaves supply 1 and field 1, links turns to direction 1,
    // the first gib brings the field back to 2, and the second gib fails on an empty supply.
    for (String knopf : new String[] {"vor", "vor", "nimm", "links", "gib", "gib"}) gui.action(null, knopf);
    assertEquals(1, n.getRichtung());
    assertEquals("Vorrat: 0", gui.vorratText.getText());
    assertEquals("Lager: 2", gui.lagerText.getText());
    assertEquals("(X;Y) = ( 2 ; 0 )", gui.positionsText.getText());
  }

  @Test void dateiNamen()
  { nikiti.main(new String[] {"hallo"});
    assertEquals("hallo.welt", nikiti.fname);
    assertEquals("meinProgramm.java", nikiti.pname);
    nikiti.main(new String[] {"hallo.welt", "prg"});
    assertEquals("hallo.welt", nikiti.fname);
    assertEquals("prg.java", nikiti.pname);
    // With no arguments, a fallback world name is used; ausgabe keeps whatever main prints off the
    // console.
    ausgabe(() -> nikiti.main(new String[0]));
    assertEquals("unbekannte.welt", nikiti.fname);
  }

  @Test void programmEndeSchreibtDieBefehle(@TempDir File dir) throws Exception
  { File prg = new File("TestProgramm.java");
    try
    { Niki n = neuerNiki(prg.getName());
      n.vor(); n.nimm(); n.vor(); n.nimm(); n.links();   // das erste nimm auf leerem Feld
      n.programmEndeSchreiben();
      // A successful compile against the test classpath shows that the generated source is valid
      // Java.
      assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
        "-cp", System.getProperty("java.class.path"), "-d", dir.getPath(), prg.getPath()));
      List<String> befehle = Files.readAllLines(prg.toPath()).stream()
        .filter(z -> z.contains("nikisego.")).map(String::trim).collect(Collectors.toList());
      // Only the four successful commands appear, in the order they were called.
      assertEquals(List.of("nikisego.vor();", "nikisego.vor();", "nikisego.nimm();", "nikisego.links();"),
        befehle);
    }
    finally { prg.delete(); }
  }

  @Test void nichtSchreibbareDateiMeldetFehler()
  { Niki n = neuerNiki("fehlt/x.java");
    assertTrue(ausgabe(n::programmEndeSchreiben).startsWith("Fehler:"));
  }
}
