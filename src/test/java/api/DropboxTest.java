/*
 * Runs dropboxApiHandler, CurrentSeasonAttributes and test.main against the server started from
 * DropboxStandIn.java. That process is started once before all the tests and stopped after them.
 * The tests check a folder listing, the not-found error, season attributes built from listings,
 * and the printed output of main.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dropbox.core.v2.files.ListFolderErrorException;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/*
 * runs in stubs/ against the Dropbox stand-in, which it starts and stops
 */
public class DropboxTest {

	static Process standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "DropboxStandIn.java")
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Blocks until the server prints its first line, which it does only after server.start(),
		// so no test connects before the server listens.
		new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.destroy();
	}

	@Test
	public void listsAFolder() throws Exception {
		// The server sorts entries by file name and reports lower-cased paths, hence this order
		// and case.
		assertEquals(Arrays.asList("powerpoints/doxologies/stmark.pptx", "powerpoints/doxologies/theapostles.pptx"),
				dropboxApiHandler.getList("/PowerPoints/Doxologies"));
	}

	@Test(expected = ListFolderErrorException.class)
	public void missingFolderThrows() throws Exception {
		// For a folder missing from dropbox/, the server answers 409 with a path/not_found error.
		dropboxApiHandler.getList("/PowerPoints/Missing");
	}

	@Test
	public void seasonAttributes() throws Exception {
		CurrentSeasonAttributes standard = new CurrentSeasonAttributes(CalendarTest.interpreter(2022, 10, 17));
		assertEquals("PowerPoints/Annual/VerseOfTheCymbalsStandardVespers.pptx", standard.vespersVerseofTheCymbals);
		assertEquals(Arrays.asList("PowerPoints/BackBone/VespersDoxologiesStMary.pptx", "powerpoints/annual/doxologies/archangelmichael.pptx",
				"powerpoints/annual/doxologies/johnthebaptist.pptx", "powerpoints/annual/doxologies/stmaryannual.pptx"), standard.seasonVespersDoxologies);
		assertEquals(dropboxApiHandler.getList("/PowerPoints/Doxologies"), standard.optionalDoxogies);
		assertTrue(CalendarTest.interpreter(2023, 3, 10).getVespersDoxologies().isEmpty());
	}

	@Test
	public void mainRunsToItsEnd() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured with autoflush on, and the finally block restores System.out even
		// when main throws, so later tests print normally.
		System.setOut(new PrintStream(printed, true));
		try {
			test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text.contains("Today's Date: Mesore 15, 1738"));
		assertTrue(text.contains("3 Sunday of Mesore%IN ST. MARY'S FAST% "));
		assertTrue(text.endsWith("/powerpoints/annual\n/powerpoints/doxologies\n"));
	}

}
