/*
 * Shows the robot world in an AWT window and lets the user steer the first registered robot with
 * buttons. paint draws the whole 17 by 14 grid of 35-pixel cells from the shared Welt, then walls
 * and tool fields, then every robot in roboterListe on top. aktualisieren is the incremental path:
 * art 0 registers a robot and then also takes the art 1 path, which redraws only the cell behind
 * the robot, repaints all robots and refreshes the three status fields.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Vector;

public class NikiGUI extends Frame
  implements GUIKonstanten, NikiKonstanten, WeltKonstanten
{ Welt nikisWelt;
  /**
   * Filled only by aktualisieren with art 0; roboterAnzahl counts the entries and bounds the loop
   * in paintRoboter, and action always steers the entry at index 0.
   */
  Vector roboterListe;
  int roboterAnzahl;
  int vorrat;
  int lager;
  /**
   * nbild is a scratch image shared by aktualisieren, paintRoboter and paintHindernis, each
   * setting it just before drawing.
   */
  Image nbild0, nbild1, nbild2, nbild3, nbild, mauer, hammer,
        gelb, tux, osx, win;
  TextField vorratText, lagerText, positionsText;
  
  public NikiGUI(Welt w)
  { super("OOP-Java-Niki,                              Dr.Mustermann");
    resize(780,580);
    nikisWelt = w;
    roboterListe = new Vector();
    roboterAnzahl = 0;
    URL url;
    String s = "nikibilder/";
    // Images are looked up on the classpath relative to this class under nikibilder/; robi0 to
    // robi3 are picked by facing direction 0 to 3 in paintRoboter.
    url = getClass().getResource(s.concat("robi0.gif"));
    nbild0 = Toolkit.getDefaultToolkit().getImage(url);
    url = getClass().getResource(s.concat("robi1.gif"));
    nbild1 = Toolkit.getDefaultToolkit().getImage(url);
    url = getClass().getResource(s.concat("robi2.gif"));
    nbild2 = Toolkit.getDefaultToolkit().getImage(url);
    url = getClass().getResource(s.concat("robi3.gif"));
    nbild3 = Toolkit.getDefaultToolkit().getImage(url);
    url = getClass().getResource(s.concat("mauer.gif"));
    mauer = Toolkit.getDefaultToolkit().getImage(url);
    url = getClass().getResource(s.concat("hammer.gif"));
    hammer = Toolkit.getDefaultToolkit().getImage(url);
    url = getClass().getResource(s.concat("gelb.gif"));
    gelb = Toolkit.getDefaultToolkit().getImage(url);
    url = getClass().getResource(s.concat("tux.gif"));
    tux = Toolkit.getDefaultToolkit().getImage(url);
    url = getClass().getResource(s.concat("osx.gif"));
    osx = Toolkit.getDefaultToolkit().getImage(url);
    url = getClass().getResource(s.concat("win.gif"));
    win = Toolkit.getDefaultToolkit().getImage(url);
    // Objekte für GUI holen:
    Button b1 = new Button("vor");
    Button b2 = new Button("links");
    Button b3 = new Button("nimm");
    Button b4 = new Button("gib");
    Button b5 = new Button("E N D E");
    Panel p1 = new Panel();
    Label l1 = new Label("");
    Label l2 = new Label("      NIKI Java Teach In     ");
    vorratText = new TextField();
    vorratText.setEditable(false);
    lagerText = new TextField();
    lagerText.setEditable(false);
    positionsText = new TextField();
    positionsText.setEditable(false);
    // Thirteen rows in one column with 1 pixel horizontal and 8 pixel vertical gap, stacking the
    // read-only status fields above the command buttons and the exit button.
    p1.setLayout(new GridLayout(13,1,1,8));
    p1.add(l1); p1.add(l2); p1.add(l1); 
    p1.add(vorratText); p1.add(lagerText); p1.add(positionsText); 
    p1.add(l1);
    p1.add(b1); p1.add(b2); p1.add(b3); p1.add(b4); p1.add(l1);
    p1.add(b5);
    
    // GUI-Objekte einordnen:
    setLayout(new BorderLayout());
    add("East", p1);
    // Shown only after layout is complete; Welt creates this frame after reading its world file,
    // so the first paint already sees the loaded cells.
    show();
  }
  
  /**
   * Caches stock and tool count in the fields vorrat and lager; the tool count is read from the
   * cell the robot currently stands on.
   */
  private void statusTextErmitteln(Object n)
  { vorrat =  ((Niki) n).getVorrat();
    vorratText.setText("Vorrat: "+vorrat);
    int xPos = ((Niki) n).getXPosition();
    int yPos = ((Niki) n).getYPosition();
    lager = nikisWelt.getFeld(xPos, yPos).getWerkzeugAnzahl();
    lagerText.setText("Lager: "+lager);
    positionsText.setText("(X;Y) = ( "+xPos+" ; "+yPos+" )");
  }
  
  public void aktualisieren(int art, Object n)
  { Graphics g = getGraphics();
    switch (art)
    { case 0:
        roboterListe.addElement(n);
        roboterAnzahl++;
      // No break after case 0, so a newly registered robot also gets the redraw below.
      case 1:
        // Feld hinter dem Roboter neu zeichnen
        int x = ((Niki) n).getXPosition();
        int y = ((Niki) n).getYPosition();
        int richtg = ((Niki) n).getRichtung();
        // Steps one cell against the facing direction, the reverse of the moves in Nikij.vor0 (0
        // is +x, 1 is -y, 2 is -x, 3 is +y), so the cell just left is restored; facing 1 at (3,5)
        // gives (3,6).
        switch (richtg)
        { case 0: if (x>0) x--; 
            break;
          case 1: y++;
            break;
          case 2: x++;
            break;
          case 3: y--;
            break;
          default: break;
        }
        // The cell behind is redrawn as a wall, as plain yellow or as a hammer.
        if (nikisWelt.getFeld(x, y).istMauer())
        { nbild = mauer;}
        else if (nikisWelt.getFeld(x, y).getWerkzeugAnzahl() == 0)
        { nbild = gelb;}
        else {nbild = hammer;}
        // Cell (x,y) starts at pixel 11+35x, 31+35y and is 34 wide so grid lines stay visible;
        // (3,6) lands at (116,241).
        g.drawImage(nbild, 11+35*x, 31+ 35*y, 34, 34, this);
        break;
      default: break;
    }
    // All robots are repainted because the redrawn cell may have covered another robot standing
    // there.
    paintRoboter(g); 
    g.dispose();
    statusTextErmitteln(n);
  }
  
  /**
   * Order matters: each layer paints over the previous one, so robots must come after walls and
   * tools; the three logos sit at y 531, below the grid's bottom edge at 520.
   */
  public void paint(Graphics g)
  { paintFelder(g); 
    g.drawImage(tux, 10, 531, 39, 39, this);
    paintHindernis(g);  
    g.drawImage(osx, 59, 531, 39, 39, this);
    paintRoboter(g);
    g.drawImage(win, 108, 531, 39, 39, this);
    g.setFont(new Font("SansSerif", Font.BOLD, 14));
    g.drawString("FB Informatik, Beispielschule Musterstadt",205,561);
  }
  
  public void paintRoboter(Graphics g)
  { int richtg;
    int xPos, yPos;
    Niki niki;
    for (int b=0;b<roboterAnzahl;b++)
    { niki = (Niki) roboterListe.elementAt(b);
      richtg = niki.getRichtung();
      switch (richtg)
      { case 0: nbild = nbild0;
          break;
        case 1: nbild = nbild1;
          break;
        case 2: nbild = nbild2;
          break;
        case 3: nbild = nbild3;
          break;
        // A direction outside 0 to 3 leaves nbild as the image last drawn.
        default: break;
      }
      xPos = 11+35*niki.getXPosition();
      yPos = 31+35*niki.getYPosition();
      g.drawImage(nbild, xPos, yPos, 34, 34, this);
    }
  }
 
  private void paintFelder(Graphics g)
  { g.setColor(Color.yellow);
    // 595 by 490 is exactly 17 by 14 cells of 35 pixels.
    g.fillRect(10, 30, 595, 490);
    g.setColor(Color.black);
    g.drawRect(10, 30, 595, 490);
    Toolkit.getDefaultToolkit().sync();
    // n from 0 to 13 gives y 30 to 485, and 0 to 16 gives x 10 to 570; the bottom edge at 520 and
    // right edge at 605 come from drawRect.
    for(int n=0;n<14;n++)
    { g.drawLine(10,30+35*n,605,30+35*n); }
    for(int n=0;n<17;n++)
    { g.drawLine(10+35*n,30,10+35*n,520); }
  }

  private void paintHindernis(Graphics g)
  { int xPos, yPos;
    Feld feld;
    for (int x=0;x<17;x++)
    { for (int y=0;y<14;y++)
      { xPos = 11+35*x;
        yPos = 31+35*y;
        feld = nikisWelt.getFeld(x,y);
        // Cells that are neither wall nor hold tools stay as the yellow background from
        // paintFelder.
        if(feld.istMauer()) 
        { nbild = mauer;
          g.drawImage(nbild, xPos, yPos, 34, 34, this); }
        else { if (feld.getWerkzeugAnzahl() > 0) 
        { nbild = hammer; 
          g.drawImage(nbild, xPos, yPos, 34, 34, this);}
        }
      }             
    }
  }
  
  public void pause(int millisec)
  { 
    try  
    { Thread.currentThread().sleep(millisec); }
    catch (InterruptedException e) 
    { System.out.println("trallala"); }
  }
  
  public boolean handleEvent(Event evt)
  { switch (evt.id)
    { case Event.WINDOW_DESTROY:
        System.exit(0);
        return true;
      default:
        return super.handleEvent(evt);
    }
  }
  
  public boolean action(Event e, Object o)
  { Niki meinNiki = (Niki) roboterListe.elementAt(0);
    if("vor".equals(o)) { meinNiki.vor(); }
    else if("links".equals(o)) { meinNiki.links(); }
    else if("nimm".equals(o)) { meinNiki.nimm(); }
    else if("gib".equals(o)) { meinNiki.gib(); }
    else if("E N D E".equals(o))
    { meinNiki.programmEndeSchreiben(); 
      System.exit(0); }
    return super.action(e, o);
  }
}
