/*
 * Declares the activity-level Dagger subcomponent that MNComponent builds from an ActivityModule.
 * Each inject overload fills the @Inject members of one activity class. Kotlin chooses the
 * overload by the static type of the argument, so a call only compiles for a class listed here. A
 * new activity that needs injection therefore needs its own method in this interface.
 */
package com.lanrevel.injection.component

import com.lanrevel.common.injection.PerActivity
import com.lanrevel.common.injection.module.ActivityModule
import com.lanrevel.features.about.AboutActivity
import com.lanrevel.features.auth.account.AccountActivity
import com.lanrevel.features.auth.activation.ActivationActivity
import com.lanrevel.features.auth.login.LoginActivity
import com.lanrevel.features.auth.register.RegisterActivity
import com.lanrevel.features.auth.reset_password.ResetPasswordActivity
import com.lanrevel.features.auth.token.TokenActivity
import com.lanrevel.features.banned.BannedActivity
import com.lanrevel.features.chapter_list.ChapterListActivity
import com.lanrevel.features.comment.CommentActivity
import com.lanrevel.features.main.MainActivity
import com.lanrevel.features.notify.NotifyActivity
import com.lanrevel.features.novel.NovelActivity
import com.lanrevel.features.novel_bookmark.NovelBookmarkActivity
import com.lanrevel.features.novel_recent.NovelRecentActivity
import com.lanrevel.features.novel_review.form.NovelReviewFormActivity
import com.lanrevel.features.novel_review.list.NovelReviewActivity
import com.lanrevel.features.novel_same_author.NovelSameAuthorActivity
import com.lanrevel.features.novel_search.NovelSearchActivity
import com.lanrevel.features.reader.ReaderActivity
import com.lanrevel.features.reader.reader_theme.ThemeSettingActivity
import com.lanrevel.features.reader_web.ReaderWebActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [ActivityModule::class])
interface ActivityComponent {
    fun inject(activity: AboutActivity)
    fun inject(activity: AccountActivity)
    fun inject(activity: ActivationActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: RegisterActivity)
    fun inject(activity: ResetPasswordActivity)
    fun inject(activity: TokenActivity)
    fun inject(activity: BannedActivity)
    /**
     * This is the activity-level chapter list; the reader's ChapterListFragment is injected
     * through FragmentComponent instead.
     */
    fun inject(activity: ChapterListActivity)
    fun inject(activity: CommentActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: NotifyActivity)
    fun inject(activity: NovelActivity)
    fun inject(activity: NovelBookmarkActivity)
    fun inject(activity: NovelRecentActivity)
    fun inject(activity: NovelReviewFormActivity)
    fun inject(activity: NovelReviewActivity)
    fun inject(activity: NovelSameAuthorActivity)
    fun inject(activity: NovelSearchActivity)
    fun inject(activity: ReaderActivity)
    /**
     * The theme settings screen also exists as a fragment, and that fragment is injected through
     * FragmentComponent.
     */
    fun inject(activity: ThemeSettingActivity)
    fun inject(activity: ReaderWebActivity)
}
