/*
 * Tests that a run replaces each € in file names with a dot, including files in subfolders. It
 * also tests that a name whose dotted form already exists stays unchanged, and that a run with no
 * arguments works on the current directory.
 */
package hr.fer.ja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VratiTockeTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 10000)
	public void vracaTockeIUPoddirektorijima() throws Exception {
		tmp.newFile("a€b€c.txt");
		tmp.newFile("d.e.txt");
		tmp.newFile("d€e.txt");
		tmp.newFolder("pod");
		tmp.newFile("pod/x€y.pdf");
		VratiTocke.main(new String[] { tmp.getRoot().getPath() });

		assertTrue(new File(tmp.getRoot(), "a.b.c.txt").isFile());
		assertTrue(new File(tmp.getRoot(), "d.e.txt").isFile());
		assertEquals("x.y.pdf", String.join(",", new File(tmp.getRoot(), "pod").list()));
		assertTrue(new File(tmp.getRoot(), "d€e.txt").isFile());
		// Four entries: a.b.c.txt, d.e.txt, the unchanged d€e.txt, and the folder pod.
		assertEquals(4, tmp.getRoot().list().length);
	}

	@Test
	public void bezParametaraRadiUTrenutnomDirektoriju() throws Exception {
		tmp.newFile("p€q.txt");
		// Starts a separate JVM with the temp folder as its working directory and passes no
		// arguments. target/classes is resolved against the test's own working directory.
		Process proces = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				new File("target/classes").getAbsolutePath(), "hr.fer.ja.VratiTocke")
				.directory(tmp.getRoot()).inheritIO().start();
		// Exit code 0 means the run finished normally.
		assertEquals(0, proces.waitFor());
		assertEquals("p.q.txt", String.join(",", tmp.getRoot().list()));
	}
}
