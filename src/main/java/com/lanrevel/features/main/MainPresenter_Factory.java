/*
 * Builds MainPresenter objects for Dagger from six providers: Context, DataManager, AppManager,
 * NetworkManager, ProductManager and AdsManager. The constructor only stores them, and nothing is
 * resolved until get(), which pulls one value from each in that fixed order and passes them to
 * newInstance. The argument order in create(), the constructor, get() and newInstance follows the
 * presenter constructor's parameters. The providers are untyped, so swapping two of them at
 * create() goes unnoticed until get() throws ClassCastException.
 */
package com.lanrevel.features.main;

import android.content.Context;

import com.lanrevel.common.ads.AdsManager;
import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;
import com.lanrevel.common.data.NetworkManager;
import com.lanrevel.common.data.ProductManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider dataManagerProvider;

  private final Provider appManagerProvider;

  private final Provider networkManagerProvider;

  private final Provider productManagerProvider;

  private final Provider adsManagerProvider;

  public MainPresenter_Factory(
      Provider contextProvider,
      Provider dataManagerProvider,
      Provider appManagerProvider,
      Provider networkManagerProvider,
      Provider productManagerProvider,
      Provider adsManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * All six providers are resolved anew on each call, so each dependency is shared or fresh
   * depending only on its provider.
   */
  @Override
  public MainPresenter get() {
    return newInstance((Context) contextProvider.get(), (DataManager) dataManagerProvider.get(), (AppManager) appManagerProvider.get(), (NetworkManager) networkManagerProvider.get(), (ProductManager) productManagerProvider.get(), (AdsManager) adsManagerProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider contextProvider,
      Provider dataManagerProvider,
      Provider appManagerProvider,
      Provider networkManagerProvider,
      Provider productManagerProvider,
      Provider adsManagerProvider) {
    return new MainPresenter_Factory(contextProvider, dataManagerProvider, appManagerProvider, networkManagerProvider, productManagerProvider, adsManagerProvider);
  }

  /**
   * Plain constructor call for use with dependencies already in hand, with no providers involved.
   */
  public static MainPresenter newInstance(Context context, DataManager dataManager,
      AppManager appManager, NetworkManager networkManager, ProductManager productManager,
      AdsManager adsManager) {
    return new MainPresenter(context, dataManager, appManager, networkManager, productManager, adsManager);
  }
}
