/*
 * Builds the dependency graph for the app's screens with Dagger. A caller gets a factory and hands
 * it an AppComponent. It gets back an MNComponentImpl that wraps each manager the AppComponent
 * exposes in a provider, and builds a cached presenter provider for each screen on top of those
 * providers. Activities and fragments then ask that component for an ActivityComponentImpl or a
 * FragmentComponentImpl. Their inject methods fill a screen's fields with presenters drawn from
 * the parent and with adapters created on the spot. Every provider field is assigned before the
 * MNComponentImpl constructor returns, so inject calls can come at any point after creation.
 */
package com.lanrevel.injection.component;

import android.content.Context;

import com.lanrevel.common.ads.AdsManager;
import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.AuthManager;
import com.lanrevel.common.data.DataManager;
import com.lanrevel.common.data.DownloadManager;
import com.lanrevel.common.data.NetworkManager;
import com.lanrevel.common.data.ProductManager;
import com.lanrevel.common.data.RealmManager;
import com.lanrevel.common.data.SpeechManager;
import com.lanrevel.common.data.ThemeManager;
import com.lanrevel.common.injection.component.AppComponent;
import com.lanrevel.common.injection.module.ActivityModule;
import com.lanrevel.common.injection.module.ActivityModule_ProvidesContext$common_releaseFactory;
import com.lanrevel.common.injection.module.FragmentModule;
import com.lanrevel.features.about.AboutActivity;
import com.lanrevel.features.about.AboutActivity_MembersInjector;
import com.lanrevel.features.about.AboutPresenter;
import com.lanrevel.features.about.AboutPresenter_Factory;
import com.lanrevel.features.auth.account.AccountActivity;
import com.lanrevel.features.auth.account.AccountActivity_MembersInjector;
import com.lanrevel.features.auth.account.AccountPresenter;
import com.lanrevel.features.auth.account.AccountPresenter_Factory;
import com.lanrevel.features.auth.activation.ActivationActivity;
import com.lanrevel.features.auth.activation.ActivationActivity_MembersInjector;
import com.lanrevel.features.auth.activation.ActivationPresenter;
import com.lanrevel.features.auth.login.LoginActivity;
import com.lanrevel.features.auth.login.LoginActivity_MembersInjector;
import com.lanrevel.features.auth.login.LoginPresenter;
import com.lanrevel.features.auth.login.LoginPresenter_Factory;
import com.lanrevel.features.auth.register.RegisterActivity;
import com.lanrevel.features.auth.register.RegisterActivity_MembersInjector;
import com.lanrevel.features.auth.register.RegisterPresenter;
import com.lanrevel.features.auth.register.RegisterPresenter_Factory;
import com.lanrevel.features.auth.reset_password.ResetPasswordActivity;
import com.lanrevel.features.auth.reset_password.ResetPasswordActivity_MembersInjector;
import com.lanrevel.features.auth.reset_password.ResetPasswordPresenter;
import com.lanrevel.features.auth.token.TokenActivity;
import com.lanrevel.features.auth.token.TokenActivity_MembersInjector;
import com.lanrevel.features.auth.token.TokenPresenter;
import com.lanrevel.features.banned.BannedActivity;
import com.lanrevel.features.banned.BannedActivity_MembersInjector;
import com.lanrevel.features.banned.BannedPresenter;
import com.lanrevel.features.banned.BannedPresenter_Factory;
import com.lanrevel.features.chapter_list.ChapterListActivity;
import com.lanrevel.features.chapter_list.ChapterListActivity_MembersInjector;
import com.lanrevel.features.chapter_list.ChapterListPresenter_Factory;
import com.lanrevel.features.comment.CommentActivity;
import com.lanrevel.features.comment.CommentActivity_MembersInjector;
import com.lanrevel.features.comment.CommentAdapter;
import com.lanrevel.features.comment.CommentPresenter;
import com.lanrevel.features.comment.CommentPresenter_Factory;
import com.lanrevel.features.home.HomeFragment;
import com.lanrevel.features.home.HomeFragment_MembersInjector;
import com.lanrevel.features.home.HomePresenter;
import com.lanrevel.features.home.HomePresenter_Factory;
import com.lanrevel.features.home.adapters.NovelAdapter;
import com.lanrevel.features.home.adapters.SortAdapter;
import com.lanrevel.features.library.LibraryAdapter;
import com.lanrevel.features.library.LibraryFragment;
import com.lanrevel.features.library.LibraryFragment_MembersInjector;
import com.lanrevel.features.library.LibraryPresenter;
import com.lanrevel.features.library.LibraryPresenter_Factory;
import com.lanrevel.features.library_sort.LibrarySortAdapter;
import com.lanrevel.features.library_sort.LibrarySortFragment;
import com.lanrevel.features.library_sort.LibrarySortFragment_MembersInjector;
import com.lanrevel.features.library_sort.LibrarySortPresenter;
import com.lanrevel.features.library_sort.LibrarySortPresenter_Factory;
import com.lanrevel.features.main.MainActivity;
import com.lanrevel.features.main.MainActivity_MembersInjector;
import com.lanrevel.features.main.MainPresenter;
import com.lanrevel.features.main.MainPresenter_Factory;
import com.lanrevel.features.notify.NotifyActivity;
import com.lanrevel.features.notify.NotifyActivity_MembersInjector;
import com.lanrevel.features.notify.NotifyPresenter;
import com.lanrevel.features.notify.NotifyPresenter_Factory;
import com.lanrevel.features.novel.NovelActivity;
import com.lanrevel.features.novel.NovelActivity_MembersInjector;
import com.lanrevel.features.novel.NovelPresenter;
import com.lanrevel.features.novel.NovelPresenter_Factory;
import com.lanrevel.features.novel_bookmark.NovelBookmarkActivity;
import com.lanrevel.features.novel_bookmark.NovelBookmarkActivity_MembersInjector;
import com.lanrevel.features.novel_bookmark.NovelBookmarkAdapter;
import com.lanrevel.features.novel_bookmark.NovelBookmarkPresenter;
import com.lanrevel.features.novel_bookmark.NovelBookmarkPresenter_Factory;
import com.lanrevel.features.novel_filter.NovelFilterAdapter;
import com.lanrevel.features.novel_filter.NovelFilterFragment;
import com.lanrevel.features.novel_filter.NovelFilterFragment_MembersInjector;
import com.lanrevel.features.novel_filter.NovelFilterPresenter;
import com.lanrevel.features.novel_filter.NovelFilterPresenter_Factory;
import com.lanrevel.features.novel_filter.NovelFilterTagAdapter;
import com.lanrevel.features.novel_item_more.NovelItemMoreFragment;
import com.lanrevel.features.novel_item_more.NovelItemMoreFragment_MembersInjector;
import com.lanrevel.features.novel_item_more.NovelItemMorePresenter;
import com.lanrevel.features.novel_item_more.NovelItemMorePresenter_Factory;
import com.lanrevel.features.novel_recent.NovelRecentActivity;
import com.lanrevel.features.novel_recent.NovelRecentActivity_MembersInjector;
import com.lanrevel.features.novel_recent.NovelRecentAdapter;
import com.lanrevel.features.novel_recent.NovelRecentPresenter;
import com.lanrevel.features.novel_recent.NovelRecentPresenter_Factory;
import com.lanrevel.features.novel_review.form.NovelReviewFormActivity;
import com.lanrevel.features.novel_review.form.NovelReviewFormActivity_MembersInjector;
import com.lanrevel.features.novel_review.form.NovelReviewFormPresenter;
import com.lanrevel.features.novel_review.form.NovelReviewFormPresenter_Factory;
import com.lanrevel.features.novel_review.list.NovelReviewActivity;
import com.lanrevel.features.novel_review.list.NovelReviewActivity_MembersInjector;
import com.lanrevel.features.novel_review.list.NovelReviewAdapter;
import com.lanrevel.features.novel_review.list.NovelReviewPresenter;
import com.lanrevel.features.novel_review.list.NovelReviewPresenter_Factory;
import com.lanrevel.features.novel_same_author.NovelSameAuthorActivity;
import com.lanrevel.features.novel_same_author.NovelSameAuthorActivity_MembersInjector;
import com.lanrevel.features.novel_same_author.NovelSameAuthorAdapter;
import com.lanrevel.features.novel_same_author.NovelSameAuthorPresenter;
import com.lanrevel.features.novel_same_author.NovelSameAuthorPresenter_Factory;
import com.lanrevel.features.novel_search.NovelSearchActivity;
import com.lanrevel.features.novel_search.NovelSearchActivity_MembersInjector;
import com.lanrevel.features.novel_search.NovelSearchAdapter;
import com.lanrevel.features.novel_search.NovelSearchPresenter;
import com.lanrevel.features.novel_search.NovelSearchPresenter_Factory;
import com.lanrevel.features.product.ProductAdapter;
import com.lanrevel.features.product.ProductFragment;
import com.lanrevel.features.product.ProductFragment_MembersInjector;
import com.lanrevel.features.product.ProductPresenter;
import com.lanrevel.features.product.ProductPresenter_Factory;
import com.lanrevel.features.reader.ReaderActivity;
import com.lanrevel.features.reader.ReaderActivity_MembersInjector;
import com.lanrevel.features.reader.ReaderPresenter;
import com.lanrevel.features.reader.ReaderPresenter_Factory;
import com.lanrevel.features.reader.reader_chapter_list.ChapterAdapter;
import com.lanrevel.features.reader.reader_chapter_list.ChapterListFragment;
import com.lanrevel.features.reader.reader_chapter_list.ChapterListFragment_MembersInjector;
import com.lanrevel.features.reader.reader_chapter_list.ChapterListPresenter;
import com.lanrevel.features.reader.reader_more.ReaderMoreAdapter;
import com.lanrevel.features.reader.reader_more.ReaderMoreFragment;
import com.lanrevel.features.reader.reader_more.ReaderMoreFragment_MembersInjector;
import com.lanrevel.features.reader.reader_more.ReaderMorePresenter;
import com.lanrevel.features.reader.reader_more.ReaderMorePresenter_Factory;
import com.lanrevel.features.reader.reader_report.ReportFragment;
import com.lanrevel.features.reader.reader_report.ReportFragment_MembersInjector;
import com.lanrevel.features.reader.reader_report.ReportPresenter;
import com.lanrevel.features.reader.reader_report.ReportPresenter_Factory;
import com.lanrevel.features.reader.reader_speech_setting.LanguageAdapter;
import com.lanrevel.features.reader.reader_speech_setting.SpeechSettingFragment;
import com.lanrevel.features.reader.reader_speech_setting.SpeechSettingFragment_MembersInjector;
import com.lanrevel.features.reader.reader_speech_setting.SpeechSettingPresenter;
import com.lanrevel.features.reader.reader_speech_setting.SpeechSettingPresenter_Factory;
import com.lanrevel.features.reader.reader_theme.ColorThemeAdapter;
import com.lanrevel.features.reader.reader_theme.FontFamilyThemeAdapter;
import com.lanrevel.features.reader.reader_theme.LineBreakThemeAdapter;
import com.lanrevel.features.reader.reader_theme.MarginThemeAdapter;
import com.lanrevel.features.reader.reader_theme.OrientationThemeAdapter;
import com.lanrevel.features.reader.reader_theme.SpacingThemeAdapter;
import com.lanrevel.features.reader.reader_theme.ThemeSettingActivity;
import com.lanrevel.features.reader.reader_theme.ThemeSettingActivity_MembersInjector;
import com.lanrevel.features.reader.reader_theme.ThemeSettingFragment;
import com.lanrevel.features.reader.reader_theme.ThemeSettingFragment_MembersInjector;
import com.lanrevel.features.reader.reader_theme.ThemeSettingPresenter;
import com.lanrevel.features.reader.reader_theme.ThemeSettingPresenter_Factory;
import com.lanrevel.features.reader.reader_view.ReaderAdapter;
import com.lanrevel.features.reader_web.ReaderWebActivity;
import com.lanrevel.features.reader_web.ReaderWebActivity_MembersInjector;
import com.lanrevel.features.reader_web.ReaderWebPresenter;
import com.lanrevel.features.reader_web.ReaderWebPresenter_Factory;
import com.lanrevel.features.setting.SettingFragment;
import com.lanrevel.features.setting.SettingFragment_MembersInjector;
import com.lanrevel.features.setting.SettingPresenter;
import com.lanrevel.features.setting.SettingPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point of the graph; it holds no state itself, and everything lives in the nested component
 * classes reached through factory().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMNComponent {
  // Private, so the only way in is factory().
  private DaggerMNComponent() {
  }

  // Returns a new, stateless Factory on each call. Each create call yields an independent
  // MNComponentImpl with its own presenter caches, so two such components never share a presenter
  // instance.
  public static MNComponent.Factory factory() {
    return new Factory();
  }

  // Has no fields, so one instance can create any number of components.
  private static final class Factory implements MNComponent.Factory {
    @Override
    public MNComponent create(AppComponent appComponent) {
      // Rejects a null AppComponent here with a NullPointerException. Otherwise the null would
      // only surface later, the first time a manager provider's get() dereferences it.
      Preconditions.checkNotNull(appComponent);
      return new MNComponentImpl(appComponent);
    }
  }

  // Child component, created anew by each call to MNComponentImpl.activityComponent. It adds the
  // ActivityModule to the parent's providers so that adapters needing an activity-level Context
  // can be built.
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Parent component. Every inject method here reads its cached presenter providers and its
     * AppComponent.
     */
    private final MNComponentImpl mNComponentImpl;

    /**
     * Source of the Context passed to NovelReviewAdapter and CommentAdapter; no other injection in
     * this class reads it.
     */
    private final ActivityModule activityModule;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(MNComponentImpl mNComponentImpl, ActivityModule activityModuleParam) {
      this.mNComponentImpl = mNComponentImpl;
      this.activityModule = activityModuleParam;
    }

    /**
     * Each public inject overload delegates to a private helper that sets the fields and returns
     * the same instance; the overload discards that return value.
     */
    @Override
    public void inject(NovelSearchActivity novelSearchActivity) {
      injectNovelSearchActivity(novelSearchActivity);
    }

    /**
     * The presenter comes from the component-wide cache, so a second search screen receives the
     * very same NovelSearchPresenter object. The adapter is new for every injection.
     */
    private NovelSearchActivity injectNovelSearchActivity(NovelSearchActivity instance) {
      NovelSearchActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.novelSearchPresenterProvider.get());
      NovelSearchActivity_MembersInjector.injectAdapter(instance, new NovelSearchAdapter());
      return instance;
    }

    @Override
    public void inject(NovelActivity novelActivity) {
      injectNovelActivity(novelActivity);
    }

    /**
     * Only the presenter is set, and every NovelActivity injected from this component shares that
     * one cached NovelPresenter.
     */
    private NovelActivity injectNovelActivity(NovelActivity instance) {
      NovelActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.novelPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ChapterListActivity chapterListActivity) {
      injectChapterListActivity(chapterListActivity);
    }

    /**
     * Uses the standalone chapter list presenter, built with download and ads managers, and the
     * chapter_list package's ChapterAdapter. That adapter is written fully qualified because the
     * imported ChapterAdapter name belongs to the reader's chapter list.
     */
    private ChapterListActivity injectChapterListActivity(ChapterListActivity instance) {
      ChapterListActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.chapterListPresenterProvider.get());
      ChapterListActivity_MembersInjector.injectAdapter(instance, new com.lanrevel.features.chapter_list.ChapterAdapter());
      return instance;
    }

    @Override
    public void inject(ReaderActivity readerActivity) {
      injectReaderActivity(readerActivity);
    }

    /**
     * ReaderPresenter is cached, so whatever state it holds persists from one ReaderActivity
     * instance to the next; the ReaderAdapter is new each time.
     */
    private ReaderActivity injectReaderActivity(ReaderActivity instance) {
      ReaderActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.readerPresenterProvider.get());
      ReaderActivity_MembersInjector.injectReaderAdapter(instance, new ReaderAdapter());
      return instance;
    }

    @Override
    public void inject(ThemeSettingActivity themeSettingActivity) {
      injectThemeSettingActivity(themeSettingActivity);
    }

    /**
     * Creates six distinct theme adapters per injection. The presenter is the same cached
     * ThemeSettingPresenter that ThemeSettingFragment receives, so both screens act on one
     * presenter object.
     */
    private ThemeSettingActivity injectThemeSettingActivity(ThemeSettingActivity instance) {
      ThemeSettingActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.themeSettingPresenterProvider.get());
      ThemeSettingActivity_MembersInjector.injectFontFamilyThemeAdapter(instance, new FontFamilyThemeAdapter());
      ThemeSettingActivity_MembersInjector.injectColorThemeAdapter(instance, new ColorThemeAdapter());
      ThemeSettingActivity_MembersInjector.injectMarginThemeAdapter(instance, new MarginThemeAdapter());
      ThemeSettingActivity_MembersInjector.injectSpacingThemeAdapter(instance, new SpacingThemeAdapter());
      ThemeSettingActivity_MembersInjector.injectLineBreakThemeAdapter(instance, new LineBreakThemeAdapter());
      ThemeSettingActivity_MembersInjector.injectOrientationThemeAdapter(instance, new OrientationThemeAdapter());
      return instance;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * The login presenter is cached and built from the context, auth and data managers.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.loginPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    /**
     * The register presenter comes from a cached provider built on the context and auth manager
     * only.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.registerPresenterProvider.get());
      return instance;
    }

    /**
     * Unlike most presenters here, TokenPresenter has no cached provider. Each call builds a new
     * one from AppComponent's context and auth manager, and throws NullPointerException if either
     * comes back null.
     */
    private TokenPresenter tokenPresenter() {
      return new TokenPresenter(Preconditions.checkNotNullFromComponent(mNComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(mNComponentImpl.appComponent.authManager()));
    }

    @Override
    public void inject(TokenActivity tokenActivity) {
      injectTokenActivity(tokenActivity);
    }

    /**
     * Because tokenPresenter() runs once per injection, every TokenActivity gets its own presenter
     * and nothing carries over between them.
     */
    private TokenActivity injectTokenActivity(TokenActivity instance) {
      TokenActivity_MembersInjector.injectPresenter(instance, tokenPresenter());
      return instance;
    }

    /**
     * Same pattern as tokenPresenter(): a fresh ActivationPresenter per call, built from
     * AppComponent's context and auth manager with the same null checks.
     */
    private ActivationPresenter activationPresenter() {
      return new ActivationPresenter(Preconditions.checkNotNullFromComponent(mNComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(mNComponentImpl.appComponent.authManager()));
    }

    @Override
    public void inject(ActivationActivity activationActivity) {
      injectActivationActivity(activationActivity);
    }

    /**
     * Each injected ActivationActivity gets a new ActivationPresenter.
     */
    private ActivationActivity injectActivationActivity(ActivationActivity instance) {
      ActivationActivity_MembersInjector.injectPresenter(instance, activationPresenter());
      return instance;
    }

    /**
     * Builds a fresh ResetPasswordPresenter per call from the same two AppComponent values as the
     * token and activation presenters.
     */
    private ResetPasswordPresenter resetPasswordPresenter() {
      return new ResetPasswordPresenter(Preconditions.checkNotNullFromComponent(mNComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(mNComponentImpl.appComponent.authManager()));
    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity(resetPasswordActivity);
    }

    /**
     * ResetPasswordActivity therefore never shares its presenter with another instance.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
      return instance;
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    /**
     * Cached AboutPresenter, built from the context, app manager and auth manager.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.aboutPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NotifyActivity notifyActivity) {
      injectNotifyActivity(notifyActivity);
    }

    /**
     * Cached NotifyPresenter, built from the context and auth manager.
     */
    private NotifyActivity injectNotifyActivity(NotifyActivity instance) {
      NotifyActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.notifyPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountActivity accountActivity) {
      injectAccountActivity(accountActivity);
    }

    /**
     * Cached AccountPresenter with the same two dependencies as NotifyPresenter.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      AccountActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.accountPresenterProvider.get());
      return instance;
    }

    /**
     * Builds the review adapter with the Context from this component's ActivityModule, not the
     * AppComponent Context the presenters receive. Returns a new adapter on every call.
     */
    private NovelReviewAdapter novelReviewAdapter() {
      return new NovelReviewAdapter(ActivityModule_ProvidesContext$common_releaseFactory.providesContext$common_release(activityModule));
    }

    @Override
    public void inject(NovelReviewActivity novelReviewActivity) {
      injectNovelReviewActivity(novelReviewActivity);
    }

    /**
     * The presenter is shared across review screens, while the adapter belongs to this activity
     * and is bound to its module's Context.
     */
    private NovelReviewActivity injectNovelReviewActivity(NovelReviewActivity instance) {
      NovelReviewActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.novelReviewPresenterProvider.get());
      NovelReviewActivity_MembersInjector.injectAdapter(instance, novelReviewAdapter());
      return instance;
    }

    @Override
    public void inject(NovelReviewFormActivity novelReviewFormActivity) {
      injectNovelReviewFormActivity(novelReviewFormActivity);
    }

    /**
     * The review form presenter is cached and depends on the context and data manager.
     */
    private NovelReviewFormActivity injectNovelReviewFormActivity(NovelReviewFormActivity instance) {
      NovelReviewFormActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.novelReviewFormPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ReaderWebActivity readerWebActivity) {
      injectReaderWebActivity(readerWebActivity);
    }

    /**
     * Cached ReaderWebPresenter, built from the context, app manager and data manager.
     */
    private ReaderWebActivity injectReaderWebActivity(ReaderWebActivity instance) {
      ReaderWebActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.readerWebPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NovelRecentActivity novelRecentActivity) {
      injectNovelRecentActivity(novelRecentActivity);
    }

    /**
     * Recent-novels screen: a shared cached presenter and a new adapter on each injection.
     */
    private NovelRecentActivity injectNovelRecentActivity(NovelRecentActivity instance) {
      NovelRecentActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.novelRecentPresenterProvider.get());
      NovelRecentActivity_MembersInjector.injectAdapter(instance, new NovelRecentAdapter());
      return instance;
    }

    @Override
    public void inject(NovelBookmarkActivity novelBookmarkActivity) {
      injectNovelBookmarkActivity(novelBookmarkActivity);
    }

    /**
     * The bookmark screen follows the same split, with a shared presenter and an adapter created
     * per injection.
     */
    private NovelBookmarkActivity injectNovelBookmarkActivity(NovelBookmarkActivity instance) {
      NovelBookmarkActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.novelBookmarkPresenterProvider.get());
      NovelBookmarkActivity_MembersInjector.injectAdapter(instance, new NovelBookmarkAdapter());
      return instance;
    }

    @Override
    public void inject(NovelSameAuthorActivity novelSameAuthorActivity) {
      injectNovelSameAuthorActivity(novelSameAuthorActivity);
    }

    /**
     * Same-author screen: a shared presenter and a fresh adapter.
     */
    private NovelSameAuthorActivity injectNovelSameAuthorActivity(NovelSameAuthorActivity instance) {
      NovelSameAuthorActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.novelSameAuthorPresenterProvider.get());
      NovelSameAuthorActivity_MembersInjector.injectAdapter(instance, new NovelSameAuthorAdapter());
      return instance;
    }

    /**
     * Like novelReviewAdapter(), this takes its Context from the ActivityModule, so each
     * CommentActivity's adapter is tied to that activity's own module.
     */
    private CommentAdapter commentAdapter() {
      return new CommentAdapter(ActivityModule_ProvidesContext$common_releaseFactory.providesContext$common_release(activityModule));
    }

    @Override
    public void inject(CommentActivity commentActivity) {
      injectCommentActivity(commentActivity);
    }

    /**
     * The comment presenter is cached and needs the context, auth and data managers.
     */
    private CommentActivity injectCommentActivity(CommentActivity instance) {
      CommentActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.commentPresenterProvider.get());
      CommentActivity_MembersInjector.injectAdapter(instance, commentAdapter());
      return instance;
    }

    @Override
    public void inject(BannedActivity bannedActivity) {
      injectBannedActivity(bannedActivity);
    }

    /**
     * Cached BannedPresenter, built from the context and app manager.
     */
    private BannedActivity injectBannedActivity(BannedActivity instance) {
      BannedActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.bannedPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * MainPresenter draws on six providers: context, data, app, network, product and ads managers.
     * It is cached like the other presenters.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, mNComponentImpl.mainPresenterProvider.get());
      return instance;
    }
  }

  // Child component, created anew by each call to MNComponentImpl.fragmentComponent. Each fragment
  // injection combines the parent's cached presenters with newly constructed adapters.
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final MNComponentImpl mNComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Keeps only the parent reference; every fragment injection below draws its presenters from
     * it.
     */
    private FragmentComponentImpl(MNComponentImpl mNComponentImpl,
        FragmentModule fragmentModuleParam) {
      this.mNComponentImpl = mNComponentImpl;


    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * HomeFragment gets the cached HomePresenter plus two new adapters, one for novels and one for
     * sorting.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.homePresenterProvider.get());
      HomeFragment_MembersInjector.injectAdapter(instance, new NovelAdapter());
      HomeFragment_MembersInjector.injectSortAdapter(instance, new SortAdapter());
      return instance;
    }

    @Override
    public void inject(LibraryFragment libraryFragment) {
      injectLibraryFragment(libraryFragment);
    }

    /**
     * The library list adapter goes into the field named adapterFavorite; the presenter is the
     * cached one.
     */
    private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
      LibraryFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.libraryPresenterProvider.get());
      LibraryFragment_MembersInjector.injectAdapterFavorite(instance, new LibraryAdapter());
      return instance;
    }

    /**
     * Sort fragment: a shared LibrarySortPresenter and a fresh LibrarySortAdapter.
     */
    private LibrarySortFragment injectLibrarySortFragment(LibrarySortFragment instance) {
      LibrarySortFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.librarySortPresenterProvider.get());
      LibrarySortFragment_MembersInjector.injectAdapter(instance, new LibrarySortAdapter());
      return instance;
    }

    @Override
    public void inject(LibrarySortFragment librarySortFragment) {
      injectLibrarySortFragment(librarySortFragment);
    }

    /**
     * Creates five separate NovelFilterTagAdapter instances, one each for the status, chapter
     * type, sort, genres and ignored genres fields. Reusing a single instance would bind all five
     * fields to the same object.
     */
    private NovelFilterFragment injectNovelFilterFragment(NovelFilterFragment instance) {
      NovelFilterFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.novelFilterPresenterProvider.get());
      NovelFilterFragment_MembersInjector.injectAdapter(instance, new NovelFilterAdapter());
      NovelFilterFragment_MembersInjector.injectStatusAdapter(instance, new NovelFilterTagAdapter());
      NovelFilterFragment_MembersInjector.injectChaptersTypeAdapter(instance, new NovelFilterTagAdapter());
      NovelFilterFragment_MembersInjector.injectSortAdapter(instance, new NovelFilterTagAdapter());
      NovelFilterFragment_MembersInjector.injectGenresAdapter(instance, new NovelFilterTagAdapter());
      NovelFilterFragment_MembersInjector.injectIgnoreGenresAdapter(instance, new NovelFilterTagAdapter());
      return instance;
    }

    @Override
    public void inject(NovelFilterFragment novelFilterFragment) {
      injectNovelFilterFragment(novelFilterFragment);
    }

    @Override
    public void inject(NovelItemMoreFragment novelItemMoreFragment) {
      injectNovelItemMoreFragment(novelItemMoreFragment);
    }

    /**
     * Only the presenter is injected. NovelItemMorePresenter is cached and built with the context,
     * data and download managers.
     */
    private NovelItemMoreFragment injectNovelItemMoreFragment(NovelItemMoreFragment instance) {
      NovelItemMoreFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.novelItemMorePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ChapterListFragment chapterListFragment) {
      injectChapterListFragment(chapterListFragment);
    }

    /**
     * Uses chapterListPresenterProvider2, the reader's chapter list presenter, which depends only
     * on the context and data manager. The adapter is the reader package's ChapterAdapter named in
     * the imports.
     */
    private ChapterListFragment injectChapterListFragment(ChapterListFragment instance) {
      ChapterListFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.chapterListPresenterProvider2.get());
      ChapterListFragment_MembersInjector.injectAdapter(instance, new ChapterAdapter());
      return instance;
    }

    @Override
    public void inject(ThemeSettingFragment themeSettingFragment) {
      injectThemeSettingFragment(themeSettingFragment);
    }

    /**
     * Mirrors injectThemeSettingActivity: the same cached ThemeSettingPresenter object with its
     * own six new theme adapters. Activity and fragment therefore share the presenter but never
     * share adapters.
     */
    private ThemeSettingFragment injectThemeSettingFragment(ThemeSettingFragment instance) {
      ThemeSettingFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.themeSettingPresenterProvider.get());
      ThemeSettingFragment_MembersInjector.injectFontFamilyThemeAdapter(instance, new FontFamilyThemeAdapter());
      ThemeSettingFragment_MembersInjector.injectColorThemeAdapter(instance, new ColorThemeAdapter());
      ThemeSettingFragment_MembersInjector.injectMarginThemeAdapter(instance, new MarginThemeAdapter());
      ThemeSettingFragment_MembersInjector.injectSpacingThemeAdapter(instance, new SpacingThemeAdapter());
      ThemeSettingFragment_MembersInjector.injectLineBreakThemeAdapter(instance, new LineBreakThemeAdapter());
      ThemeSettingFragment_MembersInjector.injectOrientationThemeAdapter(instance, new OrientationThemeAdapter());
      return instance;
    }

    @Override
    public void inject(ReportFragment reportFragment) {
      injectReportFragment(reportFragment);
    }

    /**
     * The report presenter is cached and needs the context and data manager.
     */
    private ReportFragment injectReportFragment(ReportFragment instance) {
      ReportFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.reportPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ReaderMoreFragment readerMoreFragment) {
      injectReaderMoreFragment(readerMoreFragment);
    }

    /**
     * Reader-more fragment: a cached presenter and a fresh adapter.
     */
    private ReaderMoreFragment injectReaderMoreFragment(ReaderMoreFragment instance) {
      ReaderMoreFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.readerMorePresenterProvider.get());
      ReaderMoreFragment_MembersInjector.injectAdapter(instance, new ReaderMoreAdapter());
      return instance;
    }

    /**
     * ProductPresenter is built from the context, app manager and product manager; the adapter is
     * new per injection.
     */
    private ProductFragment injectProductFragment(ProductFragment instance) {
      ProductFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.productPresenterProvider.get());
      ProductFragment_MembersInjector.injectAdapter(instance, new ProductAdapter());
      return instance;
    }

    @Override
    public void inject(ProductFragment productFragment) {
      injectProductFragment(productFragment);
    }

    @Override
    public void inject(SpeechSettingFragment speechSettingFragment) {
      injectSpeechSettingFragment(speechSettingFragment);
    }

    /**
     * Speech settings: a cached presenter built on the speech manager, plus a new language
     * adapter.
     */
    private SpeechSettingFragment injectSpeechSettingFragment(SpeechSettingFragment instance) {
      SpeechSettingFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.speechSettingPresenterProvider.get());
      SpeechSettingFragment_MembersInjector.injectLanguageAdapter(instance, new LanguageAdapter());
      return instance;
    }

    @Override
    public void inject(SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);
    }

    /**
     * Cached SettingPresenter, built from the context, app, auth and data managers.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      SettingFragment_MembersInjector.injectPresenter(instance, mNComponentImpl.settingPresenterProvider.get());
      return instance;
    }
  }

  // Root component. It holds the AppComponent plus one provider per manager and one per cached
  // presenter, all assigned during construction and not reassigned afterwards.
  private static final class MNComponentImpl implements MNComponent {
    /**
     * Kept so that ActivityComponentImpl can call context() and authManager() directly when
     * building its uncached presenters.
     */
    private final AppComponent appComponent;

    /**
     * Self reference handed to each child component so it can reach the providers below.
     */
    private final MNComponentImpl mNComponentImpl = this;

    /**
     * Calls AppComponent.context() on every get(). It is not wrapped in DoubleCheck, so any
     * caching of the Context is up to AppComponent.
     */
    private Provider<Context> contextProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<ProductManager> productManagerProvider;

    private Provider<AdsManager> adsManagerProvider;

    /**
     * Holds a DoubleCheck wrapper. The first get() builds the presenter, and every later get() on
     * this component returns that same object to any screen that asks for it.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<NovelSearchPresenter> novelSearchPresenterProvider;

    private Provider<NovelPresenter> novelPresenterProvider;

    /**
     * Assigned in initialize just before chapterListPresenterProvider, the first factory that
     * takes it; initialize2 also passes it to the item-more presenter.
     */
    private Provider<DownloadManager> downloadManagerProvider;

    // Standalone chapter list screen; the reader's own chapter list uses chapterListPresenterProvider2.
    private Provider<com.lanrevel.features.chapter_list.ChapterListPresenter> chapterListPresenterProvider;

    /**
     * The realm, theme and speech manager providers are assigned just before
     * readerPresenterProvider, the first consumer of all three.
     */
    private Provider<RealmManager> realmManagerProvider;

    private Provider<ThemeManager> themeManagerProvider;

    private Provider<SpeechManager> speechManagerProvider;

    private Provider<ReaderPresenter> readerPresenterProvider;

    private Provider<ThemeSettingPresenter> themeSettingPresenterProvider;

    /**
     * Assigned in initialize before loginPresenterProvider; initialize2 also relies on it for the
     * comment and setting presenters.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<RegisterPresenter> registerPresenterProvider;

    private Provider<AboutPresenter> aboutPresenterProvider;

    private Provider<NotifyPresenter> notifyPresenterProvider;

    private Provider<AccountPresenter> accountPresenterProvider;

    private Provider<NovelReviewPresenter> novelReviewPresenterProvider;

    private Provider<NovelReviewFormPresenter> novelReviewFormPresenterProvider;

    private Provider<ReaderWebPresenter> readerWebPresenterProvider;

    private Provider<NovelRecentPresenter> novelRecentPresenterProvider;

    private Provider<NovelBookmarkPresenter> novelBookmarkPresenterProvider;

    private Provider<NovelSameAuthorPresenter> novelSameAuthorPresenterProvider;

    private Provider<CommentPresenter> commentPresenterProvider;

    private Provider<BannedPresenter> bannedPresenterProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<SettingPresenter> settingPresenterProvider;

    /**
     * The reader's chapter list presenter, typed by the imported reader_chapter_list
     * ChapterListPresenter.
     */
    private Provider<ChapterListPresenter> chapterListPresenterProvider2;

    private Provider<LibraryPresenter> libraryPresenterProvider;

    private Provider<NovelFilterPresenter> novelFilterPresenterProvider;

    private Provider<ReportPresenter> reportPresenterProvider;

    private Provider<NovelItemMorePresenter> novelItemMorePresenterProvider;

    private Provider<SpeechSettingPresenter> speechSettingPresenterProvider;

    private Provider<LibrarySortPresenter> librarySortPresenterProvider;

    private Provider<ReaderMorePresenter> readerMorePresenterProvider;

    private Provider<ProductPresenter> productPresenterProvider;

    /**
     * Order matters here. initialize must run before initialize2, because the second half reuses
     * manager providers created by the first, such as download, speech, product and auth. Run in
     * reverse, those factories would receive null providers.
     */
    private MNComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);
      initialize2(appComponentParam);

    }

    /**
     * Each manager provider is assigned before the first presenter factory that takes it, because
     * a factory receives the field's value at create time. For example, downloadManagerProvider is
     * set just before chapterListPresenterProvider.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.contextProvider = new ContextProvider(appComponentParam);
      this.dataManagerProvider = new DataManagerProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      this.networkManagerProvider = new NetworkManagerProvider(appComponentParam);
      this.productManagerProvider = new ProductManagerProvider(appComponentParam);
      this.adsManagerProvider = new AdsManagerProvider(appComponentParam);
      // DoubleCheck.provider wraps the factory so MainPresenter is built lazily on the first get()
      // and at most once per component. Its locking ensures concurrent callers still see one
      // instance.
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(contextProvider, dataManagerProvider, appManagerProvider, networkManagerProvider, productManagerProvider, adsManagerProvider));
      this.novelSearchPresenterProvider = DoubleCheck.provider(NovelSearchPresenter_Factory.create(contextProvider, dataManagerProvider));
      this.novelPresenterProvider = DoubleCheck.provider(NovelPresenter_Factory.create(contextProvider, dataManagerProvider));
      this.downloadManagerProvider = new DownloadManagerProvider(appComponentParam);
      // Standalone chapter list factory, imported by simple name; the reader's variant appears
      // fully qualified in initialize2.
      this.chapterListPresenterProvider = DoubleCheck.provider(ChapterListPresenter_Factory.create(contextProvider, dataManagerProvider, downloadManagerProvider, appManagerProvider, adsManagerProvider));
      this.realmManagerProvider = new RealmManagerProvider(appComponentParam);
      this.themeManagerProvider = new ThemeManagerProvider(appComponentParam);
      this.speechManagerProvider = new SpeechManagerProvider(appComponentParam);
      // ReaderPresenter has the longest dependency list here, seven providers. It needs the realm,
      // theme and speech managers, which is why those three are created just above.
      this.readerPresenterProvider = DoubleCheck.provider(ReaderPresenter_Factory.create(contextProvider, appManagerProvider, dataManagerProvider, realmManagerProvider, themeManagerProvider, speechManagerProvider, adsManagerProvider));
      this.themeSettingPresenterProvider = DoubleCheck.provider(ThemeSettingPresenter_Factory.create(contextProvider, themeManagerProvider));
      this.authManagerProvider = new AuthManagerProvider(appComponentParam);
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(contextProvider, authManagerProvider, dataManagerProvider));
      this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(contextProvider, authManagerProvider));
      this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create(contextProvider, appManagerProvider, authManagerProvider));
      this.notifyPresenterProvider = DoubleCheck.provider(NotifyPresenter_Factory.create(contextProvider, authManagerProvider));
      this.accountPresenterProvider = DoubleCheck.provider(AccountPresenter_Factory.create(contextProvider, authManagerProvider));
      this.novelReviewPresenterProvider = DoubleCheck.provider(NovelReviewPresenter_Factory.create(contextProvider, authManagerProvider, dataManagerProvider));
      this.novelReviewFormPresenterProvider = DoubleCheck.provider(NovelReviewFormPresenter_Factory.create(contextProvider, dataManagerProvider));
      this.readerWebPresenterProvider = DoubleCheck.provider(ReaderWebPresenter_Factory.create(contextProvider, appManagerProvider, dataManagerProvider));
    }

    /**
     * Continues provider setup. It creates no manager provider of its own, so it depends entirely
     * on fields set by initialize.
     */
    private void initialize2(final AppComponent appComponentParam) {
      this.novelRecentPresenterProvider = DoubleCheck.provider(NovelRecentPresenter_Factory.create(contextProvider, dataManagerProvider));
      this.novelBookmarkPresenterProvider = DoubleCheck.provider(NovelBookmarkPresenter_Factory.create(contextProvider, dataManagerProvider));
      this.novelSameAuthorPresenterProvider = DoubleCheck.provider(NovelSameAuthorPresenter_Factory.create(contextProvider, dataManagerProvider));
      this.commentPresenterProvider = DoubleCheck.provider(CommentPresenter_Factory.create(contextProvider, authManagerProvider, dataManagerProvider));
      this.bannedPresenterProvider = DoubleCheck.provider(BannedPresenter_Factory.create(contextProvider, appManagerProvider));
      this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(contextProvider, dataManagerProvider));
      this.settingPresenterProvider = DoubleCheck.provider(SettingPresenter_Factory.create(contextProvider, appManagerProvider, authManagerProvider, dataManagerProvider));
      // Fully qualified factory for the reader's chapter list presenter, separate from the
      // ChapterListPresenter_Factory imported for the standalone screen.
      this.chapterListPresenterProvider2 = DoubleCheck.provider(com.lanrevel.features.reader.reader_chapter_list.ChapterListPresenter_Factory.create(contextProvider, dataManagerProvider));
      this.libraryPresenterProvider = DoubleCheck.provider(LibraryPresenter_Factory.create(contextProvider, appManagerProvider, dataManagerProvider));
      this.novelFilterPresenterProvider = DoubleCheck.provider(NovelFilterPresenter_Factory.create(contextProvider, appManagerProvider, dataManagerProvider));
      this.reportPresenterProvider = DoubleCheck.provider(ReportPresenter_Factory.create(contextProvider, dataManagerProvider));
      this.novelItemMorePresenterProvider = DoubleCheck.provider(NovelItemMorePresenter_Factory.create(contextProvider, dataManagerProvider, downloadManagerProvider));
      this.speechSettingPresenterProvider = DoubleCheck.provider(SpeechSettingPresenter_Factory.create(contextProvider, speechManagerProvider));
      this.librarySortPresenterProvider = DoubleCheck.provider(LibrarySortPresenter_Factory.create(contextProvider, appManagerProvider, dataManagerProvider));
      this.readerMorePresenterProvider = DoubleCheck.provider(ReaderMorePresenter_Factory.create(contextProvider, appManagerProvider, dataManagerProvider));
      this.productPresenterProvider = DoubleCheck.provider(ProductPresenter_Factory.create(contextProvider, appManagerProvider, productManagerProvider));
    }

    /**
     * Each call returns a new ActivityComponentImpl bound to the given module, and a null module
     * fails fast with NullPointerException. The presenters it injects stay shared because they
     * live here, not in the child.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(mNComponentImpl, activityModule);
    }

    /**
     * Same as activityComponent, but for fragments: a null FragmentModule throws even though the
     * child keeps only the parent reference.
     */
    @Override
    public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(mNComponentImpl, fragmentModule);
    }

    /**
     * Adapts AppComponent.context() to the Provider interface. get() throws NullPointerException
     * if AppComponent returns null, so a presenter factory never receives a null Context from
     * here.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        // Calls AppComponent afresh on every get(), holding no value of its own.
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    /**
     * Same shape as ContextProvider, for the data manager. Nearly every presenter factory takes
     * this provider.
     */
    private static final class DataManagerProvider implements Provider<DataManager> {
      private final AppComponent appComponent;

      DataManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DataManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.dataManager());
      }
    }

    /**
     * Forwards to AppComponent.appManager() on each get(), throwing NullPointerException if the
     * result is null.
     */
    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }

    /**
     * Forwards to AppComponent.networkManager(); only MainPresenter's factory receives this
     * provider.
     */
    private static final class NetworkManagerProvider implements Provider<NetworkManager> {
      private final AppComponent appComponent;

      NetworkManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NetworkManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.networkManager());
      }
    }

    /**
     * Forwards to AppComponent.productManager(); used by MainPresenter and ProductPresenter.
     */
    private static final class ProductManagerProvider implements Provider<ProductManager> {
      private final AppComponent appComponent;

      ProductManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ProductManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.productManager());
      }
    }

    /**
     * Forwards to AppComponent.adsManager(); used by the main, standalone chapter list and reader
     * presenters.
     */
    private static final class AdsManagerProvider implements Provider<AdsManager> {
      private final AppComponent appComponent;

      AdsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AdsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.adsManager());
      }
    }

    /**
     * Forwards to AppComponent.downloadManager(); used by the standalone chapter list and
     * item-more presenters.
     */
    private static final class DownloadManagerProvider implements Provider<DownloadManager> {
      private final AppComponent appComponent;

      DownloadManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DownloadManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.downloadManager());
      }
    }

    /**
     * Forwards to AppComponent.realmManager(); only ReaderPresenter's factory receives it.
     */
    private static final class RealmManagerProvider implements Provider<RealmManager> {
      private final AppComponent appComponent;

      RealmManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RealmManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.realmManager());
      }
    }

    /**
     * Forwards to AppComponent.themeManager(); used by the reader and theme setting presenters.
     */
    private static final class ThemeManagerProvider implements Provider<ThemeManager> {
      private final AppComponent appComponent;

      ThemeManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ThemeManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.themeManager());
      }
    }

    /**
     * Forwards to AppComponent.speechManager(); used by the reader and speech setting presenters.
     */
    private static final class SpeechManagerProvider implements Provider<SpeechManager> {
      private final AppComponent appComponent;

      SpeechManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SpeechManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.speechManager());
      }
    }

    /**
     * Forwards to AppComponent.authManager() for the cached presenters. The token, activation and
     * reset-password presenters bypass this provider and call AppComponent directly.
     */
    private static final class AuthManagerProvider implements Provider<AuthManager> {
      private final AppComponent appComponent;

      AuthManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authManager());
      }
    }
  }
}
