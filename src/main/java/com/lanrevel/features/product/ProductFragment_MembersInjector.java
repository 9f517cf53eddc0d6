/*
 * Sets the presenter and adapter fields of a ProductFragment. injectMembers pulls one object from
 * each stored provider and assigns it through the matching static setter. The setters write the
 * fields directly, so these fields must stay visible inside this package.
 */
package com.lanrevel.features.product;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<ProductPresenter> presenterProvider;

  private final Provider<ProductAdapter> adapterProvider;

  public ProductFragment_MembersInjector(Provider<ProductPresenter> presenterProvider,
      Provider<ProductAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductFragment> create(
      Provider<ProductPresenter> presenterProvider, Provider<ProductAdapter> adapterProvider) {
    return new ProductFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // The order matters only when something fails: the presenter is assigned before the adapter
    // provider is called.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(ProductFragment instance, ProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ProductFragment instance, ProductAdapter adapter) {
    instance.adapter = adapter;
  }
}
