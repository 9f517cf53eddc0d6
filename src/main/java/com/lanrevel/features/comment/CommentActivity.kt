/*
 * Shows the comments for a novel, optionally narrowed to a chapter or a parent comment, and lets
 * the user post a new one. Lifecycle events, clicks and list listeners go to the injected
 * presenter, which calls back through the view interface to change the list, the input field and
 * the dialogs. Opening a reply screen starts another instance of this activity for a result. That
 * instance's comment id and created count come back through onActivityResult to the presenter, and
 * doFinish hands this screen's own values back to its caller the same way.
 */
package com.lanrevel.features.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevel.R as AppResources
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.setDisabled
import com.lanrevel.databinding.ActivityCommentBinding
import com.lanrevel.features.auth.login.LoginActivity
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class CommentActivity : BaseActivity<ActivityCommentBinding>(), CommentMvpView {

    @Inject
    lateinit var presenter: CommentPresenter

    @Inject
    lateinit var adapter: CommentAdapter

    override val bindingInflater: (LayoutInflater) -> ActivityCommentBinding
        get() = ActivityCommentBinding::inflate

    override fun attachView() = presenter.attachView(this)

    override fun clearCommentContent() {
        binding.editContent.setText("")
    }

    override fun deleteCommentAtPosition(position: Int) {
        // Only notifies the adapter, which reads items through the data source, so the item must
        // already be gone from that source before this call or RecyclerView's counts will not
        // match.
        adapter.notifyItemRemoved(position)
    }

    override fun detachPresenter() = presenter.detachView()

    override fun doFinish(commentId: Int?, commentCreatedCount: Int) {
        val intent = Intent()
        // commentId is a nullable Int, so this resolves to the Serializable overload; that is why
        // readers fetch it with getSerializableExtra.
        intent.putExtra("KEY_COMMENT_ID", commentId)
        // A plain Int extra, read back with getIntExtra and a default of 0.
        intent.putExtra("KEY_RESULT_INT", commentCreatedCount)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun enableCommentView(enable: Boolean) {
        // The button is disabled exactly when the view is not enabled, so send and typing are
        // locked together.
        binding.buttonSend.setDisabled(!enable)
        binding.editContent.isEnabled = enable
    }

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun insertCommentAtPosition(position: Int) {
        adapter.notifyItemInserted(position)
        // The inner list view is nullable, so the scroll to the new comment is skipped when it is
        // absent.
        binding.recyclerView.recyclerView?.scrollToPosition(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Canceled or failed results return early, without reaching the presenter or the super
        // call.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == RC_COMMENT) {
            // A missing result intent gives a null id and a count of 0.
            presenter.onCommentUpdate(
                data?.getSerializableExtra("KEY_COMMENT_ID") as Int?,
                data?.getIntExtra("KEY_RESULT_INT", 0) ?: 0
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back goes to the presenter, so the screen closes through doFinish and the caller gets a
        // result rather than a plain finish.
        presenter.onClickBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list and its listeners are set up before the presenter starts calling back into the
        // view.
        prepare()
        // novelId falls back to -1 when absent; the other two were stored as nullable Serializable
        // extras and come back null when unset.
        presenter.onCreate(
            novelId = intent.getIntExtra("KEY_NOVEL_ID", -1),
            chapterId = intent.getSerializableExtra("KEY_CHAPTER_ID") as Int?,
            parentId = intent.getSerializableExtra("KEY_PARENT_ID") as Int?
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button is handled the same way as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun openComment(novelId: Int, chapterId: Int?, parentId: Int?) {
        // RC_COMMENT marks the request so onActivityResult forwards only results from this nested
        // screen.
        startActivityForResult(getStartIntent(this, novelId, chapterId, parentId), RC_COMMENT)
    }

    override fun openLogin() {
        startActivity(LoginActivity.getStartIntent(this))
    }

    override fun reloadComment() = adapter.notifyDataSetChanged()

    override fun showComment(dataSource: CommentDataSource) { adapter.dataSource = dataSource }

    override fun showError(error: Throwable) = binding.recyclerView.showError(error)

    override fun showErrorDialog(throwable: Throwable) = showDialogError(throwable)

    override fun showLoading(show: Boolean) = binding.recyclerView.showLoading(show)

    override fun showLoadingDialog(show: Boolean) = showDialogLoading(show)

    override fun showLoginRequired() {
        SweetDialogFactory.createRequireLoginDialog(this) { openLogin() }.show()
    }

    override fun updateCommentAtPosition(position: Int) {
        adapter.notifyItemChanged(position)
    }

    private fun prepare() {
        setTitle(AppResources.string.comment_title)
        showButtonBack()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setErrorListener(presenter)
            setRefreshListener(presenter)
            // The presenter serves as the error, refresh and load-more listener for the list.
            setupMoreListener(presenter, 2)
            setEmptyMessage(AppResources.string.comment_empty)
            setAdapter(this@CommentActivity.adapter)
        }
        binding.buttonSend.setOnClickListener {
            // The raw text is passed as typed, with no trimming here.
            presenter.onClickSend(binding.editContent.text.toString())
        }
    }

    companion object {
        private const val RC_COMMENT = 1
        /**
         * Null chapterId or parentId values are still written as extras, and onCreate reads them
         * back as null.
         */
        fun getStartIntent(
            context: Context, novelId: Int, chapterId: Int? = null, parentId: Int? = null
        ): Intent {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra("KEY_NOVEL_ID", novelId)
            intent.putExtra("KEY_CHAPTER_ID", chapterId)
            intent.putExtra("KEY_PARENT_ID", parentId)
            return intent
        }
    }
}
