/**
 * Plain holder of a robot's x and y position, direction and supply count, each starting at zero;
 * the setters store any value without checking its range.
 */
public class Roboter
{ private int xPosition = 0;
  private int yPosition = 0;
  private int richtung = 0;
  private int vorrat = 0;

  public int getXPosition()
  { return xPosition; }

  public void setXPosition(int x)
  { xPosition = x; }

  public int getYPosition()
  { return yPosition; }

  public void setYPosition(int y)
  { yPosition = y; }

  public int getRichtung()
  { return richtung; }

  public void setRichtung(int r)
  { richtung = r; }

  public int getVorrat()
  { return vorrat; }

  public void setVorrat(int v)
  { vorrat = v; }
}
