/*
 * Assembles DataManager objects from the widest dependency set among these factories: a Context, a
 * PrefsHelper, a RealmManager, an AppManager, an AuthManager and seven WS clients (CommonWS,
 * NovelWS, ChapterWS, NovelBookmarkWS, NovelReviewWS, CommentWS and ImgurWS). The twelve providers
 * stay unresolved until get(), which queries each one once, in declaration order, and passes the
 * results by position to newInstance. AuthManager itself takes an AppManager through
 * AuthManager_Factory, so building one DataManager can request AppManager from two places. Whether
 * those requests yield the same object is decided by the providers.
 */
package com.lanrevel.common.data;

import android.content.Context;

import com.lanrevel.common.data.local.PrefsHelper;
import com.lanrevel.common.data.remote.ChapterWS;
import com.lanrevel.common.data.remote.CommentWS;
import com.lanrevel.common.data.remote.CommonWS;
import com.lanrevel.common.data.remote.ImgurWS;
import com.lanrevel.common.data.remote.NovelBookmarkWS;
import com.lanrevel.common.data.remote.NovelReviewWS;
import com.lanrevel.common.data.remote.NovelWS;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsHelper> prefsProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CommonWS> commonWSProvider;

  private final Provider<NovelWS> novelWSProvider;

  private final Provider<ChapterWS> chapterWSProvider;

  private final Provider<NovelBookmarkWS> novelBookmarkWSProvider;

  private final Provider<NovelReviewWS> novelReviewWSProvider;

  private final Provider<CommentWS> commentWSProvider;

  private final Provider<ImgurWS> imgurWSProvider;

  /**
   * Parameter order here, in create and in newInstance must stay aligned with the DataManager
   * constructor. All twelve types differ, so a misordered argument fails to compile instead of
   * silently swapping dependencies.
   */
  public DataManager_Factory(Provider<Context> contextProvider, Provider<PrefsHelper> prefsProvider,
      Provider<RealmManager> realmManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<CommonWS> commonWSProvider,
      Provider<NovelWS> novelWSProvider, Provider<ChapterWS> chapterWSProvider,
      Provider<NovelBookmarkWS> novelBookmarkWSProvider,
      Provider<NovelReviewWS> novelReviewWSProvider, Provider<CommentWS> commentWSProvider,
      Provider<ImgurWS> imgurWSProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.commonWSProvider = commonWSProvider;
    this.novelWSProvider = novelWSProvider;
    this.chapterWSProvider = chapterWSProvider;
    this.novelBookmarkWSProvider = novelBookmarkWSProvider;
    this.novelReviewWSProvider = novelReviewWSProvider;
    this.commentWSProvider = commentWSProvider;
    this.imgurWSProvider = imgurWSProvider;
  }

  @Override
  public DataManager get() {
    // Twelve provider lookups happen on every call, and each get() builds a fresh DataManager. A
    // provider that throws aborts the whole construction before the DataManager constructor runs.
    return newInstance(contextProvider.get(), prefsProvider.get(), realmManagerProvider.get(), appManagerProvider.get(), authManagerProvider.get(), commonWSProvider.get(), novelWSProvider.get(), chapterWSProvider.get(), novelBookmarkWSProvider.get(), novelReviewWSProvider.get(), commentWSProvider.get(), imgurWSProvider.get());
  }

  /**
   * Returns a new factory holding the same twelve providers; no values are resolved here.
   */
  public static DataManager_Factory create(Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsProvider, Provider<RealmManager> realmManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<CommonWS> commonWSProvider, Provider<NovelWS> novelWSProvider,
      Provider<ChapterWS> chapterWSProvider, Provider<NovelBookmarkWS> novelBookmarkWSProvider,
      Provider<NovelReviewWS> novelReviewWSProvider, Provider<CommentWS> commentWSProvider,
      Provider<ImgurWS> imgurWSProvider) {
    return new DataManager_Factory(contextProvider, prefsProvider, realmManagerProvider, appManagerProvider, authManagerProvider, commonWSProvider, novelWSProvider, chapterWSProvider, novelBookmarkWSProvider, novelReviewWSProvider, commentWSProvider, imgurWSProvider);
  }

  /**
   * Lets a caller construct a DataManager from already resolved objects, bypassing the providers
   * entirely.
   */
  public static DataManager newInstance(Context context, PrefsHelper prefs,
      RealmManager realmManager, AppManager appManager, AuthManager authManager,
      CommonWS commonWS, NovelWS novelWS, ChapterWS chapterWS, NovelBookmarkWS novelBookmarkWS,
      NovelReviewWS novelReviewWS, CommentWS commentWS, ImgurWS imgurWS) {
    return new DataManager(context, prefs, realmManager, appManager, authManager, commonWS, novelWS, chapterWS, novelBookmarkWS, novelReviewWS, commentWS, imgurWS);
  }
}
