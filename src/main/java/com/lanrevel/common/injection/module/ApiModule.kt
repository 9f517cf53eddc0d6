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

import retrofit2.u_2

/**
 * This module used to provide API interfaces
 */
@Module
class ApiModule() {

    /*provider per service interface*/

    @Provides
    internal fun provideInstallationWS(retrofit: u_2): InstallationWS
            = retrofit.b(InstallationWS::class.java)

    /**
     * Each provider asks the one shared u_2 instance for a service interface; add a new provider
     * here for each new interface.
     */
    @Provides
    internal fun provideCommonWS(retrofit: u_2): CommonWS
            = retrofit.b(CommonWS::class.java)

    /**
     * Without a scope annotation, every injection site gets a fresh object from retrofit.b for
     * these services.
     */
    @Provides
    internal fun provideAuthWS(retrofit: u_2): AuthWS
            = retrofit.b(AuthWS::class.java)

    @Provides
    internal fun provideUserWS(retrofit: u_2): UserWS
            = retrofit.b(UserWS::class.java)

    @Provides
    internal fun provideOrderWS(retrofit: u_2): IapOrderWS
            = retrofit.b(IapOrderWS::class.java)

    /**
     * All services share the base URL, interceptors and converters configured in
     * NetworkModule.provideRetrofit.
     */
    @Provides
    internal fun provideProductWS(retrofit: u_2): IapProductWS
            = retrofit.b(IapProductWS::class.java)

    @Provides
    internal fun provideNovelWS(retrofit: u_2): NovelWS
            = retrofit.b(NovelWS::class.java)

    @Provides
    internal fun provideChapterWS(retrofit: u_2): ChapterWS
            = retrofit.b(ChapterWS::class.java)

    @Provides
    internal fun provideCommentWS(retrofit: u_2): CommentWS
            = retrofit.b(CommentWS::class.java)

    @Provides
    internal fun provideNovelBookmarkWS(retrofit: u_2): NovelBookmarkWS
            = retrofit.b(NovelBookmarkWS::class.java)

    @Provides
    internal fun provideNovelReviewWS(retrofit: u_2): NovelReviewWS
            = retrofit.b(NovelReviewWS::class.java)

    /*third party web services*/
    @Provides
    internal fun provideImgurWS(retrofit: u_2): ImgurWS
            = retrofit.b(ImgurWS::class.java)

}
