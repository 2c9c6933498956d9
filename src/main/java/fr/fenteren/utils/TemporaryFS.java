package fr.fenteren.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TemporaryFS {

    private File root;

    public TemporaryFS(String root) {
        this(new File(root));
    }

    public TemporaryFS(File root) {
        this.root = root;
        if(!root.exists()) root.mkdirs();
        if(root.isFile()) throw new IllegalArgumentException(root + " exists and is not a directory");

    }

    /**
     * Delete all files in this filesystem, including the root directory
     */
    public void clean() {
        delete(root);
    }

    /**
     * Delete the target in the fs
     * @param target the target to delete
     */
    private void delete(File target) {
        if(!target.isDirectory()) target.delete();
        else {
            // Children go first because File.delete fails on a non-empty directory.
            for(File f : target.listFiles()) delete(f);
            target.delete();
        }
    }

    /**
     * Get the encapsulated root directory
     * @return the root directory
     */
    public File root() {
        return root;
    }

    /**
     * Copy a resource to a target
     * @param resource the resource to copy
     * @return the copied file
     * @throws IOException for copy errors
     */
    public File copy(String resource) throws IOException {
        // Leading slashes are dropped first: a class loader never finds them, and the local path
        // must not start with one. The loop below then rewrites resource into the last segment.
        resource = resource.replaceFirst("^/+", "");
        InputStream is = this.getClass().getClassLoader().getResourceAsStream(resource);
        try {
            File theRoot = root;
            // Each segment before a slash becomes a directory under root, e.g. "conf/app/x.txt"
            // creates root/conf/app and copies into root/conf/app/x.txt.
            int ns = resource.indexOf('/');
            while(ns >= 0) {
                if(ns == 0) {
                    // An empty segment, as in "a//b", is skipped.
                    if(resource.charAt(0) == '/') resource = resource.substring(1);
                } else {
                    assert ns > 0;
                    String dirName = resource.substring(0, ns);
                    theRoot = new File(theRoot, dirName);
                    if(!theRoot.exists()) {
                        if(!theRoot.mkdir()) throw new IOException("Cannot create directory " + theRoot);
                    }
                    resource = resource.substring(ns + 1);
                }
                ns = resource.indexOf('/');
            }
            assert theRoot.exists() && theRoot.isDirectory();
            // A path ending in a slash yields just the created directory, even when no resource was
            // found.
            if(resource.equals("")) return theRoot;
            if(is == null) throw new IOException("cannot find resource " + resource);
            File target = new File(theRoot, resource);
            FileOutputStream fos = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[1024];
                int size = 0;
                while((size = is.read(buffer, 0, buffer.length)) >= 0) {
                    fos.write(buffer, 0, size);
                }
                fos.flush();
            } finally {
                fos.close();
            }
            return target;
        } finally {
            if(is != null) is.close();
        }
    }
}
