/*
 * Pairs a genre label with its list of novels as one serializable response.
 */
package com.lanrevel.common.data.model.response

import com.lanrevel.common.data.model.db.Novel
import java.io.Serializable

class WSHomeDataResponse(var genre: String, var novels: List<Novel>) : Serializable
