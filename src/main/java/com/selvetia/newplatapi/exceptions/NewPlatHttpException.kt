package com.selvetia.newplatapi.exceptions

import com.fasterxml.jackson.databind.ObjectMapper
import api.ApiError
import api.ApiResponse

class NewPlatHttpException @JvmOverloads constructor(errorResponse: String? = null) : Exception() {
    private val response: ApiResponse

    init {
        // Parsing runs in the constructor; a missing or malformed body gives an empty response
        // (code 0, no message) rather than making construction itself throw.
        response = try {
            ObjectMapper().readValue<ApiResponse>(errorResponse, ApiResponse::class.java)
        } catch (e: Exception) {
            ApiResponse()
        }
    }

    fun getErrors(): List<ApiError?> {
        return response.errors
    }

    fun getCode(): Int {
        return response.code
    }

    fun getResponse(): ApiResponse {
        return response
    }

    /**
     * The message comes from the parsed body, not from the Exception constructor.
     */
    override val message: String?
        get() = response.message
}
