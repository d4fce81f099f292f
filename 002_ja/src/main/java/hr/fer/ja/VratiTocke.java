package hr.fer.ja;

import java.io.File;

/**
 * 
 * Program koji u imenima datoteka (i u svim poddirektorijima) znakove € vraca u tocke.
 *
 */
public class VratiTocke {
    
	public static void main(String[] args) {
		String imeDirektorija;

		if (args.length == 0) { // ako nema parametara zamijeni direktorij s trenutnim
			// Cuts the absolute path of "." at its last backslash, so "C:\x\." becomes "C:\x";
			// on systems other than Windows, at its last File.separator.
			imeDirektorija = new File(".").getAbsolutePath().substring(0,
					new File(".").getAbsolutePath().lastIndexOf(File.separator));
		} else {
			imeDirektorija = args[0];
		}
		File direktorij = new File(imeDirektorija);

		System.out.println("\nPreimenovanje zapocinje");
		System.out.println("Direktorij: " + direktorij.toString());
		preimenuj(direktorij);
	}
	
	/**
	 * Metoda za preimenovanje datoteka u direktoriju i njegovim poddirektorijima
	 * @param direktorij Direktorij u kojem (i u cijim poddirektorijima) zelimo preimenovati sve datoteke
	 */
	
	static void preimenuj(File direktorij) {		
		// direktorij must be a readable directory, because listFiles returns null otherwise.
		// If not, it is reported and skipped.
		File[] popisDatoteka = direktorij.listFiles();	
		if (popisDatoteka == null) {
			System.out.println("Direktorij nije moguce procitati: " + direktorij.toString());
			return;
		}
		File staraDatoteka;
		for (File datotekaIzPolja : popisDatoteka) {
			staraDatoteka = datotekaIzPolja;
			if (!staraDatoteka.isDirectory()) {//ako nije direktorij nego datoteka
				String novoIme = staraDatoteka.getName().toString();
				while (novoIme.indexOf('€') != -1) {
					novoIme = novoIme.replaceFirst("€", ".");
					System.out.print("\ntemp novo ime: " + novoIme);
				}
				// Keeps the path up to and including the last backslash, so the renamed file stays
				// in the same directory (on systems other than Windows, the last File.separator).
				File novaDatoteka = new File(staraDatoteka.getAbsolutePath().substring(0,
						staraDatoteka.getAbsolutePath().lastIndexOf(File.separator) + 1) + novoIme);
				
				System.out.println("\nstaro ime: " + staraDatoteka.getName().toString() + "\nnovo ime: " + novoIme);
				// renameTo reports failure only through its return value, and the loop continues
				// with the next entry.
				boolean uspjesnoPreimenovan = (!novaDatoteka.exists() || novaDatoteka.equals(staraDatoteka.getAbsoluteFile())) && staraDatoteka.renameTo(novaDatoteka);
				if (!uspjesnoPreimenovan) {
					System.out.println("Preimenovanje nije uspijelo");
				}
			} else { // slucaj rekurzije
				System.out.println("Direktorij: " + direktorij.toString());
				preimenuj(datotekaIzPolja);
			}
		}
	}

}
