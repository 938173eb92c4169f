package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE;

    HttpMethod() {
    }
}
