/**
 * Moves a robot on a Welt grid: direction 0 steps +x, 1 steps -y, 2 steps -x and 3 steps +y, links
 * turns through 0 to 3, and tools move between the robot's stock and its current cell. Moves and
 * tool transfers check their precondition first and return false instead of acting.
 */
public class Nikij extends Roboter
{ public Welt nikisWelt;

  public Nikij(Welt w)
  { nikisWelt = w; }
  
  /**
   * Returns false and leaves the position unchanged when the cell ahead is a wall.
   */
  public boolean vor0()
  { if (vorneFrei())
    { if (getRichtung() == 0) setXPosition(getXPosition()+1); 
      if (getRichtung() == 1) setYPosition(getYPosition()-1); 
      if (getRichtung() == 2) setXPosition(getXPosition()-1); 
      if (getRichtung() == 3) setYPosition(getYPosition()+1); 
      return true;
    }
    else return false;
  }
  
  public void links()
  { setRichtung((getRichtung() + 1) % 4); }
  
  public boolean nimm0()
  { Feld nikisFeld = nikisWelt.getFeld(getXPosition(), getYPosition());
    // An empty cell yields false and neither count changes.
    if (nikisFeld.getWerkzeugAnzahl() > 0)
    { setVorrat(getVorrat() + 1);
      nikisFeld.setWerkzeugAnzahl(nikisFeld.getWerkzeugAnzahl() - 1);
      return true;
    }
    else return false;
  }
  
  public boolean gib0()
  { Feld nikisFeld = nikisWelt.getFeld(getXPosition(), getYPosition());
    // Without stock it returns false; otherwise one tool goes from the stock onto the current
    // cell.
    if (getVorrat() > 0) 
    { setVorrat(getVorrat() - 1);
      nikisFeld.setWerkzeugAnzahl(nikisFeld.getWerkzeugAnzahl() + 1);
      return true;
    }
    else return false;
  }
  
  public boolean vorneFrei()
  { boolean frei = false;
    int x = getXPosition();
    int y = getYPosition();
    if (getRichtung() == 0)
    { frei = !nikisWelt.getFeld(++x, y).istMauer(); }
    if (getRichtung() == 1)
    { frei = !nikisWelt.getFeld(x, --y).istMauer(); }
    if (getRichtung() == 2)
    { frei = !nikisWelt.getFeld(--x, y).istMauer(); }
    if (getRichtung() == 3)
    { frei = !nikisWelt.getFeld(x, ++y).istMauer(); }
    return frei;
  }

  public boolean feldLeer()
  { return nikisWelt.getFeld(getXPosition(), getYPosition()).getWerkzeugAnzahl() == 0; }
    
  // Test: Richtung nach jeder Linksdrehung ausgeben
  public static void main(String arg[])
  { Welt ein_welt = new Welt("hallo.welt");
    // Building the Welt also opens the GUI window.
    Nikij nikisego = new Nikij(ein_welt);
    // Twelve turns cycle through the four directions three times.
    for (int n = 0; n < 12; n++)
    { System.out.println(nikisego.getRichtung());
      nikisego.links(); }
  }
}
