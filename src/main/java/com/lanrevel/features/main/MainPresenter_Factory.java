package com.lanrevel.features.main;

import android.content.Context;

import com.lanrevel.common.ads.AdsManager;
import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;
import com.lanrevel.common.data.NetworkManager;
import com.lanrevel.common.data.ProductManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds a MainPresenter from six providers, each asked anew on every get call.
 */
public final class MainPresenter_Factory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 dataManagerProvider;

  private final a_2 appManagerProvider;

  private final a_2 networkManagerProvider;

  private final a_2 productManagerProvider;

  private final a_2 adsManagerProvider;

  /**
   * Here the order is context, dataManager, appManager, network, product, ads, unlike the library
   * presenters where appManager comes before dataManager; callers of create must follow this
   * order.
   */
  public MainPresenter_Factory(
      a_2 contextProvider,
      a_2 dataManagerProvider,
      a_2 appManagerProvider,
      a_2 networkManagerProvider,
      a_2 productManagerProvider,
      a_2 adsManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Each cast relies on the matching provider being in its slot; swapping two providers of
    // different types gives ClassCastException only when get runs.
    return newInstance((Context) contextProvider.get(), (DataManager) dataManagerProvider.get(), (AppManager) appManagerProvider.get(), (NetworkManager) networkManagerProvider.get(), (ProductManager) productManagerProvider.get(), (AdsManager) adsManagerProvider.get());
  }

  public static MainPresenter_Factory create(
      a_2 contextProvider,
      a_2 dataManagerProvider,
      a_2 appManagerProvider,
      a_2 networkManagerProvider,
      a_2 productManagerProvider,
      a_2 adsManagerProvider) {
    return new MainPresenter_Factory(contextProvider, dataManagerProvider, appManagerProvider, networkManagerProvider, productManagerProvider, adsManagerProvider);
  }

  /**
   * Parameters are passed to the constructor in the same order they are received.
   */
  public static MainPresenter newInstance(Context context, DataManager dataManager,
      AppManager appManager, NetworkManager networkManager, ProductManager productManager,
      AdsManager adsManager) {
    return new MainPresenter(context, dataManager, appManager, networkManager, productManager, adsManager);
  }
}
