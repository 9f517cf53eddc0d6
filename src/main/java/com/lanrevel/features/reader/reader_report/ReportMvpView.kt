/*
 * The report view adds one callback for the server's success message.
 */
package com.lanrevel.features.reader.reader_report

import com.lanrevel.common.base.MvpView

interface ReportMvpView : MvpView {
    fun showSuccessMessage(message: String)
}
