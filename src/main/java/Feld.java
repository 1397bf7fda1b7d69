/**
 * Holds one grid cell: a wall flag that each switchMauer call flips, and a tool count.
 */
public class Feld
{ private boolean mauer = false;
  private int werkzeugAnzahl = 0;

  public void switchMauer()
  { mauer = !mauer; }

  public boolean istMauer()
  { return mauer; }

  public int getWerkzeugAnzahl()
  { return werkzeugAnzahl; }

  public void setWerkzeugAnzahl(int anzahl)
  { werkzeugAnzahl = anzahl; }
}
