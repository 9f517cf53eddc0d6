/*
 * Produces DownloadManager objects from a Context provider, an AppManager provider and a
 * DataManager provider. DataManager_Factory itself needs twelve dependencies. Each get() here can
 * therefore set off that whole chain, unless the DataManager provider returns a shared instance.
 */
package com.lanrevel.common.data;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
    private final Provider<Context> contextProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    public DownloadManager_Factory(Provider<Context> contextProvider, Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider) {
        this.contextProvider = contextProvider;
        this.appManagerProvider = appManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public DownloadManager get() {
        // Providers are read in argument order, starting with the Context, and a new
        // DownloadManager is returned each time.
        return newInstance(contextProvider.get(), appManagerProvider.get(), dataManagerProvider.get());
    }

    public static DownloadManager_Factory create(Provider<Context> contextProvider, Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider) {
        return new DownloadManager_Factory(contextProvider, appManagerProvider, dataManagerProvider);
    }

    public static DownloadManager newInstance(Context context, AppManager appManager, DataManager dataManager) {
        return new DownloadManager(context, appManager, dataManager);
    }
}
