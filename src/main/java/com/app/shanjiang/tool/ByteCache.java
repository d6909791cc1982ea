/*
 * Stores each byte array as one file under dir, naming the file by MD5.Md5 of the key so that any
 * string key maps to a file name. Write and read failures are swallowed: put gives no sign of
 * failure, and getAsBinary returns null.
 */
package com.app.shanjiang.tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * A cache of byte arrays in a folder, one file a key.
 */
public class ByteCache {
    private final File dir;

    public ByteCache(File dir) {
        this.dir = dir;
        // Creates the folder and any missing parents up front; the result of the call is not
        // checked.
        dir.mkdirs();
    }

    private File file(String key) {
        return new File(dir, MD5.Md5(key));
    }

    public void put(String key, byte[] data) {
        try {
            FileOutputStream out = new FileOutputStream(file(key));
            out.write(data);
            out.close();
        } catch (Exception e) {
        }
    }

    public byte[] getAsBinary(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try {
            // The buffer is sized from the file length, cast to int.
            byte[] data = new byte[(int) f.length()];
            FileInputStream in = new FileInputStream(f);
            int read = 0;
            while (read < data.length) {
                read += in.read(data, read, data.length - read);
            }
            in.close();
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    public void remove(String key) {
        file(key).delete();
    }
}
