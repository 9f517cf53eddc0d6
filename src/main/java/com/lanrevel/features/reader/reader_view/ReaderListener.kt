/*
 * This reports the current page index when the reader's page changes.
 */
package com.lanrevel.features.reader.reader_view

interface ReaderListener {
    fun onPageChanged(currentPage: Int)
}
