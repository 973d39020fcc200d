/*
 * Drives mainFrame end to end: a simulated click opens a folder chooser, the test approves a
 * temporary folder, then checks the path box and the text area. The click runs as a FutureTask on
 * the event queue because the modal chooser blocks it; the test thread meanwhile polls for the
 * dialog, then waits on the task.
 */
package yh;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTextPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mainFrameTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void listsCppFilesOfChosenFolder() throws Exception {
		File dir = tmp.getRoot();
		tmp.newFile("a.cpp");
		tmp.newFile("b.cpp");
		tmp.newFile("c.h");
		// A folder named like a source file and holding its own .cpp shows that only direct files
		// count: just a.cpp and b.cpp are expected.
		tmp.newFolder("sub.cpp");
		tmp.newFile("sub.cpp/d.cpp");

		mainFrame frame = new mainFrame();
		JButton btn = null;
		JTextArea output = null;
		JTextPane url = null;
		// Controls are found by type among the content pane's direct children; with several of one
		// type, the last wins.
		for (Component c : frame.getContentPane().getComponents()) {
			if (c instanceof JButton) btn = (JButton) c;
			if (c instanceof JTextArea) output = (JTextArea) c;
			if (c instanceof JTextPane) url = (JTextPane) c;
		}
		MouseEvent e = new MouseEvent(btn, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
		JButton geturl_btn = btn;
		FutureTask<Void> click = new FutureTask<>(() -> geturl_btn.dispatchEvent(e), null);
		EventQueue.invokeLater(click);

		// The click blocks in the modal chooser until it is approved.
		JFileChooser jfc = null;
		// Polls every 100 ms, up to 100 tries (about 10 seconds); if no chooser shows, jfc stays
		// null and the next line throws.
		for (int i = 0; jfc == null && i < 100; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog
						&& ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser)
					jfc = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
		}
		assertEquals(JFileChooser.DIRECTORIES_ONLY, jfc.getFileSelectionMode());
		JFileChooser chooser = jfc;
		EventQueue.invokeAndWait(() -> {
			chooser.setSelectedFile(dir);
			chooser.approveSelection();
		});
		click.get(10, TimeUnit.SECONDS);

		assertEquals(dir.getAbsolutePath(), url.getText());
		String[] lines = output.getText().split("\n");
		// Sorted so the check does not depend on listing order.
		Arrays.sort(lines);
		assertArrayEquals(new String[] { "../../Classes/a.cpp\\", "../../Classes/b.cpp\\" }, lines);

		// A path that is not a folder leaves the area empty.
		url.setText(new File(dir, "a.cpp").getPath());
		// Called directly, so no chooser opens.
		frame.findfile();
		assertEquals("", output.getText());
	}
}
