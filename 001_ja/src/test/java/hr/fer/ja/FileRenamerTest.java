/*
 * Tests that a renamer run on a directory gives files starting with three digits new three-digit
 * prefixes in blocks of eight, keeping the rest of each name, and leaves other names alone. It
 * also tests that a rename whose target already exists is skipped.
 */
package hr.fer.ja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileRenamerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void svakihOsamDijeliPrefiks() throws Exception {
		Set<String> ostaci = new HashSet<>();
		// 81 numbered files give ten full blocks of eight (prefixes 000 to 009) plus one left
		// over, which takes 010.
		for (int i = 0; i < 81; i++) {
			tmp.newFile((100 + i) + "_" + i + ".txt");
			ostaci.add("_" + i + ".txt");
		}
		// These two names do not start with three digits, so they must come through unchanged.
		tmp.newFile("ab");
		tmp.newFile("x12.txt");
		FileRenamer.main(new String[] { tmp.getRoot().getPath() });

		TreeMap<String, Integer> poPrefiksu = new TreeMap<>();
		Set<String> noviOstaci = new HashSet<>();
		Set<String> ostali = new HashSet<>();
		for (String ime : tmp.getRoot().list()) {
			// A name counts as renamed only if it starts with three digits. Only those names are
			// grouped by prefix.
			if (ime.matches("\\d\\d\\d.*")) {
				poPrefiksu.merge(ime.substring(0, 3), 1, Integer::sum);
				noviOstaci.add(ime.substring(3));
			} else {
				ostali.add(ime);
			}
		}
		TreeMap<String, Integer> ocekivano = new TreeMap<>();
		for (int i = 0; i < 10; i++) {
			ocekivano.put("00" + i, 8);
		}
		ocekivano.put("010", 1);
		assertEquals(ocekivano, poPrefiksu);
		assertEquals(ostaci, noviOstaci);
		assertEquals(Set.of("ab", "x12.txt"), ostali);
		// The last of the 81 files, originally 180_80.txt, must end up in block 010.
		assertTrue(new File(tmp.getRoot(), "010_80.txt").isFile());
	}

	@Test
	public void nePrepisujePostojecuDatoteku() throws Exception {
		tmp.newFile("001.txt");
		tmp.newFile("002.txt");
		// Both names fall in block 000. 001.txt takes 000.txt, so 002.txt would collide and must
		// stay as it is.
		FileRenamer.main(new String[] { tmp.getRoot().getPath() });
		assertEquals(Set.of("000.txt", "002.txt"), Set.of(tmp.getRoot().list()));
	}
}
