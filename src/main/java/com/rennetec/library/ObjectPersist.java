package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This utility is aimed to persist/retrieve all the serializable objects of the project.
 */
@SuppressWarnings("CanBeFinal")
public class ObjectPersist {
    Context context;

    /**
     * These fields are shared, so a single instance must not be used from two threads at once.
     */
    File file;
    FileInputStream inputStream;
    FileOutputStream outputStream;

    public ObjectPersist(Context context) {
        this.context = context;
    }

    protected int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    protected ObjectPersist.ObjectReader createReader(FileInputStream inputStream) throws IOException {
        return new ObjectPersist.ObjectReader(inputStream);
    }

    protected ObjectPersist.ObjectWriter createWriter(FileOutputStream outputStream) throws IOException {
        return new ObjectPersist.ObjectWriter(outputStream);
    }

    /**
     * Retrieve an instance of a Serializable object.
     *
     * @param key The key (name) to the object.
     * @return The instance of the Serializabled object.
     * @throws Exception
     */
    public Object readObject(String key) {
        try {
            ObjectReader reader = null;
            try {
                // From Lollipop on, files go to the no-backup directory, so the data is not
                // restored onto another device. Older versions use the private files directory.
                if (getSdkVersion() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    inputStream = openInput(context.getNoBackupFilesDir() + File.separator + key);
                } else {
                    inputStream = context.openFileInput(key);
                }
                reader = createReader(inputStream);
                return reader.read();
            } catch (FileNotFoundException e) {
                // A missing file is rethrown without logging, so callers can treat it as "nothing
                // stored yet".
                throw e;
            } catch (Exception e) {
                if (SdkConfig.debug) {
                    Log.e("ProximitySDK", "SWObjectPersist.readObject for key " + key + " failed. " + e.getMessage());
                }
                throw e;
            } finally {
                // The reader is closed first, then the raw stream. Closing the stream a second
                // time after the reader has closed it is harmless.
                if (reader != null) {
                    reader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (Throwable thrown) {
            // checked exceptions reach the caller without being declared
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Save to the file system a serializable object.
     *
     * @param key Key to set the object.
     * @param object A serializable object.
     */
    public void writeObject(String key, Object object) throws IOException {
        ObjectWriter writer = null;
        try {
            if (getSdkVersion() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                outputStream = openOutput(context.getNoBackupFilesDir() + File.separator + key);
            } else {
                outputStream = context.openFileOutput(key, Context.MODE_PRIVATE);
            }
            writer = createWriter(outputStream);
            writer.write(object);
        } catch (Exception e) {
            if (SdkConfig.debug) {
                Log.e("ProximitySDK", "SWObjectPersist.writeObject for key " + key + " failed. " + e.getMessage());
            }
            // After logging, the failure propagates. The finally block still closes any stream
            // that was opened.
            throw e;
        } finally {
            if (writer != null) {
                writer.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     *  Delete a file from the phone
     */
    public void deleteObject(String key) {
        String name;
        if (getSdkVersion() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            name = context.getNoBackupFilesDir() + File.separator + key;
        } else {
            name = context.getFilesDir() + File.separator + key;
        }
        file = createFile(name);
        // The result of delete is ignored, so a missing file is not an error.
        file.delete();
    }

    protected File createFile(String name) {
        return new File(name);
    }

    protected FileInputStream openInput(String key) throws FileNotFoundException {
        return new FileInputStream(new File(key));
    }

    protected FileOutputStream openOutput(String key) throws FileNotFoundException {
        return new FileOutputStream(new File(key));
    }

    /**
     * The unchecked cast erases to Throwable, so the original exception is rethrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class ObjectReader {
        private ObjectInputStream input;

        public ObjectReader(FileInputStream stream) throws IOException {
            input = new ObjectInputStream(stream);
        }

        /**
         * Get an object previously written into the default storage.
         *
         * @return The read object.
         */
        public Object read () throws IOException, ClassNotFoundException {
            return input.readObject();
        }

        /**
         * Close the opened file stream.
         */
        public void close () throws IOException {
            input.close();
        }
    }

    public class ObjectWriter {
        private ObjectOutputStream out;

        public ObjectWriter(FileOutputStream stream) throws IOException {
            out = new ObjectOutputStream(stream);
        }

        /**
         * Close the opened file stream.
         */
        public void close () throws IOException {
            out.close();
        }

        /**
         * Write an object to the file system.
         *
         * @param object The object to be written into the default storage.
         */
        public void write (Object object) throws IOException {
            out.writeObject(object);
        }
    }

}
