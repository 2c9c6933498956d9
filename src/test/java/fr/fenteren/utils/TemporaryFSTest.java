/*
 * Checks TemporaryFS against a JUnit temporary folder. Building a root creates missing directories
 * and rejects a plain file. Copy mirrors a classpath resource path under the root, with or without
 * a leading slash, and a trailing slash yields a directory. A missing resource raises IOException,
 * and clean deletes the root.
 */
package fr.fenteren.utils;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TemporaryFSTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void makesMissingRootAndRefusesFile() throws Exception {
        // Two nested levels that do not exist yet, so the string constructor must create both.
        File root = new File(tmp.getRoot(), "a/b");
        new TemporaryFS(root.getPath());
        assertTrue(root.isDirectory());
        try {
            new TemporaryFS(tmp.newFile("plain"));
            fail("a file is no root");
        } catch(IllegalArgumentException expected) {
        }
    }

    @Test
    public void copiesNestedResourceWithItsFolders() throws Exception {
        TemporaryFS fs = new TemporaryFS(tmp.getRoot());
        File copied = fs.copy("xml/sample.xml");
        assertEquals(new File(tmp.getRoot(), "xml/sample.xml"), copied);
        byte[] expected = Files.readAllBytes(Paths.get(getClass().getResource("/xml/sample.xml").toURI()));
        assertArrayEquals(expected, Files.readAllBytes(copied.toPath()));
        // A leading slash names the same resource, so copying again returns the same file.
        assertEquals(copied, fs.copy("/xml/sample.xml"));
    }

    @Test
    public void trailingSlashGivesFolderInsideRoot() throws Exception {
        TemporaryFS fs = new TemporaryFS(tmp.getRoot());
        // The returned File drops the trailing slash and sits at the mirrored path.
        assertEquals(new File(tmp.getRoot(), "d/e"), fs.copy("d/e/"));
        assertEquals(new File(tmp.getRoot(), "f"), fs.copy("/f/"));
        assertTrue(new File(tmp.getRoot(), "f").isDirectory());
    }

    @Test
    public void unknownResourceFails() {
        try {
            new TemporaryFS(tmp.getRoot()).copy("no/such.txt");
            fail("no such resource");
        } catch(IOException expected) {
            // The message names only the last path segment, not the full no/such.txt.
            assertEquals("cannot find resource such.txt", expected.getMessage());
        }
    }

    @Test
    public void cleanRemovesRoot() throws Exception {
        TemporaryFS fs = new TemporaryFS(new File(tmp.getRoot(), "fs"));
        fs.copy("xml/sample.xml");
        fs.clean();
        assertFalse(fs.root().exists());
    }
}
