/*
 * Holds the 17 by 14 cell grid read from a world file, answers cell lookups with a wall field
 * beyond the edges, and forwards robot updates to the NikiGUI it creates last.
 */
import java.io.DataInputStream;
import java.io.FileInputStream;

public class Welt implements WeltKonstanten
{ private Feld[][] matrix = new Feld[17][14];
  /**
   * One shared field returned for every out-of-range coordinate; made a wall in the constructor.
   */
  private Feld randfeld = new Feld();
  private NikiGUI meinGUI;
  
  public Welt(String worldFile)
  { randfeld.switchMauer(); // siehe getFeld(int x, int y) !!!
    for (int x = 0; x < 17; x++)
    { for (int y = 0; y < 14; y++)
      { matrix[x][y] = new Feld(); }
    }
    definiereWelt(matrix, worldFile);
    meinGUI = new NikiGUI(this);
  }
  
  private void definiereWelt(Feld[][] feldMatrix, String wf)
  {  
   try (FileInputStream datei = 
       new FileInputStream(wf))
   { DataInputStream inFile = new DataInputStream(datei);
     // Kommentar überlesen:  
     inFile.readLine(); inFile.readLine(); inFile.readLine();
     int i;
     for (int x = 0; x < 17; x++)
     { for (int y = 0; y < 14; y++)
       { i = Integer.parseInt(inFile.readLine());
         if (i < 0) {feldMatrix[x][y].switchMauer();}
         else       {feldMatrix[x][y].setWerkzeugAnzahl(i);}
       } 
     }
   }
   catch(Exception e)
   { System.out.println("Fehler: Welt-Datei nicht gefunden oder Format falsch"); }
  }

  /**
   * (17,0) or (-1,5) both return randfeld.
   */
  public Feld getFeld(int pX, int pY)
  { if((pX < 0) || (pX >= 17) || (pY < 0) || (pY >= 14))
    { return randfeld;}
    else return matrix[pX][pY];
  } 
  
  public void guiAktualisieren(int art, Object roboter)
  { meinGUI.aktualisieren(art, roboter); }
}
