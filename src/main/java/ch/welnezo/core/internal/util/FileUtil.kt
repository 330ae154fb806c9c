/*
 * Copies one stream into another in 1 KB chunks and closes both streams in a finally block,
 * whether or not the copy succeeded.
 */
package ch.welnezo.core.internal.util

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtil {

    fun copy(inputStream: InputStream, outputStream: OutputStream) {
        try {
            val buffer = ByteArray(1024) // buffer size
            while (true) {
                val byteCount = inputStream.read(buffer)
                // read returns -1 at the end of the stream; a result of 0 also ends the loop.
                if (byteCount <= 0) break
                outputStream.write(buffer, 0, byteCount)
            }
            outputStream.flush()
        } finally {
            try {
                inputStream.close()
                outputStream.flush()
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
