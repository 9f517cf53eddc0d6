/*
 * Drives the comment and review screens end to end on the replacement server through shared
 * helpers. openNovelFromHome starts the app and opens a novel, and login signs in through the
 * login screen. follow starts the activity the app asked for last, settle runs the looper until a
 * condition holds, and returnTo hands a finished screen's result back to its caller. The tests
 * cover posting a comment and a reply, paging after a post on a full page, sending a guest to log
 * in, and deleting, writing and editing a review.
 */
package com.lanrevel.features.comment

import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.lanrevel.R
import com.lanrevel.base.MNApplication
import com.lanrevel.common.data.manager.createComment
import com.lanrevel.features.auth.login.LoginActivity
import com.lanrevel.features.main.app
import com.lanrevel.features.main.clickRow
import com.lanrevel.features.main.component
import com.lanrevel.features.main.requests
import com.lanrevel.features.main.rowTexts
import com.lanrevel.features.main.settle
import com.lanrevel.features.main.texts
import com.lanrevel.features.novel.click
import com.lanrevel.features.novel.confirm
import com.lanrevel.features.novel.dialog
import com.lanrevel.features.novel.follow
import com.lanrevel.features.novel.list
import com.lanrevel.features.novel.login
import com.lanrevel.features.novel.openNovelFromHome
import com.lanrevel.features.novel.returnTo
import com.lanrevel.features.novel.type
import com.lanrevel.features.novel_review.form.NovelReviewFormActivity
import com.lanrevel.features.novel_review.list.NovelReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MNApplication::class)
class CommentReviewTest {

    /**
     * Types the text into the comment field and taps send. An empty text is sent as it is, so the
     * required-content error can be checked.
     */
    private fun CommentActivity.send(text: String) {
        type(R.id.editContent, text)
        click(R.id.buttonSend)
    }

    @Test
    fun aLoggedUserCommentsRepliesAndTheCountsGoBackToTheNovel() {
        val novel = openNovelFromHome(0)
        login()
        novel.click(R.id.buttonComment)
        val comments = follow<CommentActivity>()
        // Before anything is posted, the novel's comment list shows one row.
        settle("comments") { comments.list().childCount == 1 }
        comments.send("")
        // The empty comment is refused with the required-content message. That dialog is dismissed
        // so it does not stay in front of the next step.
        assertEquals(app.getString(R.string.error_comment_content_required), dialog().contentText)
        dialog().dismiss()

        comments.send("The tower is too tall")
        settle("posted") { comments.list().rowTexts().firstOrNull()?.contains("The tower is too tall") == true }
        // The reply button of the new first row opens a second CommentActivity for that comment's
        // replies.
        comments.list().getChildAt(0).requireViewById<Button>(R.id.buttonReply).performClick()
        val replies = follow<CommentActivity>()
        replies.send("Tall is the point")
        settle("reply") { replies.list().rowTexts().singleOrNull()?.contains("Tall is the point") == true }
        // Back finishes the replies screen. Activities built one by one in Robolectric do not pass
        // results to each other, so returnTo delivers the result to the comments screen.
        replies.onBackPressed()
        replies.returnTo(comments)
        // The first row now reports its single reply.
        settle("reply count") { comments.list().rowTexts()[0].contains("See 1 reply") }

        comments.onBackPressed()
        comments.returnTo(novel)
        // After the comment and its reply, the novel's comment button must read 3.
        settle("count") { novel.requireViewById<TextView>(R.id.buttonComment).text.toString() == "Comments (3)" }
    }

    @Test
    fun aCommentPostedOnAFullFirstPageStillLetsTheOlderCommentsLoad() {
        val novel = openNovelFromHome(0)
        login()
        // Twenty comments are created on novel 1 through the data manager before the screen opens,
        // so the first page fills with 20 rows.
        repeat(20) { component.dataManager().createComment(1, content = "Earlier note $it").blockingGet() }
        novel.click(R.id.buttonComment)
        val comments = follow<CommentActivity>()
        settle("first page") { comments.list().adapter!!.itemCount == 20 }
        comments.send("One more")
        // The posted comment joins the loaded rows, making 21 without a reload.
        settle("posted") { comments.list().adapter!!.itemCount == 21 }

        comments.list().scrollToPosition(20)
        // Scrolling to the end must still request page 2. The list must then hold exactly 22 rows,
        // so the older page adds one row and repeats none of those shown.
        settle("older page") { requests("comment/index").any { "page=2" in it } && comments.list().adapter!!.itemCount == 22 }
        comments.list().scrollToPosition(21)
        // The last row must be the comment the novel had before the twenty were created.
        settle("oldest comment") { comments.list().findViewHolderForAdapterPosition(21)?.itemView?.texts()?.contains("Who else thinks the Keeper is lying?") == true }
    }

    @Test
    fun aGuestWhoTriesToCommentIsSentToLogIn() {
        openNovelFromHome(0).click(R.id.buttonComment)
        val comments = follow<CommentActivity>()
        comments.send("Hello")
        // A guest's send shows a dialog, and its confirm must lead to LoginActivity, which follow
        // asserts by class name.
        confirm()
        follow<LoginActivity>()
    }

    @Test
    fun aLoggedUserDeletesWritesAndEditsTheirReview() {
        val novel = openNovelFromHome(0)
        login()
        // The novel's rating bar starts at 4, the same stars the single listed review shows.
        assertEquals(4f, novel.requireViewById<RatingBar>(R.id.ratingBar).rating)
        novel.click(R.id.buttonReview)
        val reviews = follow<NovelReviewActivity>()
        settle("reviews") { reviews.list().childCount == 1 }
        val stars = { reviews.list().getChildAt(0).requireViewById<RatingBar>(R.id.ratingBar).rating }
        assertEquals(4f, stars())
        // action opens the menu of the first review row and taps one entry. As used below, index 1
        // leads to a delete confirmation and index 0 to the edit form.
        fun action(index: Int) {
            reviews.list().clickRow(0)
            settle("actions") { ShadowDialog.getLatestDialog() is MaterialDialog }
            (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().clickRow(index)
        }
        action(1)
        confirm()
        settle("deleted") { reviews.list().adapter!!.itemCount == 0 }

        reviews.click(R.id.buttonSendReview)
        val form = follow<NovelReviewFormActivity>()
        form.type(R.id.editContent, "A quiet, clever book")
        form.click(R.id.buttonSend)
        // Text with no rating is refused with the required-rating message. Setting 4 stars lets
        // the second send finish the form.
        assertEquals(app.getString(R.string.error_review_rating_required), dialog().contentText)
        form.requireViewById<RatingBar>(R.id.ratingBar).rating = 4f
        form.click(R.id.buttonSend)
        form.returnTo(reviews)
        settle("written") { reviews.list().rowTexts().firstOrNull()?.contains("A quiet, clever book") == true }

        action(0)
        val edit = follow<NovelReviewFormActivity>()
        assertEquals("A quiet, clever book", edit.requireViewById<TextView>(R.id.editContent).text.toString())
        assertEquals(4f, edit.requireViewById<RatingBar>(R.id.ratingBar).rating)
        edit.type(R.id.editContent, "A quiet, clever, sad book")
        // Edits are sent with the toolbar button rather than the send button used when writing.
        edit.click(R.id.buttonToolbarSend)
        edit.returnTo(reviews)
        settle("edited") { reviews.list().rowTexts().singleOrNull()?.contains("A quiet, clever, sad book") == true }
        // The edit keeps the 4 stars that the form loaded.
        assertEquals(4f, stars())
    }
}
