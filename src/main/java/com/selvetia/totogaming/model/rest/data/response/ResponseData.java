package com.selvetia.totogaming.model.rest.data.response;

public class ResponseData<T> {
}
