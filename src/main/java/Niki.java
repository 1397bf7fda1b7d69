/*
 * Records each successful robot command and refreshes the world's display, so a run can later be
 * saved as a replayable Java program. vor, nimm and gib record only when the inherited call
 * returns true, while links always records. The display gets kind 0 at construction, 1 after vor
 * and 2 after the other commands.
 */
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Vector;

public class Niki extends Nikij
{ private String fname, pname;
  // Die ausgeführten Befehle in ihrer Reihenfolge, für programmEndeSchreiben
  private Vector befehle = new Vector();

  public Niki(Welt w, String fname, String pname)
  { super(w);
    this.fname = fname;
    this.pname = pname;
    w.guiAktualisieren(0, this);
  }

  public void vor()
  { if (vor0()) ausgefuehrt("vor", 1); }

  public void links()
  { super.links();
    ausgefuehrt("links", 2); }

  public void nimm()
  { if (nimm0()) ausgefuehrt("nimm", 2); }

  public void gib()
  { if (gib0()) ausgefuehrt("gib", 2); }

  private void ausgefuehrt(String befehl, int art)
  { befehle.addElement(befehl);
    nikisWelt.guiAktualisieren(art, this); }

  // Schreibt die Befehle als Java-Programm, das dieselbe Welt öffnet und sie wiederholt
  public void programmEndeSchreiben()
  { try
    { PrintWriter prg = new PrintWriter(new FileWriter(pname));
      // Drops the last five characters, so TestProgramm.java gives class TestProgramm; a pname
      // shorter than five characters throws, and the catch below reports it.
      prg.println("public class " + pname.substring(0, pname.length() - 5));
      prg.println("{ public static void main(String arg[])");
      prg.println("  { Welt ein_welt = new Welt(\"" + fname + "\");");
      prg.println("    Niki nikisego = new Niki(ein_welt, \"" + fname + "\", \"" + pname + "\");");
      for (int n = 0; n < befehle.size(); n++)
      { prg.println("    nikisego." + befehle.elementAt(n) + "();"); }
      prg.println("  }");
      prg.println("}");
      prg.close();
    }
    catch (Exception e)
    { System.out.println("Fehler: Programm-Datei kann nicht geschrieben werden"); }
  }
}
