package hr.fer.ja;

import java.io.File;
import java.util.Arrays;

public class FileRenamer {
	public static void main(String[] args) {
		String imeDirektorija;
		if (args.length == 0){
			imeDirektorija = ".";
		}
		else{
			imeDirektorija = args[0];
		}
		File direktorij = new File(imeDirektorija);
		int brojac = 0;
		File[] popisDatoteka = direktorij.listFiles();
		System.out.println("Direktorij: " + direktorij.toString() + "\n" + "Preimenovanje zapocinje");
		if (popisDatoteka == null){
			System.out.println("Direktorij nije moguce procitati: " + direktorij.toString());
			return;
		}
		Arrays.sort(popisDatoteka);
		for(File staraDatoteka : popisDatoteka ){
			if (staraDatoteka.getName().toString().length() >= 3 && staraDatoteka.getName().toString().substring(0, 3).matches("\\d\\d\\d")){
				// every 8 matching files share the same three-digit prefix, zero-padded
				StringBuilder novoIme= new StringBuilder();
				if (brojac / 8 < 10){
					novoIme.append("00");
				}
				if (brojac / 8 >= 10 && brojac/8 < 100){
					novoIme.append("0");
				}
				// For example, the 18th match (brojac 17) gets prefix 002, so 123abc becomes
				// 002abc.
				novoIme.append(( (Integer) (brojac / 8) ).toString()).append(staraDatoteka.getName().toString().substring(3));
				// Keeps the path up to the last backslash, so the renamed file stays in the same
				// directory; on systems other than Windows, up to the last File.separator.
				File novaDatoteka = new File(staraDatoteka.getAbsolutePath().substring(0, staraDatoteka.getAbsolutePath().lastIndexOf(File.separator) + 1) + novoIme.toString() );
				System.out.println("staro ime: " + staraDatoteka.getName().toString() + "\n" + "novo ime: " + novoIme);
				boolean uspjesnoPreimenovan = (!novaDatoteka.exists() || novaDatoteka.equals(staraDatoteka.getAbsoluteFile())) && staraDatoteka.renameTo(novaDatoteka);
				if (!uspjesnoPreimenovan){
					System.out.println("Preimenovanje nije uspijelo");
				}
				// Counts matching files even when renaming fails.
				brojac++;
			}
		}
	}
}
