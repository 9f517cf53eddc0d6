/*
 * Posts an Installation as the JSON body and emits the Installation the server returns.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.entity.Installation
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface InstallationWS {

    @POST("installation/save")
    fun save(@Body installation: Installation): Single<Installation>

}
