public class nikiti
{ static String fname, pname;
  
  // Zwei optionale Eingaben:
  // 1. Parameter: Weltdatei
  // 2. Parameter: Java-Prg-Datei (nur Datei-Namen)
  private static void dateiNamen(String[] a)
  { try {fname = a[0];} catch (Exception e) {fname = "unbekannte.welt";}
    if(!fname.endsWith(".welt")){fname = fname.concat(".welt");} 
    try {pname = a[1];} catch (Exception e) {pname = "meinProgramm.java";} 
    if(!pname.endsWith(".java")){pname = pname.concat(".java");}
  }

  public static void main(String arg[])
  { // Namen für die Welt- und Programmtext-Datei
    dateiNamen(arg);  
    Welt ein_welt = new Welt(fname);
    Niki nikisego = new Niki(ein_welt, fname, pname);
  }
}
