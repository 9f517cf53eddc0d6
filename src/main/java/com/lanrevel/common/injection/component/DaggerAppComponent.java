/*
 * Assembles the application-wide object graph. The builder collects three modules, and
 * AppComponentImpl wires one provider per binding so that each accessor returns a shared instance.
 * Providers are linked in dependency order. Context feeds PrefsHelper and RealmManager. The
 * network module's interceptors, cache and helpers feed one OkHttpClient, which together with
 * Moshi feeds one Retrofit. Retrofit feeds every web-service provider, and those services feed the
 * managers along with PrefsHelper and other managers. Most providers are wrapped in DoubleCheck,
 * so an object is built only on its first get() and is then reused for the component's lifetime;
 * building the component creates no managers by itself.
 */
package com.lanrevel.common.injection.component;

import android.app.Application;
import android.content.Context;

import com.lanrevel.common.ads.AdsManager;
import com.lanrevel.common.ads.AdsManager_Factory;
import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.AppManager_Factory;
import com.lanrevel.common.data.AuthManager;
import com.lanrevel.common.data.AuthManager_Factory;
import com.lanrevel.common.data.DataManager;
import com.lanrevel.common.data.DataManager_Factory;
import com.lanrevel.common.data.DownloadManager;
import com.lanrevel.common.data.DownloadManager_Factory;
import com.lanrevel.common.data.NetworkManager;
import com.lanrevel.common.data.NetworkManager_Factory;
import com.lanrevel.common.data.ProductManager;
import com.lanrevel.common.data.ProductManager_Factory;
import com.lanrevel.common.data.RealmManager;
import com.lanrevel.common.data.RealmManager_Factory;
import com.lanrevel.common.data.SpeechManager;
import com.lanrevel.common.data.SpeechManager_Factory;
import com.lanrevel.common.data.ThemeManager;
import com.lanrevel.common.data.ThemeManager_Factory;
import com.lanrevel.common.data.local.PrefsHelper;
import com.lanrevel.common.data.local.PrefsHelper_Factory;
import com.lanrevel.common.injection.module.ApiModule;
import com.lanrevel.common.injection.module.ApiModule_ProvideAuthWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideChapterWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideCommentWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideCommonWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideImgurWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideInstallationWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideNovelBookmarkWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideNovelReviewWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideNovelWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideOrderWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideProductWS$common_releaseFactory;
import com.lanrevel.common.injection.module.ApiModule_ProvideUserWS$common_releaseFactory;
import com.lanrevel.common.injection.module.AppModule;
import com.lanrevel.common.injection.module.AppModule_ProvideApplication$common_releaseFactory;
import com.lanrevel.common.injection.module.AppModule_ProvideContext$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule;
import com.lanrevel.common.injection.module.NetworkModule_ProvideCacheInterceptor$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule_ProvideChuckInterceptor$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule_ProvideEmptyBody$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule_ProvideHttpCache$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule_ProvideMoshi$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule_ProvideOkHttpClient$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule_ProvideRetrofit$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule_ProvideRetry$common_releaseFactory;
import com.lanrevel.common.injection.module.NetworkModule_ProvideStetho$common_releaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The constructor is private, so an AppComponent can only be obtained through builder(), the
 * module setters and build().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build(). Each setter rejects null through checkNotNull and returns
   * this for chaining, and calling a setter twice keeps the last module given.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = (ApiModule) Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = (AppModule) Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * appModule and networkModule are required: if either was never set, checkBuilderRequirement
     * throws IllegalStateException naming the missing class. apiModule is optional and falls back
     * to a new ApiModule(). For example, builder().appModule(a).networkModule(n).build() succeeds,
     * while leaving out networkModule fails here at build time instead of on first use.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new AppComponentImpl(appModule, apiModule, networkModule);
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = (NetworkModule) Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Keeps one Provider field per binding. The fields are raw Provider, so every accessor casts the
   * result of get().
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider prefsHelperProvider;

    private Provider provideApplication$common_releaseProvider;

    private Provider provideContext$common_releaseProvider;

    private Provider appManagerProvider;

    private Provider realmManagerProvider;

    private Provider authManagerProvider;

    private Provider dataManagerProvider;

    private Provider downloadManagerProvider;

    private Provider themeManagerProvider;

    private Provider speechManagerProvider;

    private Provider adsManagerProvider;

    private Provider networkManagerProvider;

    private Provider productManagerProvider;

    private Provider provideHttpLoggingInterceptor$common_releaseProvider;

    private Provider provideHttpCache$common_releaseProvider;

    private Provider provideCacheInterceptor$common_releaseProvider;

    private Provider provideChuckInterceptor$common_releaseProvider;

    private Provider provideStetho$common_releaseProvider;

    private Provider provideEmptyBody$common_releaseProvider;

    private Provider provideRetry$common_releaseProvider;

    private Provider provideOkHttpClient$common_releaseProvider;

    private Provider provideMoshi$common_releaseProvider;

    private Provider provideRetrofit$common_releaseProvider;

    private Provider provideCommonWS$common_releaseProvider;

    private Provider provideInstallationWS$common_releaseProvider;

    private Provider provideAuthWS$common_releaseProvider;

    private Provider provideUserWS$common_releaseProvider;

    private Provider provideNovelWS$common_releaseProvider;

    private Provider provideChapterWS$common_releaseProvider;

    private Provider provideNovelBookmarkWS$common_releaseProvider;

    private Provider provideNovelReviewWS$common_releaseProvider;

    private Provider provideCommentWS$common_releaseProvider;

    private Provider provideImgurWS$common_releaseProvider;

    private Provider provideProductWS$common_releaseProvider;

    private Provider provideOrderWS$common_releaseProvider;

    /**
     * Kept only for application() and context(), which call AppModule's provide methods directly
     * instead of going through a cached provider.
     */
    private final AppModule appModule;

    private AppComponentImpl(
        AppModule appModuleParam, ApiModule apiModuleParam, NetworkModule networkModuleParam) {

      this.appModule = appModuleParam;
      // initialize must run before initialize2. The second half reads providers assigned in the
      // first, including Retrofit, Context, PrefsHelper, RealmManager, AppManager, AuthManager,
      // CommonWS and the novel and comment services. Swapping the two calls would hand null fields
      // to the factories.
      initialize(appModuleParam, apiModuleParam, networkModuleParam);
      initialize2(appModuleParam, apiModuleParam, networkModuleParam);
    }

    private void initialize(
        final AppModule appModuleParam,
        final ApiModule apiModuleParam,
        final NetworkModule networkModuleParam) {

      // The Context and Application providers are not wrapped in DoubleCheck, so every get() on
      // them goes back to AppModule and nothing is cached at this level.
      this.provideContext$common_releaseProvider =
          AppModule_ProvideContext$common_releaseFactory.create(appModuleParam);
      // DoubleCheck.provider memoizes. The first get() runs the factory under a lock, and later
      // calls return that same PrefsHelper, giving one instance per component.
      this.prefsHelperProvider =
          DoubleCheck.provider(PrefsHelper_Factory.create(provideContext$common_releaseProvider));
      this.realmManagerProvider =
          DoubleCheck.provider(RealmManager_Factory.create(provideContext$common_releaseProvider));
      // Each interceptor and network helper is cached individually, so any consumer asking for
      // them gets the same objects as the OkHttpClient built below.
      this.provideHttpLoggingInterceptor$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory.create(
                  networkModuleParam));
      this.provideApplication$common_releaseProvider =
          AppModule_ProvideApplication$common_releaseFactory.create(appModuleParam);
      // The HTTP cache and the cache interceptor are built from the Application provider, not the
      // Context provider.
      this.provideHttpCache$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideHttpCache$common_releaseFactory.create(
                  networkModuleParam, provideApplication$common_releaseProvider));
      this.provideCacheInterceptor$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideCacheInterceptor$common_releaseFactory.create(
                  networkModuleParam, provideApplication$common_releaseProvider));
      this.provideChuckInterceptor$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideChuckInterceptor$common_releaseFactory.create(networkModuleParam));
      this.provideStetho$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideStetho$common_releaseFactory.create(networkModuleParam));
      this.provideEmptyBody$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideEmptyBody$common_releaseFactory.create(networkModuleParam));
      this.provideRetry$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideRetry$common_releaseFactory.create(networkModuleParam));
      // The seven inputs are passed as providers rather than values, so none of them is created
      // until this client provider is first asked for a client. Because the client itself is
      // wrapped in DoubleCheck, that happens at most once per component.
      this.provideOkHttpClient$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideOkHttpClient$common_releaseFactory.create(
                  networkModuleParam,
                  provideHttpLoggingInterceptor$common_releaseProvider,
                  provideHttpCache$common_releaseProvider,
                  provideCacheInterceptor$common_releaseProvider,
                  provideChuckInterceptor$common_releaseProvider,
                  provideStetho$common_releaseProvider,
                  provideEmptyBody$common_releaseProvider,
                  provideRetry$common_releaseProvider));
      this.provideMoshi$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideMoshi$common_releaseFactory.create(networkModuleParam));
      // Combines the single OkHttpClient with Moshi. Every ApiModule web-service provider below
      // receives this same Retrofit provider, so all services share one client, one cache and one
      // interceptor chain.
      this.provideRetrofit$common_releaseProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideRetrofit$common_releaseFactory.create(
                  networkModuleParam,
                  provideOkHttpClient$common_releaseProvider,
                  provideMoshi$common_releaseProvider));
      this.provideCommonWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideCommonWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      this.provideInstallationWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideInstallationWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      // AppManager is assigned before authManagerProvider because AuthManager_Factory.create
      // receives the current value of this field. If the order were reversed, the factory would be
      // given null.
      this.appManagerProvider =
          DoubleCheck.provider(
              AppManager_Factory.create(
                  provideContext$common_releaseProvider,
                  prefsHelperProvider,
                  provideCommonWS$common_releaseProvider,
                  provideInstallationWS$common_releaseProvider));
      this.provideAuthWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideAuthWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      this.provideUserWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideUserWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      // AuthManager depends on AppManager. Both are DoubleCheck providers, so the AppManager
      // handed to AuthManager is the same instance that appManager() returns.
      this.authManagerProvider =
          DoubleCheck.provider(
              AuthManager_Factory.create(
                  provideContext$common_releaseProvider,
                  prefsHelperProvider,
                  appManagerProvider,
                  provideAuthWS$common_releaseProvider,
                  provideUserWS$common_releaseProvider));
      this.provideNovelWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideNovelWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      this.provideChapterWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideChapterWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      this.provideNovelBookmarkWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideNovelBookmarkWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      this.provideNovelReviewWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideNovelReviewWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      this.provideCommentWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideCommentWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
    }

    /**
     * Continues the wiring with fields from initialize already set. ImgurWS is created first
     * because the DataManager factory in this same method needs it.
     */
    private void initialize2(
        final AppModule appModuleParam,
        final ApiModule apiModuleParam,
        final NetworkModule networkModuleParam) {

      this.provideImgurWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideImgurWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      // DataManager has twelve inputs. The first dataManager() call runs this factory, which calls
      // get() on each input. authManagerProvider then builds AuthManager, which builds AppManager,
      // which builds CommonWS, which in turn builds Retrofit, then OkHttpClient and its
      // interceptors. Later accessors reuse all of those cached objects.
      this.dataManagerProvider =
          DoubleCheck.provider(
              DataManager_Factory.create(
                  provideContext$common_releaseProvider,
                  prefsHelperProvider,
                  realmManagerProvider,
                  appManagerProvider,
                  authManagerProvider,
                  provideCommonWS$common_releaseProvider,
                  provideNovelWS$common_releaseProvider,
                  provideChapterWS$common_releaseProvider,
                  provideNovelBookmarkWS$common_releaseProvider,
                  provideNovelReviewWS$common_releaseProvider,
                  provideCommentWS$common_releaseProvider,
                  provideImgurWS$common_releaseProvider));
      // Depends on dataManagerProvider, so this line must stay after the DataManager assignment
      // above.
      this.downloadManagerProvider =
          DoubleCheck.provider(
              DownloadManager_Factory.create(
                  provideContext$common_releaseProvider, appManagerProvider, dataManagerProvider));
      this.themeManagerProvider =
          DoubleCheck.provider(
              ThemeManager_Factory.create(provideContext$common_releaseProvider, prefsHelperProvider));
      // Shares the same PrefsHelper, AppManager and RealmManager instances that DataManager and
      // the accessors use.
      this.speechManagerProvider =
          DoubleCheck.provider(
              SpeechManager_Factory.create(
                  provideContext$common_releaseProvider, prefsHelperProvider, appManagerProvider, realmManagerProvider));
      this.adsManagerProvider =
          DoubleCheck.provider(
              AdsManager_Factory.create(
                  provideContext$common_releaseProvider, appManagerProvider, provideCommonWS$common_releaseProvider));
      this.networkManagerProvider =
          DoubleCheck.provider(
              NetworkManager_Factory.create(provideContext$common_releaseProvider, appManagerProvider));
      this.provideProductWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideProductWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      this.provideOrderWS$common_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ProvideOrderWS$common_releaseFactory.create(
                  apiModuleParam, provideRetrofit$common_releaseProvider));
      // Needs networkManagerProvider, provideProductWS and provideOrderWS, which are all assigned
      // just above. Moving this block earlier would pass null providers to the factory.
      this.productManagerProvider =
          DoubleCheck.provider(
              ProductManager_Factory.create(
                  provideContext$common_releaseProvider,
                  appManagerProvider,
                  networkManagerProvider,
                  provideProductWS$common_releaseProvider,
                  provideOrderWS$common_releaseProvider));
    }

    /**
     * Cached accessors like this one return the same instance on every call. The cast is needed
     * because the provider fields are raw.
     */
    @Override
    public AdsManager adsManager() {
      return (AdsManager) adsManagerProvider.get();
    }

    @Override
    public AppManager appManager() {
      return (AppManager) appManagerProvider.get();
    }

    /**
     * Bypasses the provider field and calls the module's provide method each time, so the result
     * is whatever AppModule returns on that call.
     */
    @Override
    public Application application() {
      return AppModule_ProvideApplication$common_releaseFactory.provideApplication$common_release(
          appModule);
    }

    @Override
    public AuthManager authManager() {
      return (AuthManager) authManagerProvider.get();
    }

    /**
     * Like application(), this calls AppModule directly on every invocation, with no caching here.
     */
    @Override
    public Context context() {
      return AppModule_ProvideContext$common_releaseFactory.provideContext$common_release(appModule);
    }

    @Override
    public DataManager dataManager() {
      return (DataManager) dataManagerProvider.get();
    }

    @Override
    public DownloadManager downloadManager() {
      return (DownloadManager) downloadManagerProvider.get();
    }

    @Override
    public NetworkManager networkManager() {
      return (NetworkManager) networkManagerProvider.get();
    }

    @Override
    public PrefsHelper prefsHelper() {
      return (PrefsHelper) prefsHelperProvider.get();
    }

    @Override
    public ProductManager productManager() {
      return (ProductManager) productManagerProvider.get();
    }

    @Override
    public RealmManager realmManager() {
      return (RealmManager) realmManagerProvider.get();
    }

    @Override
    public SpeechManager speechManager() {
      return (SpeechManager) speechManagerProvider.get();
    }

    @Override
    public ThemeManager themeManager() {
      return (ThemeManager) themeManagerProvider.get();
    }
  }
}
