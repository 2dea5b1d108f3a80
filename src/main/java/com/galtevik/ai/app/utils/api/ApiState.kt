/*
 * Request states; Success carries an untyped payload that collectors must cast.
 */
package com.galtevik.ai.app.utils.api

sealed class ApiState {
    class Success(val data: Any) : ApiState()
    class Failure(val e: Throwable) : ApiState()
    object Loading : ApiState()
    object Empty : ApiState()
}
