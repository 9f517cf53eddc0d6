/*
 * Checks a chapter report locally, then sends it through DataManager and passes the server's
 * success message to the view. Failures, including the local check, go to onError.
 */
package com.lanrevel.features.reader.reader_report

import android.content.Context
import com.lanrevel.R
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.reportChapter
import com.lanrevel.common.data.model.other.ChapterReport
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@ConfigPersistent
class ReportPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataManager: DataManager
) : BasePresenter<ReportMvpView>() {

    fun report(chapterReport: ChapterReport) {
        // A report with neither a reason type nor a reason text is refused without a request.
        if (chapterReport.type.isBlank() && chapterReport.reason.isBlank()) {
            // Either field alone is enough: a type with a blank reason, or a reason with a blank
            // type, passes the check. Loading is never started for this early refusal.
            onError(context.getString(R.string.report_reason_required))
            return
        }
        startLoading()
        dataManager.reportChapter(chapterReport)
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                view?.showSuccessMessage(it.successMessage)
            }, this::onError)
            .addTo(disposable)
    }
}
