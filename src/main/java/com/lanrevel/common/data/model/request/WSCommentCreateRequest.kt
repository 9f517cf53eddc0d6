/*
 * Comment payload; parentId and chapterId default to null when omitted.
 */
package com.lanrevel.common.data.model.request

import java.io.Serializable

class WSCommentCreateRequest(
    var novelId: Int,
    var parentId: Int? = null,
    var chapterId: Int? = null,
    var content: String
): Serializable
