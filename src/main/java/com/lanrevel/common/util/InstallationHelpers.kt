/*
 * Gives the app a per-install ID: a random UUID is written once to INSTALLATION_ID in Helpers'
 * storage folder and read back on later calls. The value is cached in sID under a lock, so the
 * file is touched on the first call only. If reading or writing fails, a fresh UUID is cached
 * instead, and it stays the same only until the process ends.
 */
package com.lanrevel.common.util

import timber.log.Timber

import java.util.UUID

object InstallationHelpers {
    private const val INSTALLATION_FILE_NAME = "INSTALLATION_ID"
    private var sID: String? = null

    @Synchronized
    fun getInstallationId(): String {
        if (sID == null) {
            sID = try {
                if (!isInstallationFileExists()) {
                    writeInstallationFile()
                }

                readInstallationFile()
            } catch (e: Exception) {
                Timber.e(e, "getInstallationId()")
                getRandomInstallationId()
            }
        }

        return sID ?: getRandomInstallationId()
    }

    private fun getRandomInstallationId() = UUID.randomUUID().toString()

    private fun isInstallationFileExists(): Boolean {
        return Helpers.isFileExists(INSTALLATION_FILE_NAME)
    }

    private fun readInstallationFile(): String {
        val bytes = Helpers.readFile(INSTALLATION_FILE_NAME)
        return String(bytes, Charsets.UTF_8)
    }

    private fun writeInstallationFile() {
        val id = getRandomInstallationId()
        val bytes = id.toByteArray(Charsets.UTF_8)
        Helpers.writeFile(INSTALLATION_FILE_NAME, bytes)
    }
}
