package cylanor.my.distributor.tracker.logs

import android.os.Environment
import cylanor.my.distributor.tracker.utils.L
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The location log: text files in ChaseApp/.LocationLogs on the external storage, which the help
 * screens size, zip for upload and delete.
 */
object LogWriter {

    private val root = File(Environment.getExternalStorageDirectory(), "ChaseApp")
    private val logFolder = File(root, ".LocationLogs")
    private val logZip = File(root, "LocationLogs.zip")

    private fun logFiles(): List<File> = logFolder.listFiles()?.filter { it.isFile } ?: emptyList()

    /**
     * Adds one line to the day's log file (yyyy-MM-dd.txt); the location service logs each fix.
     */
    fun write(line: String) {
        try {
            logFolder.mkdirs()
            File(logFolder, SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()) + ".txt").appendText(line + "\n")
        } catch (e: IOException) {
            L.e("LogWriter", "write: ", e)
        }
    }

    /**
     * Bytes taken by the log files.
     */
    fun getSize(): Long = logFiles().sumOf { it.length() }

    fun getFileCount(): Int = logFiles().size

    fun isLogEmpty(): Boolean = logFiles().isEmpty()

    /**
     * Packs every log file into one zip, replacing an earlier one, and returns the zip's path.
     */
    @Throws(IOException::class)
    fun compressLogs(): String {
        root.mkdirs()
        ZipOutputStream(FileOutputStream(logZip)).use { zip ->
            for (file in logFiles()) {
                zip.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
        return logZip.absolutePath
    }

    /**
     * Deletes the zip made by compressLogs (after it was uploaded).
     */
    fun clearLogZip() {
        logZip.delete()
    }

    /**
     * Deletes every log file and the zip.
     */
    fun clearAll() {
        logFiles().forEach { it.delete() }
        clearLogZip()
    }
}
