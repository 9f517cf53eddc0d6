package com.lanrevel.common.injection.module

import com.lanrevel.common.data.remote.AuthWS
import com.lanrevel.common.data.remote.ChapterWS
import com.lanrevel.common.data.remote.CommentWS
import com.lanrevel.common.data.remote.CommonWS
import com.lanrevel.common.data.remote.IapOrderWS
import com.lanrevel.common.data.remote.IapProductWS
import com.lanrevel.common.data.remote.ImgurWS
import com.lanrevel.common.data.remote.InstallationWS
import com.lanrevel.common.data.remote.NovelBookmarkWS
import com.lanrevel.common.data.remote.NovelReviewWS
import com.lanrevel.common.data.remote.NovelWS
import com.lanrevel.common.data.remote.UserWS

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * This module used to provide API interfaces
 */
@Module
class ApiModule() {

    /*provider per service interface*/

    @Provides
    internal fun provideInstallationWS(retrofit: Retrofit): InstallationWS
            = retrofit.create(InstallationWS::class.java)

    /**
     * Each provider asks the one shared Retrofit instance for a service interface; add a new provider
     * here for each new interface.
     */
    @Provides
    internal fun provideCommonWS(retrofit: Retrofit): CommonWS
            = retrofit.create(CommonWS::class.java)

    /**
     * Without a scope annotation, every injection site gets a fresh object from retrofit.create for
     * these services.
     */
    @Provides
    internal fun provideAuthWS(retrofit: Retrofit): AuthWS
            = retrofit.create(AuthWS::class.java)

    @Provides
    internal fun provideUserWS(retrofit: Retrofit): UserWS
            = retrofit.create(UserWS::class.java)

    @Provides
    internal fun provideOrderWS(retrofit: Retrofit): IapOrderWS
            = retrofit.create(IapOrderWS::class.java)

    /**
     * All services share the base URL, interceptors and converters configured in
     * NetworkModule.provideRetrofit.
     */
    @Provides
    internal fun provideProductWS(retrofit: Retrofit): IapProductWS
            = retrofit.create(IapProductWS::class.java)

    @Provides
    internal fun provideNovelWS(retrofit: Retrofit): NovelWS
            = retrofit.create(NovelWS::class.java)

    @Provides
    internal fun provideChapterWS(retrofit: Retrofit): ChapterWS
            = retrofit.create(ChapterWS::class.java)

    @Provides
    internal fun provideCommentWS(retrofit: Retrofit): CommentWS
            = retrofit.create(CommentWS::class.java)

    @Provides
    internal fun provideNovelBookmarkWS(retrofit: Retrofit): NovelBookmarkWS
            = retrofit.create(NovelBookmarkWS::class.java)

    @Provides
    internal fun provideNovelReviewWS(retrofit: Retrofit): NovelReviewWS
            = retrofit.create(NovelReviewWS::class.java)

    /*third party web services*/
    @Provides
    internal fun provideImgurWS(retrofit: Retrofit): ImgurWS
            = retrofit.create(ImgurWS::class.java)

}
